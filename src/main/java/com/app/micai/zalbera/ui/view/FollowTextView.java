/*
 * A text view that shows a follow state as a label and colour: code 1 shows the followed label and
 * code 3 the mutual-follow label, both in color_999999, and any other code shows the follow prompt
 * in color_0267fe.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.micai.zalbera.R;

public class FollowTextView extends TextView {

    public FollowTextView(Context context) {
        super(context);
    }

    public FollowTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FollowTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setType(int followType) {

        if (followType == 1) {
            //已关注
            this.setText("已关注");
            setTextColor(getResources().getColor(R.color.color_999999));
        } else if (followType == 3) {
            //互相关注
            this.setText("互相关注");
            setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            //关注
            this.setText("关注");
            setTextColor(getResources().getColor(R.color.color_0267fe));
        }
    }


}
