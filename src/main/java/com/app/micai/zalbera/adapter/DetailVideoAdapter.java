/*
 * Lays out video thumbnails as tiles and opens a video player when a tile's play button is tapped.
 * Tile sizing is posted to run after layout, so it can use the measured root width, and falls back
 * to half the screen width when that width is still 0. The thumbnail loads at once.
 */
package com.app.micai.zalbera.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.GlideHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.databinding.ItemDetailVideoBinding;
import com.app.micai.zalbera.entity.DetailEntity;
import com.app.micai.zalbera.ui.activity.VideoActivity;

import java.util.List;

public class DetailVideoAdapter extends BaseRVAdapter<ItemDetailVideoBinding, DetailEntity.VideoListBean> {

    public DetailVideoAdapter(List<DetailEntity.VideoListBean> data) {
        super(data);
    }

    @Override
    public ItemDetailVideoBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemDetailVideoBinding.inflate(inflater, parent, attachToRoot);
    }

    /**
     * Sizes the thumbnail to fit the image ratio. Wide images keep the full width. Tall images get
     * a square height, and the width is shrunk to match.
     */
    private void applyImageRatio(ItemDetailVideoBinding binding, int width, int height) {
        int itemWidth = binding.getRoot().getWidth();
        if (itemWidth == 0) {
            // Used before the first layout. For example, with a 1080 screen and dp2px(24) at 72,
            // the width is (1080 - 72) / 2 = 504.
            itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(24.0F)) / 2;
        }
        int itemHeight;
        if (width == 0 || height == 0) {
            // A missing dimension falls back to 16:9. With itemWidth 504, the height is 283.
            itemHeight = (int) (itemWidth * (9f / 16f));
        } else if (width >= height) {
            itemHeight = (int) (itemWidth * (Float.valueOf(height) / Float.valueOf(width)));
        } else {
            // A 400x800 image at itemWidth 500 becomes 250 wide and 500 tall.
            itemHeight = itemWidth;
            itemWidth = (int) (itemWidth * (Float.valueOf(width) / Float.valueOf(height)));
        }
        ViewGroup.LayoutParams layoutParams = binding.video.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        binding.video.setLayoutParams(layoutParams);
    }

    @Override
    public void bindItem(ItemDetailVideoBinding binding, @NonNull BindingHolder<ItemDetailVideoBinding> holder, int position) {
        // Posting defers the sizing until the root has been measured. The runnable reads data at
        // the bound position when it runs.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                applyImageRatio(binding, data.get(position).getImgWidth(), data.get(position).getImgHeight());
            }
        });
        GlideHelper.loadImage(binding.video, data.get(position).getImgUrl());
        binding.videoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoUrl = data.get(position).getVideoUrl();
                // An empty or null video URL makes the tap do nothing.
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), VideoActivity.class);
                intent.putExtra("url", videoUrl);
                v.getContext().startActivity(intent);
            }
        });
    }

}
