/*
 * Shows a two-column staggered list of collected items, either for the signed-in user or, when the
 * arguments carry is_other_user, for the uid in other_uid. initView picks the mode and asks
 * CollectListPresenter for page 1. The CollectView callbacks then build or extend the list:
 * appendCollects creates a fresh adapter, showCollects adds to it, and showEmpty, setRefreshing
 * and hideLoading cover the empty and failure states. Later pages come through loadPage, which
 * PagingRecyclerView calls. For the user's own list, login, logout, collect and collect_cancel
 * events keep the list current. initPresenter must have set presenter before any request is made.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.zalbera.data.UserSession;
import app.presenter2.CollectListPresenter;
import app.view.CollectView;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.adapter.CollectAdapter;
import com.app.micai.zalbera.databinding.FragmentCollectBinding;
import com.app.micai.zalbera.entity.CollectListEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class CollectFragment extends BaseFragment implements CollectView, PagingRecyclerView.PageLoader {
    private FragmentCollectBinding binding;
    private CollectListPresenter presenter;
    private CollectAdapter adapter;
    /**
     * True only when the arguments ask for another user's list; the event observers and loadPage
     * branch on it.
     */
    public boolean otherUser;
    /**
     * Stays -1 when the argument is missing, and then both the first request and paging are
     * skipped.
     */
    private int otherUid;
    /**
     * Set by the collect event and cleared by refreshIfNeeded, so a new collection is reloaded
     * only once this page becomes visible.
     */
    private boolean needsRefresh;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCollectBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // 添加间距
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 5dp gap above and to its left, which spaces both the columns
                // and the rows.
                outRect.top = SizeUtils.dp2px(5.0F);
                outRect.left = SizeUtils.dp2px(5.0F);
            }
        });
        Bundle arguments = getArguments();
        // 判断是否是查看其他人的主页
        if (arguments != null && arguments.getBoolean("is_other_user", false)) {
            otherUser = true;
            otherUid = arguments.getInt("other_uid", -1);
            requestOtherUserCollect();
            return;
        }
        // 查看自己的主页
        requestCollectList(false);
        // 监听登录变化
        LiveEventBus.get("login", UserEntity.class).observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                if (otherUser) {
                    return;
                }
                requestCollectList(false);
            }
        });
        LiveEventBus.get("logout", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Logout only hides the list; the adapter and its data stay in place until the
                // next login reload.
                if (aBoolean) {
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
        // 有新收藏
        LiveEventBus.get("collect", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (otherUser) {
                    return;
                }
                // No request is made here, because the list is refreshed later by refreshIfNeeded.
                needsRefresh = true;
            }
        });
        // 取消收藏成功
        LiveEventBus.get("collect_cancel", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String collectId) {
                if (otherUser) {
                    return;
                }
                // 收藏适配器是否加载
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                if (!TextUtils.isEmpty(collectId)) {
                    int delPosition = -1;
                    // 删除
                    List<CollectListEntity.DataBean> data = adapter.getData();
                    // 获取删除的 position
                    for (int i = 0; i < data.size(); i++) {
                        if (collectId.equals(data.get(i).getId())) {
                            delPosition = i;
                            break;
                        }
                    }
                    if (delPosition != -1) {
                        adapter.removeItem(delPosition);
                        // data is the list reference read before removeItem, and it is checked
                        // again so the empty state appears after the last item goes.
                        if (data.size() == 0) {
                            showEmpty();
                        }
                    }
                }
            }
        });
    }

    private void requestOtherUserCollect() {
        // Without a uid no loading view is shown and nothing is requested.
        if (otherUid == -1) {
            return;
        }
        showLoadingView(binding.loadingBinding);
        // The uid is sent as a string, starting at page 1, without the refresh flag.
        presenter.requestCollectList(otherUid + "", 1, false);
    }

    private void requestCollectList(boolean refuse) {
        // When no user is logged in nothing happens and no loading view is shown.
        if (UserSession.getInstance().isLoggedIn()) {
            showLoadingView(binding.loadingBinding);
            presenter.requestCollectList(UserSession.getInstance().getUid(), 1, refuse);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new CollectListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager adapters call this when the page is selected, and that is where a deferred refresh
        // runs.
        if (isVisibleToUser) {
            refreshIfNeeded();
        }
    }

    public void refreshIfNeeded() {
        if (needsRefresh && !otherUser) {
            // The flag is cleared before the request so that repeated visibility changes do not
            // send it again.
            needsRefresh = false;
            requestCollectList(true);
        }
    }


    @Override
    public void showCollects(List<CollectListEntity.DataBean> collects) {
        // 收藏列表异步加载完成
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Adds a later page to the adapter that appendCollects created.
        adapter.appendData(binding.recyclerView, collects);
    }

    @Override
    public void appendCollects(List<CollectListEntity.DataBean> collects, boolean isLoadMore) {
        // 收藏列表异步加载完成
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideLoadingView(binding.loadingBinding);
        // A null list leaves the current views as they are, with only the loading view hidden.
        if (collects == null) {
            return;
        }
        // 显示列表
        binding.recyclerView.reset();
        binding.stateView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        this.adapter = new CollectAdapter(collects);
        binding.recyclerView.setAdapterWithPaging(adapter, layoutManager, this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideLoadingView(binding.loadingBinding);
        // true only hides the loading view; false replaces the list with the error state.
        if (refreshing) {
            return;
        }
        binding.stateView.showError();
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        binding.recyclerView.reset();
        binding.recyclerView.setVisibility(View.GONE);
        hideLoadingView(binding.loadingBinding);
        binding.stateView.showEmpty();
    }

    @Override
    public void hideLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Tells the paging view that the page request failed.
        binding.recyclerView.onLoadFailed();
    }

    @Override
    public void loadPage(int page) {
        // Mirrors the first-load choice of uid; the page number comes from PagingRecyclerView.
        if (otherUser) {
            if (otherUid == -1) {
                return;
            }
            presenter.requestMoreCollects(otherUid + "", page);
        } else {
            // No login check here; paging only starts after a list has been shown.
            presenter.requestMoreCollects(UserSession.getInstance().getUid(), page);
        }
    }
}
