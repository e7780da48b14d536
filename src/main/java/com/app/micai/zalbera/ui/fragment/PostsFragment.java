/*
 * Shows a two-column staggered list of the signed-in user's posts, or of another user's posts when
 * the arguments carry is_other_user and other_uid, and offers delete on item click. initView picks
 * the mode and requests page "1" through PostsPresenter. The presenter answers through
 * onPostsLoaded, showPosts, onLoadComplete and the delete callbacks, which rebuild or extend the
 * adapter. In own-user mode, bus events either reload the list or set needRefresh, and
 * refreshIfNeeded acts on that flag once the page becomes visible. A subclass can override getType
 * to change both the presenter type and the send-success event that is watched.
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
import androidx.viewbinding.ViewBinding;

import app.zalbera.data.UserSession;
import app.presenter2.PostsPresenter;
import app.view.BaseView;
import app.view.ItemClickListener;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.BaseRVAdapter;
import com.app.micai.zalbera.adapter.PostsAdapter;
import com.app.micai.zalbera.databinding.FragmentPostsBinding;
import com.app.micai.zalbera.entity.PostsEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class PostsFragment extends BaseFragment implements BaseView, PagingRecyclerView.PageLoader {
    /**
     * Created in initPresenter with the value from getType, so a subclass override of getType
     * takes effect here.
     */
    private PostsPresenter presenter;
    public FragmentPostsBinding binding;
    //发布
    public static final int TYPE_POSTS = 1;
    //评论
    public static final int TYPE_COMMENT = 2;
    /**
     * Set by a send-success bus event and cleared by refreshIfNeeded, which reloads only when it
     * is set.
     */
    private boolean needRefresh;
    protected boolean isOtherUser;
    /**
     * Holds -1 when the arguments carried no uid; requests for another user are then skipped.
     */
    private int otherUid;
    /**
     * Replaced by a new PostsAdapter on each first-page load, so positions given to the delete
     * callbacks refer to the current instance.
     */
    public BaseRVAdapter<ViewBinding, PostsEntity.DataBean> adapter;

    @Override
    public void initPresenter() {
        presenter = new PostsPresenter(getType());
        presenter.attachView(this);
    }

    public void initItemDecoration() {
        // Adds 5 dp below and to the left of each item, which spaces both the rows and the two
        // staggered columns.
        binding.rvPosts.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = SizeUtils.dp2px(5.0F);
                outRect.left = SizeUtils.dp2px(5.0F);
            }
        });
    }

    /**
     * Also selects which send-success event, posts or comment, marks the list stale in initView.
     */
    public int getType() {
        return TYPE_POSTS;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A reload happens only if the list was marked stale; the reload passes true as its
        // refresh flag.
        if (isVisibleToUser) {
            refreshIfNeeded();
        }
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        Bundle arguments = getArguments();
        initItemDecoration();
        // Other-user mode loads once and registers no bus observers, so login, logout and send
        // events leave it alone.
        if (arguments != null && arguments.getBoolean("is_other_user", false)) {
            isOtherUser = true;
            otherUid = arguments.getInt("other_uid", -1);
            loadOtherUserPosts();
        } else {
            loadPosts(false);
            // A login triggers a fresh first-page load for the new session.
            LiveEventBus.get("login", UserEntity.class).observe(this, new Observer<UserEntity>() {
                @Override
                public void onChanged(UserEntity userEntity) {
                    loadPosts(false);
                }
            });
            LiveEventBus.get("logout", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // On logout the list is hidden but not cleared; the reload on the next login
                    // shows it again.
                    if (aBoolean) {
                        binding.rvPosts.setVisibility(View.GONE);
                    }
                }
            });
            if (getType() == TYPE_POSTS) {
                // Send events only set the flag, and the reload waits until the fragment becomes
                // visible.
                LiveEventBus.get("send_posts_success", Boolean.class).observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        needRefresh = true;
                    }
                });
            }
            if (getType() == TYPE_COMMENT) {
                LiveEventBus.get("send_comment_success", Boolean.class).observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        needRefresh = true;
                    }
                });
            }
        }
    }

    private void loadOtherUserPosts() {
        // Without a valid uid nothing is requested and the loading view is never shown.
        if (otherUid == -1) return;
        showLoadingView(binding.layoutLoading);
        // Page "1" with false as the second argument marks a first-page load; the uid is sent as a
        // string.
        presenter.requestPostsList("1", false, otherUid + "", false);
    }

    @Override
    public void loadPage(int page) {
        // Later pages pass true as the second argument and use the same uid source as the first
        // load.
        if (isOtherUser) {
            if (otherUid != -1) {
                presenter.requestPostsList(String.valueOf(page), true, otherUid + "", false);
            }
        } else {
            presenter.requestPostsList(String.valueOf(page), true, UserSession.getInstance().getUid(), false);
        }
    }

    public void loadPosts(boolean refresh) {
        // Signed-out users get no request and no loading view.
        if (UserSession.getInstance().isLoggedIn()) {
            showLoadingView(binding.layoutLoading);
            presenter.requestPostsList("1", false, UserSession.getInstance().getUid(), refresh);
        }
    }

    public void onPostsLoaded(PostsEntity postsEntity, boolean refresh) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // An empty or missing data list shows the empty state instead of building an adapter.
        if (CollectionUtils.isEmpty(postsEntity.getData())) {
            showEmptyView();
            return;
        }
        hideLoadingView(binding.layoutLoading);
        // Resets the paging state of the list before a new adapter replaces the old one.
        binding.rvPosts.reset();
        binding.stateView.setVisibility(View.GONE);
        binding.rvPosts.setVisibility(View.VISIBLE);
        setupAdapter(postsEntity.getData());
    }

    public void setupAdapter(List<PostsEntity.DataBean> posts) {
        // A new adapter is built on every call, and isOtherUser is passed to it.
        adapter = new PostsAdapter(posts, isOtherUser);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                showDeleteDialog(position);
            }
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Registers this fragment as the PageLoader, so reaching the end of the list calls
        // loadPage.
        binding.rvPosts.setAdapterWithPaging(adapter, layoutManager, this);
    }

    public void onRefreshFinished() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Ends the list's pending load by calling its onLoadFailed.
        binding.rvPosts.onLoadFailed();
    }

    public void onDeleteSuccess(int position) {
        // The toast comes before the activity check, so it shows even when the rest of the method
        // is skipped.
        ToastUtils.showLong("删除成功");
        if (getActivity() == null || getActivity().isFinishing()) return;
        hideLoadingView(binding.layoutLoading);
        adapter.removeItem(position);
        // Removing the last post switches the screen to the empty state.
        if (adapter.getData().size() == 0) {
            showEmptyView();
        }
    }

    public void onDeleteFailed(int position) {
        ToastUtils.showLong("删除失败，请重试");
        if (getActivity() == null || getActivity().isFinishing()) return;
        hideLoadingView(binding.layoutLoading);

    }

    private void showEmptyView() {
        binding.stateView.showEmpty();
        binding.rvPosts.reset();
        binding.rvPosts.setVisibility(View.GONE);
        hideLoadingView(binding.layoutLoading);
    }

    /**
     * The click position is captured here; on confirm it is used to read that adapter item's
     * commentId, and both values are passed to requestPosts.
     */
    public void showDeleteDialog(int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_del_posts);
        // Makes the sheet container transparent so the dialog layout's own background shows.
        dialog.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showLoadingView(binding.layoutLoading);
                presenter.requestPosts(position,
                        adapter.getData().get(position).getCommentId());
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showPosts(PostsEntity postsEntity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Appends a later page to the current adapter, so setupAdapter must have run first.
        adapter.appendData(binding.rvPosts, postsEntity.getData());
    }

    public void onLoadComplete(boolean isLoadMore) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        hideLoadingView(binding.layoutLoading);
        // A failed later page keeps the list on screen; only a failed first load replaces it with
        // the error state.
        if (isLoadMore) return;
        binding.stateView.showError();
        binding.rvPosts.setVisibility(View.GONE);
    }

    public void refreshIfNeeded() {
        // Other-user lists never refresh on their own. Clearing the flag before loading stops
        // repeated visibility calls from reloading twice.
        if (needRefresh && !isOtherUser) {
            needRefresh = false;
            loadPosts(true);
        }
    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Kept in a field so the other methods can reach the views; false because the fragment
        // attaches the root itself.
        binding = FragmentPostsBinding.inflate(inflater, viewGroup, false);
        return binding;
    }
}
