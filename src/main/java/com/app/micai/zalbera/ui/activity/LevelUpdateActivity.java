/*
 * Shows the level-up message as a dialog-styled activity. It reads the new level from the intent,
 * sizes and clears the window, and puts the level in the text. One control closes it; another
 * opens the task center and then closes it.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.IntentNavigator;
import com.blankj.utilcode.util.ScreenUtils;

import com.app.micai.zalbera.databinding.DialogUpdateLevelBinding;

public class LevelUpdateActivity extends BaseActivity {

    private DialogUpdateLevelBinding binding;

    @Override
    public View createContentView() {
        binding = DialogUpdateLevelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        // The level defaults to 0 when the extra is missing, so "0" is shown.
        int currLevel = intent.getIntExtra("level", 0);

        Window window = getWindow();
        // Zero padding and a transparent background leave the layout to draw the frame. The width
        // is 80% of ScreenUtils.getAppScreenWidth(); for example, 1080 gives 864.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getAppScreenWidth() * 0.8f);
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        binding.tvLevel.setText(currLevel + "");
    }

    @Override
    public void bindListeners() {
        binding.ivDialogClose.setOnClickListener(view -> {
            LevelUpdateActivity.this.finish();
        });

        binding.tvOtherTask.setOnClickListener(view -> {
            // The task center is opened before finish, so it takes this dialog's place on screen.
            IntentNavigator.openTaskCenter(LevelUpdateActivity.this, false);
            LevelUpdateActivity.this.finish();
        });
    }

    @Override
    public void initPresenter() {

    }
}
