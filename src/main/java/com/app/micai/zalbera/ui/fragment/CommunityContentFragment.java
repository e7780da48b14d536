/*
 * Shows one community feed tab whose kind comes from type, and that type must be set before
 * initView. initView starts a delayed first load and wires swipe-to-refresh. TopicIndexPresenter
 * answers through the TopicIndexView callbacks: showMoreTopics replaces or creates the list,
 * showTopics appends a page, setRefreshState and hideLoading handle failures, and further pages
 * are requested through loadPage. The latest tab reloads after a post is sent. The follow tab
 * needs a login and reacts to login and logout. Its follow_changed event only sets needsRefresh,
 * which refreshIfNeeded clears when the tab becomes visible.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.zalbera.data.UserSession;
import app.presenter2.TopicIndexPresenter;
import app.view.TopicIndexView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.CommunityContentAdapter;
import com.app.micai.zalbera.databinding.FragmentCommunityContentBinding;
import com.app.micai.zalbera.entity.FollowEventEntity;
import com.app.micai.zalbera.entity.TopicIndexEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 *
 * 功能模块：社区下面的Fragment
 *
 */
public class CommunityContentFragment extends BaseFragment implements TopicIndexView, PagingRecyclerView.PageLoader {
    private FragmentCommunityContentBinding binding;
    private TopicIndexPresenter presenter;
    /**
     * Stays null until the first non-empty showMoreTopics reaches showList; until then showTopics
     * drops incoming pages.
     */
    private CommunityContentAdapter adapter;
    /**
     * Set by the parent before display: "1" latest, "2" recommend, "3" follow. It must be set
     * before initView, because the observers registered there depend on it.
     */
    private String type;
    /**
     * Only the follow tab sets this, through follow_changed; refreshIfNeeded clears it.
     */
    private boolean needsRefresh;

    @Override
    public void initPresenter() {
        presenter = new TopicIndexPresenter();
        presenter.attachView(this);
    }

    /**
     * 显示empty的提示页
     */
    private void showEmptyState() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideLoadingView(binding.loadingBinding);
        // 判断是否为关注页面
        if (CommunityFragment.TYPE_FOLLOW.equals(type)) {
            binding.stateView.showEmptyMessage("暂无关注");
        } else {
            binding.stateView.showEmpty();
        }
        // 隐藏列表
        binding.recyclerView.setVisibility(View.GONE);
    }

    private void stopRefreshing(boolean isSuccess) {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_9a9a9a));
        // The first load waits 2000 ms before requesting and is not treated as a refresh.
        loadPosts(2000, false);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override

            public void onRefresh() {
                refresh();
            }
        });
        // Observers are registered once, for the first view, by type.
        if (CommunityFragment.TYPE_LATEST.equals(type)) {
            // 监听最新页面发表帖子动态
            LiveEventBus.get("send_posts_success", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // 更新最新页面数据
                    presenter.requestTopics(type, null, 1, true, true);
                }
            });
        }
        // 判断是关注页面 - 需要监听页面是否更新
        if (CommunityFragment.TYPE_FOLLOW.equals(type)) {
            LiveEventBus.get("follow_changed", FollowEventEntity.class).observe(this, new Observer<FollowEventEntity>() {
                @Override
                public void onChanged(FollowEventEntity eventEntity) {
                    // No request here; the reload waits for refreshIfNeeded.
                    needsRefresh = true;
                }
            });
            // 登录成功
            LiveEventBus.get("login", UserEntity.class).observe(this, new Observer<UserEntity>() {
                @Override
                public void onChanged(UserEntity userEntity) {
                    // The state view is hidden first so the list can appear once the posts arrive;
                    // the load starts with no delay.
                    binding.stateView.setVisibility(View.GONE);
                    loadPosts(0, false);
                }
            });
            // 注销
            LiveEventBus.get("logout", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        binding.stateView.showNoLogin();
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
            // 监听点击事件
            binding.stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 需要判断是否登录
                    if (UserSession.getInstance().isLoggedIn()) {
                        return;
                    }
                    // Only the no-login state opens the login screen; taps on the error or empty
                    // states are ignored.
                    if ("state_no_login".equals(binding.stateView.getState())) {
                        UserSession.getInstance().goToLogin(getActivity());
                    }
                }
            });
        }
    }

    @Override
    public void setRefreshState(boolean refresh, boolean loadMore) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // 停止刷新
        if (refresh) {
            // Only refresh requests stop the swipe spinner.
            stopRefreshing(false);
        }

        // 隐藏底部加载框
        hideLoadingView(binding.loadingBinding);

        // Neither refresh nor load-more means a first load, so the list is hidden behind the
        // error state.
        if (!refresh && !loadMore) {
            binding.stateView.showError();
            binding.recyclerView.setVisibility(View.GONE);
        }
    }


    // 1.加载动态
    public void loadPosts(long delay, final boolean isRefresh) {
        // 1.1 进入界面显示loading
        showLoadingView(binding.loadingBinding);
        // The follow tab without a login never reaches the presenter; the loading view shown just
        // above is hidden again straight away.
        if (CommunityFragment.TYPE_FOLLOW.equals(type) && !UserSession.getInstance().isLoggedIn()) {
            // 2.1 没有登录
            // 隐藏加载框
            hideLoadingView(binding.loadingBinding);
            // 显示未登录提示并隐藏列表
            binding.stateView.showNoLogin();
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        // 2.2 已经登录，延迟请求
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Page 1, with the fourth flag false and isRefresh passed through.
                presenter.requestTopics(type, null, 1, false, isRefresh);
            }
        }, delay);

    }

    // 2.刷新动态
    public void refresh() {
        // Unlike loadPosts, this sends at once with no loading view and no login check.
        presenter.requestTopics(type, null, 1, true, true);
    }

    public void refreshIfNeeded() {
        // Does something only on the follow tab; both this fragment's and CommunityFragment's
        // visibility hooks call it.
        if (needsRefresh && CommunityFragment.TYPE_FOLLOW.equals(type)) {
            needsRefresh = false;
            // Reloads at once as a refresh, and the loading view is shown again.
            loadPosts(0, true);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void showTopics(List<TopicIndexEntity.DataBean> topics) {
        // A page that arrives before the adapter exists is dropped.
        if (getActivity() == null || getActivity().isFinishing() || adapter == null) {
            return;
        }
        adapter.appendData(binding.recyclerView, topics);
    }

    @Override
    public void showMoreTopics(List<TopicIndexEntity.DataBean> topics, boolean isRefresh, boolean booleanExtra) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // 隐藏底部加载框
        hideLoadingView(binding.loadingBinding);

        // 如果为空 - 显示空页面
        if (CollectionUtils.isEmpty(topics)) {
            if (isRefresh) {
                stopRefreshing(true);
            }
            showEmptyState();
            return;
        }

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.stateView.setVisibility(View.GONE);

        // Both paths end in showList, and they differ only in stopping the spinner. For example,
        // isRefresh false with booleanExtra true skips this branch and the spinner step and still
        // reaches showList.
        if (!isRefresh && !booleanExtra) {
            showList(topics);
            return;
        }

        if (isRefresh) {
            stopRefreshing(true);
        }
        showList(topics);
    }

    /**
     * 展示列表
     * @param topics 数据
     */
    private void showList(List<TopicIndexEntity.DataBean> topics) {
        // A later first-page or refresh result replaces the data in the existing adapter, which
        // keeps the scroll setup and paging.
        if (this.adapter != null) {
            this.adapter.setData(binding.recyclerView, topics);
        } else {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            this.adapter = new CommunityContentAdapter(topics);
            // The decoration is added only in the creation branch, so the 5dp gaps are not stacked
            // on later calls.
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = SizeUtils.dp2px(5.0F);
                    outRect.left = SizeUtils.dp2px(5.0F);
                }
            });
            // Registers this fragment as the PageLoader, so loadPage receives the next page
            // numbers.
            binding.recyclerView.setAdapterWithPaging(adapter, staggeredGridLayoutManager, this);
        }

    }

    @Override
    public void hideLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Shows the "加载失败" toast and then lets the paging view handle the failed page.
        ToastUtils.showShort("加载失败");
        binding.recyclerView.onLoadFailed();
    }

    @Override
    public void loadPage(int currentPage) {
        // 推荐界面需要传入最后一条的时间
        String lastTimeFormat = null;
        // The recommend tab pages by the last loaded item's time text; with 20 items loaded, item
        // 19 provides it. The other tabs send null.
        if (CommunityFragment.TYPE_RECOMMEND.equals(type)) {
            lastTimeFormat = adapter.getData().get(adapter.getData().size() - 1).getLastTimeFormat();
        }
        // 请求更多数据
        presenter.requestMoreTopics(type, null, null, currentPage, lastTimeFormat);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs a deferred follow-tab reload when this page becomes visible.
            refreshIfNeeded();
        }
    }


    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityContentBinding.inflate(inflater, container, false);
        return binding;
    }
}
