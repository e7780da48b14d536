/*
 * A follow button built from an inflated layout with an icon and a label, restyled in place by
 * setType according to a follow state code. Code 1 shows the followed label with the ic_followed
 * icon, code 3 shows the mutual label with no icon, and any other code shows the follow prompt
 * with the ic_follow_add icon. Each branch sets background, text, size and colour anew, so
 * repeated calls do not keep earlier styling.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.R;

public class FollowView extends FrameLayout {

    private ImageView iconView;
    private TextView textView;

    /**
     * This is the view itself, since inflate attaches the layout to this, so backgrounds set on it
     * cover the whole button.
     */
    private View rootView;


    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public FollowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }


    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {


        rootView = LayoutInflater.from(context).inflate(R.layout.layout_follow, this);
        iconView = rootView.findViewById(R.id.iv_icon);
        textView = rootView.findViewById(R.id.tv_text);


    }

    public void setType(int followType) {

        if (followType == 1) {
            //已关注
            rootView.setBackgroundResource(R.drawable.shape_bg_e5e5e5_radius_10);

            textView.setText("已关注");
            // Size is given in dip, so it follows screen density but not the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.33f);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_9d9d9d));

            // The icon size differs per state (11.67 by 8.67 dp here, 10 by 10.33 dp for the
            // follow prompt), so the params are set again to trigger a new layout.
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(11.67f);
            layoutParams.height = SizeUtils.dp2px(8.67f);
            iconView.setLayoutParams(layoutParams);
            iconView.setBackgroundResource(R.drawable.ic_followed);
            iconView.setVisibility(VISIBLE);

        } else if (followType == 3) {
            //互相关注
            rootView.setBackgroundResource(R.drawable.shape_bg_e5e5e5_radius_10);

            textView.setText("互相关注");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.33f);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_9d9d9d));

            // Only visibility changes here; the icon keeps the size from an earlier call, and both
            // visible branches set it again before showing it.
            iconView.setVisibility(GONE);
        } else {
            //关注
            rootView.setBackgroundResource(R.drawable.shape_bg_0267fe_radius_10);

            textView.setText("关注");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.33f);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.colorWhite));

            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();

            layoutParams.width = SizeUtils.dp2px(10.0f);
            layoutParams.height = SizeUtils.dp2px(10.33f);
            iconView.setLayoutParams(layoutParams);
            iconView.setBackgroundResource(R.drawable.ic_follow_add);

            iconView.setVisibility(VISIBLE);
        }
    }


}
