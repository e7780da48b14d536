/*
 * Base for dialog fragments: on start it clears the window background and applies a width, height
 * and gravity that subclasses may override.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Dialog fragments size and place their window through these hooks when they start.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so subclasses must be
        // shown as dialogs.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getDialogWidth(), getDialogHeight());
        window.setGravity(getGravity());
    }

    public int getDialogWidth() {
        // 80 percent of the app screen width, e.g. 864 pixels on a 1080-pixel screen.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.8);
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }
}
