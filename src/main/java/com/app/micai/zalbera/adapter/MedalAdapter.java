/*
 * Shows the user's medals, each with its image and a status label whose text, color and background
 * depend on the medal's type. Row taps are passed to the base adapter's listener together with the
 * row position.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.GlideHelper;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ItemMedalBinding;
import com.app.micai.zalbera.entity.UserEntity;

import java.util.List;

/**
 * 勋章 adapter
 */
public class MedalAdapter extends BaseRVAdapter<ItemMedalBinding, UserEntity.DataBean.MedalBean> {

    public MedalAdapter(List<UserEntity.DataBean.MedalBean> data) {
        super(data);
    }

    @Override
    public ItemMedalBinding createBinding(LayoutInflater inflater, ViewGroup parent,
                                          boolean atRoot, int viewType) {
        return ItemMedalBinding.inflate(inflater, parent, atRoot);
    }

    @Override
    public void bindItem(ItemMedalBinding binding,
                         @NonNull BindingHolder<ItemMedalBinding> holder, final int position) {

        GlideHelper.loadImage(binding.ivMedal, data.get(position).getImgUrl());

        // 勋章状态显示
        if (data.get(position).getType() == 0) {
            // Type 0 gives 999999-colored text with no background, types 1 and 2 give 777777 text
            // on the 777777 stroke background, type 3 gives 777777 text with no background, and
            // any other value clears both the text and the background.
            binding.tvStatus.setText("未领取");
            binding.tvStatus.setTextColor(binding.tvStatus.getContext().getResources().getColor(R.color.color_999999));
            // Each branch sets the background explicitly because rows are recycled, and a row left
            // unchanged would keep the stroke from a previous medal.
            binding.tvStatus.setBackground(null);
        } else if (data.get(position).getType() == 1) {
            binding.tvStatus.setText("可领取");
            binding.tvStatus.setTextColor(binding.tvStatus.getContext().getResources().getColor(R.color.color_777777));
            binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_stroke_777777_radius_10);
        } else if (data.get(position).getType() == 2) {
            // 已领取未佩戴
            binding.tvStatus.setText("佩戴");
            binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_stroke_777777_radius_10);
            binding.tvStatus.setTextColor(binding.tvStatus.getContext().getResources().getColor(R.color.color_777777));
        } else if (data.get(position).getType() == 3) {
            // 已佩戴
            binding.tvStatus.setText("已佩戴");
            binding.tvStatus.setTextColor(binding.tvStatus.getContext().getResources().getColor(R.color.color_777777));
            binding.tvStatus.setBackground(null);
        } else {
            // The text color is not reset for unknown types, but the label is empty, so no color
            // shows.
            binding.tvStatus.setText("");
            binding.tvStatus.setBackground(null);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and when none is set a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }
}
