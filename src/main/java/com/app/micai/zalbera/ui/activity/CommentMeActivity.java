/*
 * Shows a paged list of comments in a PagingRecyclerView. Loading starts in initData with a
 * request for page 1, and the public show and append methods then update the screen from the
 * results. Each of those methods returns early once the activity is finishing. After showComments
 * has wired the list with this activity as its PageLoader, the list asks for later pages through
 * loadPage. The first request passes false as its second argument and paged requests pass true.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.CommentMePresenter;
import app.view.BaseView;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.adapter.CommentMeAdapter;
import com.app.micai.zalbera.databinding.ActivityCommentMeBinding;
import com.app.micai.zalbera.entity.CommentMeEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;

import java.util.List;

/**
 * Describe:评论我的
 */
public class CommentMeActivity extends BaseActivity implements BaseView, PagingRecyclerView.PageLoader {
    private ActivityCommentMeBinding binding;
    private CommentMePresenter presenter;
    private CommentMeAdapter adapter;

    @Override
    public View createContentView() {
        binding = ActivityCommentMeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new CommentMePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // The loading dialog stays up until one of showEmpty, showError or showComments dismisses
        // it.
        showLoadingDialog();
        presenter.requestCommentMe(1, false);
    }

    @Override
    public void bindListeners() {

    }

    public void showEmpty() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        binding.stateView.showEmpty();
    }

    public void showError() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        binding.stateView.showError();
    }

    public void showComments(List<CommentMeEntity.DataBean> comments) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // A null list only clears the dialog and leaves the list unset, so no paging is wired.
        if (comments == null) {
            return;
        }
        adapter = new CommentMeAdapter(comments);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Gives every row except the one at position 0 a 1dp top gap, which draws thin separators
        // without a leading gap above the first row.
        binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (layoutManager.getPosition(view) != 0) {
                    outRect.top = SizeUtils.dp2px(1.0F);
                }
            }
        });
        // Hands the adapter and layout manager to the paging list together with this activity,
        // which makes loadPage the hook for fetching further pages.
        binding.rvContent.setAdapterWithPaging(adapter, layoutManager, this);
    }

    public void appendComments(List<CommentMeEntity.DataBean> comments) {
        if (isFinishing()) {
            return;
        }
        // Relies on the adapter that showComments created.
        adapter.appendData(binding.rvContent, comments);
    }

    public void finishLoadMore() {
        if (isFinishing()) {
            return;
        }
        // Reports the page load to the list as failed through onLoadFailed.
        binding.rvContent.onLoadFailed();
    }

    @Override
    public void loadPage(int page) {
        // Forwards the page number the list asks for, passing true where the first load in
        // initData passed false.
        presenter.requestCommentMe(page, true);
    }
}
