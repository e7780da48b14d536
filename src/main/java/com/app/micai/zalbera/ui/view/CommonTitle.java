/*
 * A title bar that inflates a shared title layout, reads the title text and whether to show the
 * more icon and the right text from CommonTitle attributes, and by default finishes the host
 * activity when back is tapped. A back tap first calls backClickListener, then lets
 * interceptBackClickListener cancel the finish by returning true. The more icon and the right text
 * share one clickListener, so a handler must tell them apart by the view it receives.
 */
package com.app.micai.zalbera.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.widget.gesture.ViewClickListener;
import app.widget.gesture.ViewLongClickListener;
import com.blankj.utilcode.util.ActivityUtils;

import com.app.micai.zalbera.R;

public class CommonTitle extends FrameLayout {

    private View backView;
    private TextView titleView;
    private ImageView moreIconView;
    private TextView rightTextView;


    //点击事件
    private ViewClickListener clickListener;


    //点击事件
    private ViewClickListener backClickListener;


    /**
     * Returning true from its onClick keeps the page open; it receives the inflated root rather
     * than the back view.
     */
    private ViewLongClickListener interceptBackClickListener;

    public CommonTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CommonTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);

    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {

        //获取view
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_title, this);


        //titleView
        titleView = rootView.findViewById(R.id.tv_title);

        //moreIconView
        moreIconView = rootView.findViewById(R.id.iv_more);

        rightTextView = rootView.findViewById(R.id.tv_right_text);

        //backView
        backView = rootView.findViewById(R.id.view_back);

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //优先级最高
                if (backClickListener != null) {
                    // This runs even when the interceptor below then cancels closing, and it
                    // cannot stop the finish itself.
                    backClickListener.onClick(v);
                }

                //下一个优先级高
                if (interceptBackClickListener != null) {
                    // A true result ends the tap here, so the activity is not finished.
                    if (interceptBackClickListener.onClick(rootView)) {
                        return;
                    }
                }

                //取出当前页面 ，关闭页面
                Activity currentActivity = ActivityUtils.getActivityByContext(context);

                //如果为空 不要关闭
                if (currentActivity == null) {
                    // When no activity is found for the context, the tap ends after the listeners
                    // with nothing closed.
                    return;
                }

                currentActivity.finish();
            }
        });

        //AttributeSet 属性集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitle);

        // Attributes are read by index into the generated CommonTitle styleable array, so 0, 1 and
        // 2 depend on that array's order; changing the declared attributes can mix up title, more
        // icon and right text.
        String title = typedArray.getString(2);

        //设置标题
        titleView.setText(title);

        // Both flags default to false, so the icon and right text stay hidden unless set in XML.
        boolean moreIconShow = typedArray.getBoolean(1, false);
        boolean rightTextShow = typedArray.getBoolean(0, false);

        moreIconView.setVisibility(moreIconShow ? VISIBLE : GONE);

        moreIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        rightTextView.setVisibility(rightTextShow ? VISIBLE : GONE);

        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });


        // Must come after every read from typedArray, since a recycled array cannot be read again.
        typedArray.recycle();


    }

    /**
     * 设置标题
     *
     * @param title 【标题】
     */
    public void setTitle(String title) {
        // titleView is null only if the inflated layout lacks the tv_title id.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);

    }

    /**
     * 设置标题 颜色
     *
     * @param color 【标题】颜色
     */
    public void setTitleColor(int color) {
        if (titleView == null) {
            return;
        }

        titleView.setTextColor(color);

    }

    /**
     * 设置标题右侧icon点击事件
     */
    public void setClickListener(ViewClickListener listener) {
        // Shared by the more icon and the right text; null makes both taps do nothing.
        this.clickListener = listener;
    }


    /**
     * 点击返回
     */
    public void setBackClickListener(ViewClickListener listener) {
        this.backClickListener = listener;
    }

    /**
     * 拦截返回点击事件
     */
    public void setInterceptBackClickListener(ViewLongClickListener listener) {
        // Replaces any earlier interceptor; null restores the default close behaviour.
        this.interceptBackClickListener = listener;
    }


    /**
     * 设置返回背景
     */
    public void setBackDrawable(int resId) {
        if (backView == null) {
            return;
        }

        backView.setBackgroundResource(resId);
    }


}
