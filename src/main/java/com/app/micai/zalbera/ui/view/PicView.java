/*
 * Shows one image in a frame by inflating the posts-picture layout into itself and having
 * GlideHelper load the given pic into its ImageView.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.GlideHelper;

import com.app.micai.zalbera.R;

public class PicView extends FrameLayout {
    public PicView(@NonNull Context context, String pic) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_posts_pics, this);
        ImageView ivPic=findViewById(R.id.iv_pic);
        GlideHelper.loadImage(ivPic,pic);
    }
}
