/*
 * Loads each image URL in the list into its own row, for stacking detail pictures vertically.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.ItemGoodsDetailImgsBinding;

import java.util.List;

public class GoodsDetailImgsAdapter extends BaseRVAdapter<ItemGoodsDetailImgsBinding, String> {
    public GoodsDetailImgsAdapter(List<String> data) {
        super(data);
    }

    @Override
    public ItemGoodsDetailImgsBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemGoodsDetailImgsBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindItem(ItemGoodsDetailImgsBinding binding, @NonNull BindingHolder<ItemGoodsDetailImgsBinding> holder, int position) {
        // Each list item is itself the URL, with no size handling, so each row takes the loaded
        // image's own height.
        GlideHelper.loadImage(binding.ivItemDetailImg, data.get(position));
    }
}
