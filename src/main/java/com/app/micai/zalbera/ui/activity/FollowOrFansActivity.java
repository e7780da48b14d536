/*
 * One screen for two paged user lists, chosen by the "type" extra: TYPE_FOLLOW shows the follow
 * list and TYPE_FANS shows the fans list. With TYPE_FANS, the "is_follow_me" flag changes the
 * title and is passed on to the adapter. The presenter answers through FollowView2 callbacks:
 * showFollows builds the adapter from page 1, and loadPage with appendFollows adds later pages.
 * Tapping a row starts a follow toggle request, and a "follow_changed" bus event patches the
 * matching row's follow type. The requesting flag allows only one toggle request at a time.
 */
package com.app.micai.zalbera.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.zalbera.data.UserSession;
import app.presenter2.FollowOrFansPresenter;
import app.view.FollowView2;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.FollowAdapter;
import com.app.micai.zalbera.databinding.ActivityFollowBinding;
import com.app.micai.zalbera.entity.FollowEntity;
import com.app.micai.zalbera.entity.FollowEventEntity;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Description: 我的关注/我的粉丝
 */
public class FollowOrFansActivity extends BaseActivity implements FollowView2, PagingRecyclerView.PageLoader {
    public static final String TYPE_FOLLOW = "1"; // 我的关注
    public static final String TYPE_FANS = "2";   // 我的粉丝


    private ActivityFollowBinding binding;
    private FollowAdapter adapter;
    private FollowOrFansPresenter presenter;
    private String type;
    private boolean isFollowMe;
    /**
     * Set by toggleFollow and cleared by showFollowers, showFollowing, hideLoading and showEmpty,
     * which are the toggle result callbacks.
     */
    private boolean requesting;

    @Override
    public View createContentView() {
        binding = ActivityFollowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new FollowOrFansPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        isFollowMe = getIntent().getBooleanExtra("is_follow_me", false);

        // Any other type value loads nothing and leaves the title unchanged, and loadPage would
        // still pass that type to the presenter.
        if (TYPE_FOLLOW.equals(type) || TYPE_FANS.equals(type)) {
            showLoadingDialog();
            presenter.requestFollowOrFans(type, 1);
            if (TYPE_FOLLOW.equals(type)) {
                binding.commonTitle.setTitle("我的关注");
            } else {
                if (isFollowMe) {
                    binding.commonTitle.setTitle("关注我的");
                } else {
                    binding.commonTitle.setTitle("我的粉丝");
                }
            }
        }

        // 订阅关注状态变更
        LiveEventBus.get("follow_changed", FollowEventEntity.class)
                .observe(this, new Observer<FollowEventEntity>() {
                    @Override
                    public void onChanged(FollowEventEntity event) {
                        if (isFinishing()) return;
                        // Events that arrive before an adapter exists, for example after an empty
                        // first page, are dropped.
                        if (event == null || adapter == null || adapter.getData() == null) {
                            return;
                        }
                        int targetUid = event.getUid();
                        List<FollowEntity.DataDTO> list = adapter.getData();
                        // Matches rows by user id, updates only the first match and redraws just
                        // that row.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getUserId() == targetUid) {
                                adapter.getData().get(i).setFollowType(event.getType());
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void loadPage(int page) {
        presenter.requestFollowOrFans(type, page);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void showFollowers(FollowResultEntity.DataBean result) {
        if (isFinishing()) return;
        dismissLoadingDialog();
        // The toast reports a successful unfollow, and the flag is cleared so another toggle can
        // start.
        ToastUtils.showShort("取消关注成功");
        requesting = false;

    }

    @Override
    public void hideLoading() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        // Treated as a failed unfollow request, and the flag is cleared for a retry.
        ToastUtils.showShort("取消关注失败");
        requesting = false;
    }

    @Override
    public void showFollowing(FollowResultEntity.DataBean result) {
        if (isFinishing()) return;
        dismissLoadingDialog();
        requesting = false;
    }

    public void showEmpty2() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        // Shows the state view's empty page, unlike showEmpty, which reports a failed follow.
        binding.stateView.showEmpty();
    }

    public void stopLoadMore() {
        if (isFinishing()) return;
        // A paged load failure only marks the list's load-more as failed.
        binding.rvAttention.onLoadFailed();
    }

    @Override
    public void showEmpty() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        // Reports a failed follow request rather than an empty list.
        ToastUtils.showShort("关注失败");
        requesting = false;
    }

    public void appendFollows(List<FollowEntity.DataDTO> follows) {
        if (isFinishing()) return;
        // Assumes showFollows already created the adapter from page 1.
        adapter.appendData(binding.rvAttention, follows);
    }

    @Override
    public void showFollowStatus(int status) {
        FollowView2.super.showFollowStatus(status);
    }

    public void showError() {
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.stateView.showError();
    }

    public void showFollows(List<FollowEntity.DataDTO> follows) {
        if (isFinishing()) return;
        dismissLoadingDialog();
        if (CollectionUtils.isEmpty(follows)) {
            showEmpty2();
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new FollowAdapter(follows,isFollowMe);
        // The follow type is read from the adapter's current data, so a toggle uses any value that
        // a bus event has already updated.
        adapter.setOnItemClickListener((childView, position) -> {
            // 切换关注状态
            int followType = adapter.getData().get(position).getFollowType();
            toggleFollow(adapter.getData().get(position).getUserId(), followType, position);
        });

        binding.rvAttention.setAdapterWithPaging(adapter, manager, this);
    }

    private void toggleFollow(int uid, int followType, int position) {
        // Ignored while a toggle is pending. Logged-out users are sent to login without the flag
        // being set.
        if (requesting) return;
        if (!UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().goToLogin(this);
            return;
        }
        requesting = true;
        showLoadingDialog();
        // Follow types 1 and 3 go to showFollowCount, and every other value goes to showFanCount;
        // for example, type 2 takes the showFanCount path.
        if (followType == 1 || followType == 3) {
            presenter.showFollowCount(uid);
        } else {
            presenter.showFanCount(uid);
        }
    }

    @Override
    public void showLoading3() {
        FollowView2.super.showLoading3();
    }
}
