/*
 * Overlay that stays hidden until asked to show an empty, error or not-logged-in message. One
 * layout holds an empty view, an error view and a shared message text. Each show method makes the
 * overlay visible, switches between the two views, sets the text and records the state name. The
 * recorded state lives in a static field, so getState returns the last state shown by any
 * StateView, and null before any has been shown.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.zalbera.R;

/**
 * 状态视图：无数据、加载失败、未登录
 */
public class StateView extends FrameLayout {

    public static final String STATE_EMPTY = "state_empty";//暂无数据
    public static final String STATE_ERROR = "state_error"; //加载失败
    public static final String STATE_NO_LOGIN = "state_no_login";

    public static String currentState;

    private View emptyView;
    private View errorView;
    private TextView messageText;

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        setVisibility(GONE);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.StateView);
        // Index 0 is the first attribute of the StateView styleable; when it is true, a scrollable
        // version of the layout is used.
        boolean scroll = t.getBoolean(0, false);
        t.recycle();

        int layoutId = scroll ? R.layout.layout_empty_scroll : R.layout.layout_empty;
        // Inflating with this as root attaches the layout and returns this view. The clickable
        // flag below therefore applies to the whole overlay and keeps touches from reaching views
        // beneath it.
        View view = LayoutInflater.from(context).inflate(layoutId, this);
        emptyView = view.findViewById(R.id.view_empty);
        errorView = view.findViewById(R.id.view_error);
        messageText = view.findViewById(R.id.tv_state_text);
        // 阻止事件分发
        view.setClickable(true);
    }

    public void showEmptyMessage(String message) {
        setVisibility(VISIBLE);
        emptyView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        messageText.setText(message);
        currentState = STATE_EMPTY;
    }

    public void showErrorMessage(String message) {
        setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        messageText.setText(message);
        currentState = STATE_ERROR;
    }


    public void showNoLogin() {
        setVisibility(VISIBLE);
        emptyView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        // Reuses the empty view, so only the text tells it apart from the empty state.
        messageText.setText("未登录");
        currentState = STATE_NO_LOGIN;
    }
    public String getState(){
        return currentState;
    }

    public void showEmpty() {
        showEmptyMessage("暂无数据");
    }

    public void showError() {
        showErrorMessage("加载失败");
    }
}
