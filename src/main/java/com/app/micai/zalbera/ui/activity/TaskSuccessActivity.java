/*
 * Dialog-styled activity that shows a finished task's name, its gold and integral rewards and a
 * continuous sign-in note, all read from intent extras. The window is sized to 80% of the app
 * screen width. The close button finishes it, and the other-task link opens the task center and
 * then finishes.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.IntentNavigator;

import com.blankj.utilcode.util.ScreenUtils;

import com.app.micai.zalbera.databinding.DialogTaskSuccessBinding;

/**
 * @desc 任务完成成功页
 */
public class TaskSuccessActivity extends BaseActivity {
    private DialogTaskSuccessBinding binding;

    @Override
    public View createContentView() {
        binding = DialogTaskSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        int gold = getIntent().getIntExtra("gold_num", 0);
        int integral = getIntent().getIntExtra("integral", 0);
        String taskName = getIntent().getStringExtra("task_name");
        // Missing extras default to 0 rewards and no sign-in note, and a missing task_name yields
        // a null name.
        boolean isKeepSignIn = getIntent().getBooleanExtra("is_keep_sign_in", false);

        // The window is styled as a dialog at 80% of ScreenUtils.getAppScreenWidth(), so 1080 gives 864.
        Window window = getWindow();
        // 去掉Dialog的内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // dialog占80%宽度
        lp.width = (int) (ScreenUtils.getAppScreenWidth() * 0.8f);
        // 设置属性
        window.setAttributes(lp);
        // 设置窗口背景透明
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // A reward of 0 hides its label and value, and both at 0 hide the whole reward row. The
        // values are still set as text below even when they are hidden.
        if (gold == 0 && integral == 0) { // 都没有奖励，则不显示奖励栏
            binding.layoutReward.setVisibility(View.GONE);
        } else if (gold == 0) { // 没有金币，则不显示金币
            binding.tvGoldText.setVisibility(View.GONE);
            binding.rewardGoldText.setVisibility(View.GONE);
        } else if (integral == 0) { // 没有积分，则不显示积分
            binding.tvIntegralText.setVisibility(View.GONE);
            binding.rewardIntegralText.setVisibility(View.GONE);
        }

        binding.tvTaskName.setText(taskName);
        binding.rewardGoldText.setText(gold + "");
        binding.rewardIntegralText.setText(integral + "");
        // The continuous sign-in note is shown only when the is_keep_sign_in extra is true.
        binding.tvKeepSignIn.setVisibility(isKeepSignIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListeners() {
        binding.ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOtherTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the task center with false as the second argument, then finishes so this
                // dialog does not stay on the back stack.
                IntentNavigator.openTaskCenter(TaskSuccessActivity.this, false);
                finish();
            }
        });
    }
}
