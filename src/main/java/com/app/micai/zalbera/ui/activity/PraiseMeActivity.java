/*
 * Shows the "liked me" list from PraiseMePresenter with paging. initPresenter attaches this view,
 * and initData shows a loading dialog and requests the first page. The public callbacks handle the
 * first-page outcome (data, empty or error) and later pages (append or end). Each callback returns
 * early once the activity is finishing. The adapter and paging list are set up only when the first
 * page brings data. PagingRecyclerView then asks for further pages through loadPage.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.PraiseMePresenter;
import app.view.BaseView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.PraiseMeAdapter;
import com.app.micai.zalbera.databinding.ActivityPraiseMeBinding;
import com.app.micai.zalbera.entity.PraiseMeEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;

/**
 * 我的-赞我的
 */
public class PraiseMeActivity extends BaseActivity implements BaseView, PagingRecyclerView.PageLoader {

    private ActivityPraiseMeBinding binding;
    private PraiseMePresenter presenter;

    private PraiseMeAdapter adapter;

    @Override
    public View createContentView() {
        binding = ActivityPraiseMeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new PraiseMePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        showLoadingDialog();
        presenter.requestPraiseMe();
    }


    @Override
    public void bindListeners() {

    }

    /**
     * Closes the loading dialog and switches the state view to its empty state.
     */
    public void onRefreshSuccess() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        binding.stateView.showEmpty();
    }

    public void appendData(PraiseMeEntity bean) {
        if (isFinishing()) {
            return;
        }
        // Appends to the adapter created in showData, passing the RecyclerView the adapter needs
        // to update.
        adapter.appendData(binding.contentList, bean.getData());
    }

    /**
     * Closes the loading dialog and switches the state view to its error state.
     */
    public void onRefreshFailed() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        binding.stateView.showError();
    }

    public void showData(PraiseMeEntity bean) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        if (bean != null && !CollectionUtils.isEmpty(bean.getData())) {
            // The adapter is created only here, and only when bean is non-null and
            // CollectionUtils.isEmpty(bean.getData()) is false. appendData uses the adapter built here.
            adapter = new PraiseMeAdapter(bean.getData());
            // The decoration below asks this same layout manager for each child's adapter
            // position.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.contentList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int position = layoutManager.getPosition(view);
                    if (position != 0) {
                        // Every row except the one at position 0 gets a top offset of SizeUtils.dp2px(1.0F),
                        // a gap between rows but none above the list.
                        outRect.top = SizeUtils.dp2px(1.0F);
                    }
                }
            });
            // Registering this activity as the PageLoader lets the list call loadPage when it
            // needs the next page.
            binding.contentList.setAdapterWithPaging(adapter, layoutManager, this);
        }
    }

    public void onLoadMoreEnd() {
        if (isFinishing()) {
            return;
        }
        // Reported to the list through onLoadFailed.
        binding.contentList.onLoadFailed();
    }

    @Override
    public void loadPage(int nextPage) {
        // Forwards the page number from PagingRecyclerView to the presenter unchanged.
        presenter.requestPraiseMePage(nextPage);
    }
}
