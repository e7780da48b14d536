/*
 * Lists forecast days, where each row shows a formatted date and hosts a nested horizontal
 * RecyclerView of that day's hourly entries, bound by HourlyForecastRightItemAdapter.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.micai.zalbera.databinding.ItemHourlyForecastRightBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

/**
 * 日期对应的每小时的天气 adapter
 */
public class HourlyForecastRightAdapter extends BaseRVAdapter<ItemHourlyForecastRightBinding, StargazingEntity.DataBeanXX.SeventyWeatherBean> {

    public HourlyForecastRightAdapter( List<StargazingEntity.DataBeanXX.SeventyWeatherBean> data) {
        super(data);
    }

    @Override
    public ItemHourlyForecastRightBinding createBinding(LayoutInflater inflater, ViewGroup parent,
                                                        boolean atRoot, int viewType) {
        return ItemHourlyForecastRightBinding.inflate(inflater, parent, atRoot);
    }

    @Override
    public void bindItem(ItemHourlyForecastRightBinding binding,
        @NonNull BindingHolder<ItemHourlyForecastRightBinding> holder, int position) {

        binding.tvDate.setText(data.get(position).getDateFormat());

        // A new child adapter and LinearLayoutManager are created on every bind, so a recycled row
        // drops the previous day's hours and shows the list for its new position.
        HourlyForecastRightItemAdapter adapter = new HourlyForecastRightItemAdapter(data.get(position).getData());
        // HORIZONTAL with reverseLayout false lays the hours out from left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvHourlyForecastSub.setLayoutManager(layoutManager);
        binding.rvHourlyForecastSub.setAdapter(adapter);
    }
}
