/*
 * Shows goods as rows with a picture, a title and a reward or price line. The line is built from
 * points, price and type, and tapping a row opens the goods detail screen for that item's id.
 */
package com.app.micai.zalbera.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.GlideHelper;
import app.util.TextFormatUtils;

import com.app.micai.zalbera.databinding.ItemGoodsBinding;
import com.app.micai.zalbera.entity.GoodsEntity;
import com.app.micai.zalbera.ui.activity.GoodsDetailActivity;

import java.util.List;

public class GoodsAdapter extends BaseFooterRVAdapter<ItemGoodsBinding, GoodsEntity.DataDTO.PointsListDTO> {


    public GoodsAdapter(List<GoodsEntity.DataDTO.PointsListDTO> data) {
        super(data);
    }

    @Override
    public ItemGoodsBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemGoodsBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindContent(ItemGoodsBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        GlideHelper.loadImage(binding.ivGoods,data.get(position).getLitpic());
        binding.tvName.setText(data.get(position).getTitle());
        int points = data.get(position).getPoints();
        double price = data.get(position).getPrice();
        // TextFormatUtils.formatReward receives points, price and the item's type, and decides how
        // they combine into one line.
        binding.tvGoldCoinNum.setText(TextFormatUtils.formatReward(points, price, data.get(position).getType()));
        // The listener reads data at the bound position when tapped, so the list must not shift
        // between bind and tap without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), GoodsDetailActivity.class);
                // The detail screen reads the item id from the "id" extra.
                intent.putExtra("id", data.get(position).getId());
                v.getContext().startActivity(intent);
            }
        });
    }
}
