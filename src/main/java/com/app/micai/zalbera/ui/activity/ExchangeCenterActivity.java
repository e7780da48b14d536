/*
 * Shows a paged two-column grid of exchangeable goods and the user's gold count. initData requests
 * page 1, and showExchangeData builds the grid from that first page, attaching a GoodsAdapter
 * through PagingRecyclerView.setAdapterWithPaging with this activity as the PageLoader. After
 * that, loadPage forwards each page number from the recycler to the presenter, showGoods appends a
 * page to the adapter and finishLoadMore marks a page load as failed. showEmpty and showError
 * switch the status view and close the loading dialog.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.ExchangeCenterPresenter;
import app.view.BaseView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.GoodsAdapter;
import com.app.micai.zalbera.databinding.ActivityExchangeCenterBinding;
import com.app.micai.zalbera.entity.GoodsEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;

import java.util.List;

public class ExchangeCenterActivity extends BaseActivity implements BaseView, PagingRecyclerView.PageLoader {
    private ActivityExchangeCenterBinding binding;
    private ExchangeCenterPresenter presenter;
    /**
     * Stays null until showExchangeData gets a non-empty first page; showGoods uses it without a
     * check, so it relies on that having happened.
     */
    public GoodsAdapter goodsAdapter;

    @Override
    public View createContentView() {
        binding = ActivityExchangeCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new ExchangeCenterPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        showLoadingDialog();
        presenter.requestExchangeGoods(1);
    }

    @Override
    public void bindListeners() {

        binding.tvExchangeRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ExchangeCenterActivity.this, ExchangeRecordsActivity.class);
                startActivity(intent);
            }
        });
    }

    public void showEmpty() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.statusView.showEmpty();
    }

    public void finishLoadMore() {
        if (isFinishing()) return;
        // Reports the failed page to the paging recycler; no status view or dialog is touched
        // here.
        binding.recyclerView.onLoadFailed();
    }

    public void showGoods(List<GoodsEntity.DataDTO.PointsListDTO> goodsEntities) {
        if (isFinishing()) return;
        goodsAdapter.appendData(binding.recyclerView, goodsEntities);
    }

    public void showError() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.statusView.showError();
    }

    public void showExchangeData(GoodsEntity.DataDTO data) {
        if (isFinishing())
            return;
        dismissLoadingDialog();
        // Null data only closes the loading dialog; neither the empty view nor the error view is
        // shown.
        if (data == null)
            return;
        if (CollectionUtils.isEmpty(data.getPointsList())) {
            showEmpty();
        } else {
            // The gold count is filled in only when the list is non-empty.
            binding.tvGoldCoinNum.setText(data.getUserGold() + "");
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    // footer的跨度为2
                    if (goodsAdapter != null && pos == goodsAdapter.getItemCount() - 1) {
                        return layoutManager.getSpanCount();
                    }
                    return 1;
                }
            });

            goodsAdapter = new GoodsAdapter(data.getPointsList());
            // Adds 12dp above each item and 6dp on each side, so two neighbouring cells end up
            // 12dp apart.
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = SizeUtils.dp2px(12.0F);
                    outRect.left = SizeUtils.dp2px(6.0F);
                    outRect.right = SizeUtils.dp2px(6.0F);
                }
            });
            binding.recyclerView.setAdapterWithPaging(goodsAdapter, layoutManager, this);

        }

    }

    @Override
    public void loadPage(int page) {
        // Page numbers come from PagingRecyclerView; page 1 was already requested in initData.
        presenter.requestExchangeGoods(page);
    }
}
