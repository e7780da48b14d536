/*
 * Adds page-by-page loading to a RecyclerView with a linear or staggered-grid layout.
 * setAdapterWithPaging installs the layout, the adapter and a scroll listener. When scrolling
 * stops with the adapter's last item visible, the listener bumps page, shows the adapter's footer
 * and asks the PageLoader for that page. The caller must then report back through onLoadFinished,
 * onLoadFailed or onNoMoreData, which clear the loading flag and hide the footer, so no new
 * request starts until one of them is called. The same listener also adds up vertical scroll
 * distance and reports the running total to an optional callback.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.view.IntCallback;

import com.app.micai.zalbera.adapter.BaseFooterRVAdapter;
import com.app.micai.zalbera.adapter.BaseHeaderAndFooterRVAdapter;
import com.app.micai.zalbera.adapter.BaseRVAdapter;

public class PagingRecyclerView extends RecyclerView {

    private PageLoader pageLoader;
    private BaseRVAdapter pagingAdapter;
    /**
     * Set by onNoMoreData and cleared only by reset; while it is true, reaching the bottom loads
     * nothing.
     */
    private boolean reachedEnd;
    private boolean loading;
    private IntCallback scrollListener;
    private int scrollOffset;
    /**
     * Number of the page last requested; it starts at 1, so the first load triggered by scrolling
     * asks for page 2.
     */
    public int page = 1;

    public interface PageLoader {
        void loadPage(int page);
    }

    public PagingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PagingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapterWithPaging(@Nullable BaseRVAdapter adapter, LinearLayoutManager layout, PageLoader pageLoader) {
        setupPaging(adapter, layout, pageLoader);
    }

    public void setScrollListener(IntCallback scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setAdapterWithPaging(@Nullable BaseRVAdapter adapter, StaggeredGridLayoutManager layout, PageLoader pageLoader) {
        setupPaging(adapter, layout, pageLoader);
    }

    private void setupPaging(@Nullable BaseRVAdapter adapter, RecyclerView.LayoutManager layout, PageLoader pageLoader) {
        // A null adapter or layout leaves the view untouched, with no listener and no adapter set.
        if (adapter == null || layout == null) return;

        if (!(layout instanceof LinearLayoutManager) && !(layout instanceof StaggeredGridLayoutManager)) return;

        this.pageLoader = pageLoader;
        this.pagingAdapter = adapter;
        setLayoutManager(layout);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                if (scrollListener != null) {
                    scrollListener.onResult(scrollOffset);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    if (reachedEnd) return;
                    // The check uses the adapter and layout passed to this call, not whatever is
                    // current later, and fires only when the very last adapter position is
                    // visible.
                    if (PagingRecyclerView.this.pageLoader != null && !loading && findLastVisiblePosition(layout) == adapter.getItemCount() - 1) {
                        loading = true;
                        page++;
                        showLoadingFooter();
                        PagingRecyclerView.this.pageLoader.loadPage(page);
                    }
                }
            }
        });
        setAdapter(adapter);
    }

    public void onNoMoreData() {
        loading = false;
        reachedEnd = true;
        // Rolls back the increment made for the request that found nothing, so page names the last
        // page that had data.
        page--;
        refreshFooter();
    }

    public void reset() {
        page = 1;
        // Does not clear loading, so a request still in flight keeps new loads blocked until its
        // result is reported.
        reachedEnd = false;
    }

    public void onLoadFailed() {
        loading = false;
        // Rolls page back so the next scroll to the bottom retries the same page.
        page--;
        refreshFooter();
    }

    public void onLoadFinished() {
        loading = false;
        refreshFooter();
    }

    private int findLastVisiblePosition(RecyclerView.LayoutManager layout) {
        if (layout instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layout).findLastVisibleItemPosition();
        } else if (layout instanceof StaggeredGridLayoutManager) {
            return findLastStaggeredPosition((StaggeredGridLayoutManager) layout);
        }
        return -1;
    }

    private int findLastStaggeredPosition(StaggeredGridLayoutManager layout) {
        // Each span reports its own last visible position and the largest one wins; with two spans
        // returning 9 and 10, the result is 10.
        int[] positions = layout.findLastVisibleItemPositions(new int[layout.getSpanCount()]);
        int max = positions[0];
        for (int next : positions) {
            if (next > max) {
                max = next;
            }
        }
        return max;
    }

    private void refreshFooter() {
        if (pagingAdapter == null) return;
        if (pagingAdapter instanceof BaseFooterRVAdapter) {
            BaseFooterRVAdapter footerAdapter = (BaseFooterRVAdapter) pagingAdapter;
            footerAdapter.hideFooter();
        } else if (pagingAdapter instanceof BaseHeaderAndFooterRVAdapter) {
            BaseHeaderAndFooterRVAdapter footerAdapter = (BaseHeaderAndFooterRVAdapter) pagingAdapter;
            footerAdapter.hideFooter();
        }
    }

    private void showLoadingFooter() {
        if (pagingAdapter == null) return;
        if (pagingAdapter instanceof BaseFooterRVAdapter) {
            BaseFooterRVAdapter footerAdapter = (BaseFooterRVAdapter) pagingAdapter;
            footerAdapter.showFooter();
        } else if (pagingAdapter instanceof BaseHeaderAndFooterRVAdapter) {
            BaseHeaderAndFooterRVAdapter footerAdapter = (BaseHeaderAndFooterRVAdapter) pagingAdapter;
            footerAdapter.showFooter();
        }
    }
}
