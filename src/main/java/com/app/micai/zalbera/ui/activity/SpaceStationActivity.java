/*
 * Shows two vertical lists of space stations for a position passed in by intent: one list is
 * filled from the Tiangong data and the other from the ISS data. initPresenter attaches this view
 * to a SpaceStationPresenter before initData runs. initData then shows a loading dialog and asks
 * the presenter for stations using the longitude, latitude and altitude extras. Both
 * onStationsLoaded and onStationsFailed dismiss that dialog, and only onStationsLoaded fills the
 * lists.
 */
package com.app.micai.zalbera.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.SpaceStationPresenter;
import app.view.BaseView;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.SpaceStationAdapter;
import com.app.micai.zalbera.databinding.ActivitySpaceStationBinding;
import com.app.micai.zalbera.entity.SpaceStationEntity;

import java.util.List;

/**
 * 空间站
 */
public class SpaceStationActivity extends BaseActivity implements BaseView {
    private ActivitySpaceStationBinding binding;

    private SpaceStationPresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivitySpaceStationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new SpaceStationPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        showLoadingDialog();

        // 设置标题栏
        binding.commonTitle.setBackDrawable(R.drawable.ic_back_light);
        binding.commonTitle.setTitleColor(0xffd2d3d5);

        // A missing extra falls back to Double.MIN_VALUE, which is the smallest positive double
        // and not a negative number; the presenter receives that value unchanged.
        double longitude = getIntent().getDoubleExtra("longitude", Double.MIN_VALUE);
        double latitude = getIntent().getDoubleExtra("latitude", Double.MIN_VALUE);
        double altitude = getIntent().getDoubleExtra("altitude", Double.MIN_VALUE);

        presenter.requestStations(longitude, latitude, altitude);
    }

    @Override
    public void bindListeners() {

    }

    public void onStationsFailed() {
        dismissLoadingDialog();
    }


    public void onStationsLoaded(SpaceStationEntity entity) {
        dismissLoadingDialog();
        // A null entity or a null data body leaves both lists empty. The dialog has already been
        // dismissed above, so the screen just shows no rows.
        if (entity == null || entity.getData() == null) {
            return;
        }

        SpaceStationEntity.DataBean dataBean = entity.getData();

        populateStations(binding.cnRecyclerView, dataBean.getTiangongSeeStation());
        populateStations(binding.internationalRecyclerView, dataBean.getIssSeeStation());
    }

    // 填充空间站列表
    private void populateStations(RecyclerView recyclerView, List<SpaceStationEntity.DataBean.SpaceStationBean> data) {
        // A null or empty list leaves this RecyclerView without an adapter or layout manager, so
        // that section stays blank.
        if (data == null || data.size() == 0) {
            return;
        }

        // A new adapter and layout manager are built on each call, so a second load replaces the
        // earlier list instead of adding to it.
        SpaceStationAdapter adapter = new SpaceStationAdapter();
        adapter.setSpaceStations(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
