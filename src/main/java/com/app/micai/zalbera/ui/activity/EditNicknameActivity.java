/*
 * Lets the user change their nickname. initData fills an input capped at 10 bytes with the
 * session's current name and opens the keyboard. A title-bar click checks the trimmed text and
 * passes it to the presenter. On success, showUserInfo stores the returned name in UserSession,
 * posts a "nickname" EditEntity on the "edit_user_info" bus and closes the screen. On failure,
 * showSignatureError shows the server message or a fallback.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditNicknameActivity extends BaseActivity implements ReviseUserInfoView {

    private ActivityEditNicknameBinding binding;
    private ReviseUserInfoPresenter presenter;

    private static final String NICKNAME_PATTERN = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$";

    private boolean isValidNickname(String nickname) {
        Pattern pattern = Pattern.compile(NICKNAME_PATTERN);
        Matcher matcher = pattern.matcher(nickname);
        // matches() tests the whole string rather than searching for a substring.
        return matcher.matches();
    }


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
        binding.etContent.setMaxByteLength(10);
        binding.etContent.setText(UserSession.getInstance().getUserName());
        // The cursor moves to the end of the trimmed text only when the preloaded name is within
        // the 10-byte cap.
        if (binding.etContent.getCurrentByteLen()<=10){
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
                // Only the minimum is checked here, in characters; the maximum comes from the byte
                // cap set in initData. For example, "ab" gets the range toast, and "abc!" passes
                // the length test but then fails the pattern.
                if (!TextUtils.isEmpty(newName) && newName.length()>=3) {
                    if (!isValidNickname(newName)) {
                        ToastUtils.showShort("仅支持汉字,数字和英文");
                    } else {
                        // The loading dialog is dismissed later by showUserInfo or
                        // showSignatureError.
                        showLoadingDialog();
                        presenter.requestUserInfo(newName);
                    }
                } else {
                    ToastUtils.showShort("输入的昵称需在3-10个字符之间");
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
    public void showUserInfo(ReviseUserInfoEntity userInfoEntity) {
        // If the screen is finishing, this returns before the dialog is dismissed and before the
        // session is updated.
        if (isFinishing()) return;
        try {
            Toast.makeText(getApplicationContext(), "昵称修改成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissLoadingDialog();
        KeyboardUtils.hideSoftInput(binding.etContent);
        // The session and the bus are updated only when the response carries data, but finish runs
        // in both cases.
        if (userInfoEntity != null && userInfoEntity.getData() != null) {
            UserSession.getInstance().setUserName(userInfoEntity.getData().getUserName());
            EditEntity editEntity = new EditEntity("nickname");
            editEntity.setNickname(userInfoEntity.getData().getUserName());
            // EditUserInfoActivity observes this channel and sets its nickname text from this
            // entity.
            LiveEventBus.get("edit_user_info").post(editEntity);
        }
        finish();
    }

    @Override
    public void showSignatureError(String nickname) {
        // The toast appears even while the screen is finishing; the isFinishing check guards only
        // the dialog dismissal.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showLong("昵称修改失败");
        } else {
            ToastUtils.showLong(nickname);
        }
        if (isFinishing()) return;
        dismissLoadingDialog();
    }
}
