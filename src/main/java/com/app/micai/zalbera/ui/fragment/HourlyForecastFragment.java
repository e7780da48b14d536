/*
 * Shows an hourly weather table: a fixed vertical column of twelve row names on the left, and a
 * horizontal list of hourly entries on the right. Data given to setWeatherList before the view
 * exists is only stored and gets bound in onViewCreated. updateWeather stores data and rebinds at
 * once. onCreateView drops the old right adapter, so a recreated view gets a fresh adapter and
 * layout manager.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.adapter.HourlyForecastLeftAdapter;
import com.app.micai.zalbera.adapter.HourlyForecastRightAdapter;
import com.app.micai.zalbera.databinding.FragmentForecastHourlyBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐小时天气预报
 */

public class HourlyForecastFragment extends BaseFragment {

    private FragmentForecastHourlyBinding binding;
    private HourlyForecastRightAdapter rightAdapter;

    // 逐小时天气数据
    private List<StargazingEntity.DataBeanXX.SeventyWeatherBean> weatherList;

    /**
     * 初始化控件
     */
    private void initViews() {
        setupLeftColumn();
        refreshRightColumn();
    }

    /**
     * 设置左侧布局（各项名称）
     */
    private void setupLeftColumn() {
        // Twelve labels, added in the order the rows are listed.
        List<String> names = new ArrayList<>();

        // 添加左侧列布局数据
        names.add("日期");
        names.add("时间");
        names.add("温度");
        names.add("风向");
        names.add("风力等级");
        names.add("风速");
        names.add("湿度");
        names.add("降水量");
        names.add("降水概率");
        names.add("大气压强");
        names.add("云量");
        names.add("露点温度");

        // 左侧列表适配器
        HourlyForecastLeftAdapter adapter = new HourlyForecastLeftAdapter(names);

        // 左侧布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        binding.leftRecyclerView.setLayoutManager(layoutManager);
        binding.leftRecyclerView.setAdapter(adapter);

    }

    /**
     * 刷新右侧的列表
     */
    private void refreshRightColumn() {
        // Returns quietly when there is no data yet or no view. setWeatherList relies on this path
        // running later from onViewCreated.
        if (weatherList == null || binding == null) return;

        // The first call after view creation builds the adapter and horizontal layout. Later calls
        // only hand the adapter the new list.
        if (rightAdapter == null) {
            rightAdapter = new HourlyForecastRightAdapter( weatherList);

            // 右侧列表的布局管理
            LinearLayoutManager rightLayoutManager = new LinearLayoutManager(
                    getContext(), RecyclerView.HORIZONTAL, false);

            binding.rightRecyclerView.setLayoutManager(rightLayoutManager);
            binding.rightRecyclerView.setAdapter(rightAdapter);
        } else {
            rightAdapter.setData(binding.rightRecyclerView, weatherList);
        }
    }

    /**
     * 设置数据
     */
    public void setWeatherList(List<StargazingEntity.DataBeanXX.SeventyWeatherBean> weatherList) {
        // Only stores the list. If the view is already shown, nothing changes on screen until
        // refreshRightColumn runs.
        this.weatherList = weatherList;
    }

    /**
     * 更新数据
     */
    public void updateWeather(List<StargazingEntity.DataBeanXX.SeventyWeatherBean>  weatherList) {
        this.weatherList = weatherList;

        refreshRightColumn();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The new binding's RecyclerView has no adapter, so clearing this makes refreshRightColumn
        // build and attach a new one.
        rightAdapter = null;
        binding = FragmentForecastHourlyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void initPresenter() {

    }
}
