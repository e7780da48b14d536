/*
 * Shows stargazing index entries, one row each with a conditions value, a description and a title.
 * The description is colored with a hex color carried by the entry.
 */
package com.app.micai.zalbera.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemStargazingIndexBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

public class StargazingIndexAdapter extends BaseRVAdapter<ItemStargazingIndexBinding, StargazingEntity.DataBeanXX.StargaZingBean> {
    public StargazingIndexAdapter(List<StargazingEntity.DataBeanXX.StargaZingBean> data) {
        super(data);
    }

    @Override
    public ItemStargazingIndexBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemStargazingIndexBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void bindItem(ItemStargazingIndexBinding binding, @NonNull BindingHolder<ItemStargazingIndexBinding> viewHolder, int position) {
        StargazingEntity.DataBeanXX.StargaZingBean stargaZingBean = data.get(position);
        binding.tvConditions.setText(stargaZingBean.getConditions());
        binding.tvDescription.setText(stargaZingBean.getCondes());
        // The entry's color has no leading '#', so one is added here: "ff8800" becomes "#ff8800".
        // When the color is empty, the text color is left unchanged. Color.parseColor throws
        // IllegalArgumentException on a value it cannot parse.
        if(!TextUtils.isEmpty(stargaZingBean.getColor())){
            binding.tvDescription.setTextColor(Color.parseColor("#"+stargaZingBean.getColor()));
        }
        binding.tvTitle.setText(stargaZingBean.getText());
    }
}
