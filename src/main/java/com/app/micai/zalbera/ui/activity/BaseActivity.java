/*
 * Base activity that fixes the creation order for subclasses through abstract hooks. It also
 * provides helpers for status-bar styling, an inline loading view, and a modal LoadingDialog. The
 * dialog is created partway through onCreate, so the dialog helpers only work once that step has
 * run.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.presenter2.Presenter;
import app.util.StatusBarUtils;
import app.widget.gesture.LoadingDialog;

import com.app.micai.zalbera.databinding.DialogLoadingBinding;

public abstract class BaseActivity<T extends Presenter> extends AppCompatActivity {

    private T presenter;
    private LoadingDialog loadingDialog;
    /**
     * Last dark flag applied by setStatusBarStyle, starting false. It lets repeated
     * non-transparent calls with the same flag return early.
     */
    private boolean statusBarDark;

    // 设置状态栏样式
    public void setStatusBarStyle(boolean transparent, boolean dark) {
        // Below API 23 nothing changes; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from that
        // level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // A transparent request always reapplies. For example, with statusBarDark false, (false,
        // false) returns here, while (true, false) sets a transparent color and the flags.
        if (!transparent && statusBarDark == dark) {
            return;
        }
        if (transparent) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        statusBarDark = dark;
        try {
            if (dark) {
                // dark = true requests dark status-bar icons through LIGHT_STATUS_BAR. Both
                // branches lay the content out behind the status bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示加载界面
    public void showLoadingView(DialogLoadingBinding binding) {
        // A null binding is ignored, so screens without an inline loading layout can call these
        // helpers.
        if (binding == null) {
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    // 隐藏加载界面
    public void hideLoadingView(DialogLoadingBinding binding) {
        if (binding == null) {
            return;
        }
        binding.getRoot().setVisibility(View.GONE);
    }

    // 显示加载提示框
    public void showLoadingDialog() {
        // Does nothing before onCreate has created the dialog, or while the activity is finishing;
        // dismissLoadingDialog follows the same rule.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show(this);
        }
    }

    // 取消显示加载提示框
    public void dismissLoadingDialog() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Subclasses return true to have StatusBarUtils.setImmersive applied before the content view
     * is set.
     */
    public boolean isImmersiveEnabled() {
        return false;
    }

    // 创建内容
    public abstract View createContentView();

    // 初始化视图
    public void initViews() {

    }

    // 初始化Presenter
    public abstract void initPresenter();

    // 初始化数据
    public abstract void initData();

    // 触发事件
    public abstract void bindListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hooks run in a fixed order: createContentView, initViews, dialog creation,
        // initPresenter, bindListeners, initData. Views bound in createContentView therefore exist
        // for listeners, and initData may show the loading dialog, but a showLoadingDialog call
        // from createContentView or initViews is silently dropped.
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏
        if (isImmersiveEnabled()) {
            StatusBarUtils.setImmersive(BaseActivity.this);
        }
        // 视图
        setContentView(createContentView());
        // 初始化视图
        initViews();
        // 加载提示框
        loadingDialog = new LoadingDialog();
        // 初始化Presenter
        initPresenter();
        // 触发事件
        bindListeners();
        // 初始化数据
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
