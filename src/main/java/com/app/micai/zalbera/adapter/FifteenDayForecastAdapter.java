/*
 * Binds each day of a forecast list to a row with date, weather text, weather icon and
 * temperature, copied straight from the entry with no formatting.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.ItemFifteenDayForecastBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

public class FifteenDayForecastAdapter extends BaseRVAdapter<ItemFifteenDayForecastBinding, StargazingEntity.DataBeanXX.FifteenWeatherBean> {

    public FifteenDayForecastAdapter(List<StargazingEntity.DataBeanXX.FifteenWeatherBean> data) {
        super(data);
    }

    @Override
    public ItemFifteenDayForecastBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemFifteenDayForecastBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindItem(ItemFifteenDayForecastBinding binding, @NonNull BindingHolder<ItemFifteenDayForecastBinding> holder, int position) {
        // The values are shown as received, so any formatting must already be in the data.
        binding.tvDate.setText(data.get(position).getDate());
        binding.tvWeather.setText(data.get(position).getWeather());
        GlideHelper.loadImage(binding.ivWeather, data.get(position).getWeatherIcon());
        binding.tvTemp.setText(data.get(position).getTemp());
    }
}
