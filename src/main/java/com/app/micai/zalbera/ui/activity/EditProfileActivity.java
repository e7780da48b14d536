/*
 * Reuses the nickname layout to edit the personal signature. initData relabels the prompt and
 * title, caps input at 40 bytes and preloads the session profile. A title-bar click submits
 * trimmed text of at least 5 characters through presenter.requestRevise, with no pattern check.
 * showProfile saves the returned profile, posts a "profile" EditEntity on "edit_user_info" and
 * closes the screen, while showNicknameError reports failure.
 */
package com.app.micai.zalbera.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.zalbera.data.UserSession;
import app.presenter2.ReviseUserInfoPresenter;
import app.view.ReviseUserInfoView;
import app.widget.gesture.ViewClickListener;

import com.app.micai.zalbera.databinding.ActivityEditNicknameBinding;
import com.app.micai.zalbera.entity.EditEntity;
import com.app.micai.zalbera.entity.ReviseUserInfoEntity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class EditProfileActivity extends BaseActivity implements ReviseUserInfoView {

    private ActivityEditNicknameBinding binding;
    private ReviseUserInfoPresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new ReviseUserInfoPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        binding.tvPrompt.setText("5-20个字符之间");
        binding.etContent.setMaxByteLength(40);
        binding.titleBar.setTitle("个人签名");
        binding.etContent.setText(UserSession.getInstance().getProfile());

        // The cursor is placed at the end of the trimmed text only when the preloaded signature
        // fits the 40-byte cap.
        if (binding.etContent.getCurrentByteLen()<=40){
            binding.etContent.setSelection(binding.etContent.getText().toString().trim().length());
        }
        //键盘
        binding.etContent.requestFocus();
        KeyboardUtils.showSoftInput(binding.etContent);
    }

    @Override
    public void bindListeners() {
        binding.titleBar.setClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                String newName = binding.etContent.getEditableText().toString().trim();
                // Only the lower bound is checked and any characters are allowed, so "abcd" gets
                // the range toast and "abcd!" is submitted.
                if (!TextUtils.isEmpty(newName) && newName.length()>=5) {
                    showLoadingDialog();
                    presenter.requestRevise(newName);
                } else {
                    ToastUtils.showShort("输入的个人签名需在5-20个字符之间");
                }
            }
        });
        //清空
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etContent.setText("");
            }
        });
    }

    @Override
    public void showProfile(ReviseUserInfoEntity profileEntity) {
        // If the screen is finishing, this returns before the dialog is dismissed, the session is
        // updated or the event is posted.
        if (isFinishing()) return;
        dismissLoadingDialog();
        KeyboardUtils.hideSoftInput(binding.etContent);
        try {
            Toast.makeText(getApplicationContext(), "个人签名修改成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The session and the bus are updated only when data is present; the screen closes either
        // way.
        if (profileEntity != null && profileEntity.getData() != null) {
            UserSession.getInstance().setProfile(profileEntity.getData().getProfile());
            EditEntity editEntity = new EditEntity("profile");
            editEntity.setProfile(profileEntity.getData().getProfile());
            LiveEventBus.get("edit_user_info").post(editEntity);
        }
        finish();
    }

    @Override
    public void showNicknameError(String nickname) {
        // Unlike the nickname screen, the finishing check comes first here, so no failure toast
        // appears once the screen is closing.
        if (isFinishing()) return;
        dismissLoadingDialog();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showLong("个人签名修改失败");
        } else {
            ToastUtils.showLong(nickname);
        }
    }

}
