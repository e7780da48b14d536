/*
 * Shows one paged history list for one of two kinds, chosen by the "type" extra: TYPE_GOLD_COIN or
 * TYPE_POINTS. Both share the layout and adapter. The adapter receives the type and the title
 * follows it. initData requests page 1, and the presenter's reply reaches showCoins, which builds
 * the adapter and turns on paging. loadPage and appendCoins add later pages, while showEmpty,
 * showError and stopLoadMore cover empty and failed loads.
 */
package com.app.micai.zalbera.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.GoldCoinPresenter;
import app.view.BaseView;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.GoldCoinAdapter;
import com.app.micai.zalbera.databinding.ActivityGoldCoinBinding;
import com.app.micai.zalbera.entity.GoldCoinEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;

import java.util.List;

/**
 * Description: 我的金币 / 我的积分
 */
public class GoldCoinOrPointsActivity extends BaseActivity implements BaseView,PagingRecyclerView.PageLoader {
    public static final String TYPE_GOLD_COIN = "1";  // 我的金币
    public static final String TYPE_POINTS = "2";  // 我的积分


    private ActivityGoldCoinBinding binding;
    private GoldCoinAdapter adapter;
    private String type;
    private GoldCoinPresenter presenter;


    @Override
    public View createContentView() {
        binding = ActivityGoldCoinBinding.inflate(getLayoutInflater())  ;
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new GoldCoinPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        // Any other type value skips the request and title setup, so no loading dialog is shown.
        if (TYPE_GOLD_COIN.equals(type) || TYPE_POINTS.equals(type)) {
            showLoadingDialog();
            presenter.requestGoldCoins(type, 1);
            // Only two titles are possible here because the enclosing check already limited type
            // to the two constants.
            binding.commonTitle.setTitle(TYPE_GOLD_COIN.equals(type) ? "我的金币" : "我的积分");
        }
    }

    @Override
    public void loadPage(int page) {
        presenter.requestGoldCoins(type, page);
    }

    @Override
    public void bindListeners() {

    }

    public void showCoins(List<GoldCoinEntity.DataDTO> data) {
        // An empty first page goes to showEmpty, which does its own finishing check and closes the
        // dialog.
        if (CollectionUtils.isEmpty(data)) {
            showEmpty();
            return;
        }
        if (isFinishing()) return;
        dismissLoadingDialog();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter receives the type, so one adapter can render either kind of record.
        adapter = new GoldCoinAdapter(data,type);
        binding.rvGoldCoin.setAdapterWithPaging(adapter,manager,this);
    }

    public void showEmpty() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.stateView.showEmpty();
    }

    public void stopLoadMore() {
        if (isFinishing()) return;
        // A failed later page marks only the list's load-more as failed and keeps the rows already
        // shown.
        binding.rvGoldCoin.onLoadFailed();
    }

    public void appendCoins(List<GoldCoinEntity.DataDTO> data) {
        if (isFinishing()) return;
        // Relies on showCoins having created the adapter from a non-empty first page.
        adapter.appendData(binding.rvGoldCoin, data);
    }

    public void showError() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.stateView.showError();
    }
}
