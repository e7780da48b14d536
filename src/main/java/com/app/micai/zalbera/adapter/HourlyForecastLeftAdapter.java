/*
 * Fills a column of text labels, binding one string per row straight into tvName.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemHourlyForecastLeftBinding;

import java.util.List;

/**
 * 左侧的文字 adapter
 */
public class HourlyForecastLeftAdapter extends BaseRVAdapter<ItemHourlyForecastLeftBinding, String> {

    /**
     * The list goes to BaseRVAdapter, and bindItem reads the base class's data field by position.
     */
    public HourlyForecastLeftAdapter(List<String> data) {
        super(data);
    }

    @Override
    public ItemHourlyForecastLeftBinding createBinding(LayoutInflater inflater, ViewGroup parent,
                                                       boolean atRoot, int viewType) {
        return ItemHourlyForecastLeftBinding.inflate(inflater, parent, atRoot);
    }

    @Override
    public void bindItem(ItemHourlyForecastLeftBinding binding, @NonNull BindingHolder<ItemHourlyForecastLeftBinding> holder, int position) {
        // Each row shows the string at its position unchanged.
        binding.tvName.setText(data.get(position));
    }
}
