/*
 * Binds one hourly weather entry per item, with hour, temperature, wind direction, scale and
 * speed, humidity, and the pop, pressure, cloud and dew strings, each taken from its getter.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemSubHourlyForecastBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

/**
 * 时间对应的天气信息 adapter
 */
public class HourlyForecastRightItemAdapter extends BaseRVAdapter<ItemSubHourlyForecastBinding, StargazingEntity.DataBeanXX.SeventyWeatherBean.DataBeanX> {

    public HourlyForecastRightItemAdapter( List<StargazingEntity.DataBeanXX.SeventyWeatherBean.DataBeanX> data) {
        super(data);
    }

    @Override
    public ItemSubHourlyForecastBinding createBinding(LayoutInflater inflater, ViewGroup parent,
                                                      boolean atRoot, int viewType) {
        return ItemSubHourlyForecastBinding.inflate(inflater, parent, atRoot);
    }

    @Override
    public void bindItem(ItemSubHourlyForecastBinding binding,
                         @NonNull BindingHolder<ItemSubHourlyForecastBinding> holder, int position) {

        // The entry is read once and reused for every field.
        StargazingEntity.DataBeanXX.SeventyWeatherBean.DataBeanX dataBean = data.get(position);

        binding.time.setText(dataBean.getHour());
        binding.temperature.setText(dataBean.getTemp());
        binding.windDir.setText(dataBean.getWindDir());
        binding.windScale.setText(dataBean.getWindScale());
        binding.windSpeed.setText(dataBean.getWindSpeed());
        String humidity = dataBean.getHumidity();
        // A percent sign is added only when humidity is present, so "65" becomes "65%" and null
        // becomes an empty string instead of "null%".
        if (null == humidity) {
            humidity = "";
        } else {
            humidity = humidity + "%";
        }
        binding.humidity.setText(humidity);
        // The remaining values are set unchanged, so any units must already be part of the
        // strings.
        binding.pop.setText(dataBean.getPop());
        binding.pressure.setText(dataBean.getPressure());
        binding.cloud.setText(dataBean.getCloud());
        binding.dew.setText(dataBean.getDew());
    }
}
