/*
 * Shows the user's paged list of exchange records and keeps each row's order status current.
 * initData asks the presenter for page 1. The presenter answers through the ExchangeView
 * callbacks: showRecords builds the adapter from the first page, and loadPage with showOrders adds
 * later pages. Tapping a row queries that order. The reply is posted on the "order_status_changed"
 * bus key, and this activity's own observer of that key patches the matching row. The requesting
 * flag allows only one order query at a time.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.ExchangePresenter;
import app.util.IntentNavigator;
import app.view.ExchangeView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.ExchangeRecordsAdapter;
import com.app.micai.zalbera.databinding.ActivityExchangeRecordsBinding;
import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Description: 兑换记录
 */
public class ExchangeRecordsActivity extends BaseActivity implements ExchangeView, PagingRecyclerView.PageLoader {

    private ActivityExchangeRecordsBinding binding;
    private ExchangeRecordsAdapter adapter;
    private ExchangePresenter presenter;
    /**
     * Set when a row click starts an order query and cleared by showOrderStatus or showMessage;
     * while true, further row clicks are ignored.
     */
    private boolean requesting;

    @Override
    public View createContentView() {
        binding = ActivityExchangeRecordsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new ExchangePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // The loading dialog opened here is closed by whichever callback answers first, such as
        // showRecords or showError.
        showLoadingDialog();
        presenter.loadRecords(1);

        // Every item, including the first, gets a top offset of SizeUtils.dp2px(10.0F).
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = SizeUtils.dp2px(10.0F);
            }
        });
        binding.btnTask.setOnClickListener(v -> {
            IntentNavigator.openTaskCenter(this,false);
        });

        // 订阅订单状态变更
        LiveEventBus.get("order_status_changed", OrderStatusEntity.class)
                .observe(this, this::updateOrderStatus);
    }

    @Override
    public void showOrderStatus(OrderStatusEntity result, String msg) {
        // The flag is cleared before the finishing check, so it does not stay set even if the
        // screen is closing.
        requesting = false;
        if (isFinishing()) return;
        dismissLoadingDialog();
        if (result == null) return;
        // The result is not applied here directly: it is broadcast, and updateOrderStatus applies
        // it through the subscription set up in initData.
        LiveEventBus.get("order_status_changed", OrderStatusEntity.class)
                .post(result);
    }

    @Override
    public void showMessage(String msg) {
        // Ends a pending order query and shows a generic load-failed toast.
        requesting = false;
        if (isFinishing()) return;
        dismissLoadingDialog();
        ToastUtils.showShort("加载失败");
    }

    @Override
    public void showRefresh() {
        ExchangeView.super.showRefresh();
    }

    @Override
    public void hideLoading() {
        // Routed to the full-page error state rather than only closing a spinner.
        showError();
    }

    @Override
    public void showOrders(List<ExchangeRecordsEntity.DataDTO> data) {
        if (isFinishing()) return;
        // Relies on showRecords having already created the adapter from the first page.
        adapter.appendData(binding.rvList, data);
    }

    @Override
    public void showOrderDetail(OrderDetailEntity data) {
        ExchangeView.super.showOrderDetail(data);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void loadPage(int page) {
        presenter.loadRecords(page);
    }

    private void showEmpty2() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        // The empty layout replaces both the list and the state view.
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.rvList.setVisibility(View.GONE);
        binding.stateView.setVisibility(View.GONE);
    }

    @Override
    public void showRecords(List<ExchangeRecordsEntity.DataDTO> result) {
        if (isFinishing()) return;
        dismissLoadingDialog();
        // An empty or null first page shows the empty layout, and no adapter is created, so later
        // status events are ignored.
        if (CollectionUtils.isEmpty(result)) {
            showEmpty2();
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ExchangeRecordsAdapter(result);
        adapter.setOnItemClickListener((childView, position) -> {
            // Drops taps while an earlier query is still pending, so at most one query is in
            // flight.
            if (requesting) return;
            showLoadingDialog();

            ExchangeRecordsEntity.DataDTO item = adapter.getData().get(position);
            presenter.queryOrder(item.getId(), "1");
            requesting = true;
        });

        binding.rvList.setAdapterWithPaging(adapter, manager, this);
    }

    @Override
    public void showLoading() {
        ExchangeView.super.showLoading();
    }

    @Override
    public void showEmptyView() {
        if (isFinishing()) return;
        // Used for a failed paged load: the list shows its load-more failure state instead of the
        // whole screen changing.
        binding.rvList.onLoadFailed();
    }

    @Override
    public void showExchangeResult(ExchangeResultEntity.DataDTO result) {
        ExchangeView.super.showExchangeResult(result);
    }

    @Override
    public void onOrderCancelled(long orderId) {}

    @Override
    public void onOrderDeleted(long orderId) {}

    @Override
    public void onOrderConfirmed(long orderId) {}

    private void showError() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.GONE);
        binding.stateView.setVisibility(View.VISIBLE);
        binding.stateView.showError();
    }

    private void updateOrderStatus(OrderStatusEntity result) {
        if (isFinishing()) return;
        // Events that arrive before the first page loads, or after an empty first page, have no
        // adapter and are dropped.
        if (adapter == null || adapter.getData() == null || result == null) {
            return;
        }
        long orderId = result.getOrderId();
        List<ExchangeRecordsEntity.DataDTO> list = adapter.getData();
        if (list == null) return;
        // Linear scan by order id: only the first matching row is updated and redrawn, and an id
        // that is not in the list changes nothing.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == orderId) {
                adapter.getData().get(i).setPayStatus(result.getPayStatus());
                adapter.getData().get(i).setOrderStatus(result.getOrderStatus());
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
