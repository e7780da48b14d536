/*
 * Phone and SMS-code login. One button starts a 60-second resend countdown and asks LoginPresenter
 * for a code. Login needs a phone, a code and the ticked agreement box before the presenter is
 * called. The presenter reports back through onLoginSuccess or onLoginFailed. countdownHandler
 * drives the countdown by posting itself one message per second. onDestroy removes its pending
 * message.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import app.zalbera.data.UserSession;
import app.presenter2.LoginPresenter;
import app.view.BaseView;
import com.blankj.utilcode.util.SPUtils;

import com.app.micai.zalbera.databinding.ActivityLoginBinding;
import com.app.micai.zalbera.entity.UserEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LoginActivity extends BaseActivity implements BaseView {
    private ActivityLoginBinding binding;

    /**
     * Seconds left on the resend countdown. resetCountdown sets it back to 60.
     */
    private int countdown = 60;
    /**
     * The message code and delay in milliseconds for each countdown tick.
     */
    private int countdownMessage = 0;
    private int countdownInterval = 1000;
    private LoginPresenter presenter;
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == countdownMessage) {
                // Each tick takes one second off and posts the next tick. Starting from 60, the
                // label reads 59s after one second. On the sixtieth tick the count reaches 0 and
                // resetCountdown re-enables the button.
                countdown--;
                if (countdown <= 0) {
                    resetCountdown();
                    return;
                }

                binding.btnGetVerificationCode.setText(countdown + "s");
                countdownHandler.sendEmptyMessageDelayed(countdownMessage, countdownInterval);
            }
        }
    };

    @Override
    public View createContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        binding.btnGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.edPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showLong("请输入手机号");
                    return;
                }

                // The countdown starts before the request and runs whether or not the code request
                // succeeds.
                beginCountdown();

                presenter.requestCode(phone);
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.edPhoneNum.getText().toString().trim();
                String code = binding.edVerificationCode.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                // The agreement box is checked last, so phone and code errors are reported first.
                if(!binding.cbAgree.isChecked()){
                    shakeView();
                    ToastUtils.showShort("请勾选协议");
                    return;
                }

                showLoadingDialog();
                presenter.login(phone, code);
            }
        });

        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from SPUtils with a built-in default. If the result is empty, the tap
                // does nothing.
                String url = SPUtils.getInstance().getString("user_agreement_url", "https://static.app.example/static/about/user.html");
                if(TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = SPUtils.getInstance().getString("private_agreement_url", "https://static.app.example/static/agreement/private.html");
                if(TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    private void shakeView() {
        // Moves the checkbox row from 10 px up to 10 px down over 200 ms. A repeat count of 3
        // gives four runs, about 800 ms in all.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -10f, 10f);
        animation.setDuration(200);
        animation.setRepeatCount(3);
        binding.layoutCheckBox.setAnimation(animation);
        binding.layoutCheckBox.startAnimation(animation);
    }

    private void beginCountdown() {
        // Disabling the button stops a second tap from starting a second chain of ticks while one
        // is running.
        binding.btnGetVerificationCode.setEnabled(false);
        binding.btnGetVerificationCode.setText(countdown + "s");
        countdownHandler.sendEmptyMessageDelayed(countdownMessage, countdownInterval);
    }

    private void resetCountdown() {
        countdown = 60;
        binding.btnGetVerificationCode.setEnabled(true);
        binding.btnGetVerificationCode.setText("获取验证码");
    }

    public void onLoginFailed() {
        if (isFinishing()) {
            return;
        }

        dismissLoadingDialog();
    }

    public void onLoginSuccess(UserEntity user) {
        // The session is saved and the "login" event posted before the finishing check, so
        // listeners get the user even if this screen is already closing.
        UserSession.getInstance().saveUserInfo(user);
        LiveEventBus.get("login").post(user);
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the pending tick would keep re-posting itself and writing to the button
        // after the activity is gone.
        countdownHandler.removeMessages(countdownMessage);
    }
}
