/*
 * Shows the user's medals in a three-column grid built from UserSession and handles taps by medal
 * type: it claims or wears a medal through MedalPresenter. The presenter answers through the
 * onClaim and onWear callbacks, which store the returned list in the session, redraw the grid and
 * broadcast the change. The fields medals and userId hold the last list and its getMedalJson
 * snapshot, and the update_user_info observer compares that snapshot against the session to decide
 * whether to reload. initPresenter must have run before any tap, and the adapter exists only after
 * loadMedals has found a non-null list.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zalbera.data.UserSession;
import app.presenter2.MedalPresenter;
import app.view.BaseView;
import app.view.ItemClickListener;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.MedalAdapter;
import com.app.micai.zalbera.databinding.FragmentMedalBinding;
import com.app.micai.zalbera.entity.MedalEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class MedalFragment extends BaseFragment implements BaseView {

    private FragmentMedalBinding binding;
    /**
     * Compared against MedalBean.getType() on tap. Locked shows a toast, claimable calls
     * presenter.loadMedals, wearable calls presenter.unlockMedal. STATUS_OWNED and any other value
     * do nothing.
     */
    public final static int STATUS_LOCKED = 0;
    public final static int STATUS_CLAIMABLE = 1;
    public final static int STATUS_WEARABLE = 2;
    public final static int STATUS_OWNED = 3;

    private MedalPresenter presenter;

    private MedalAdapter adapter;
    private List<UserEntity.DataBean.MedalBean> medals;

    private String userId;

    /**
     * Reads the list and its JSON snapshot from the session. When the list is null it returns
     * before any adapter is built, so the grid keeps whatever it had.
     */
    private void loadMedals() {
        medals = UserSession.getInstance().getMedalList();
        userId = UserSession.getInstance().getMedalJson();

        if (medals == null) {
            return;
        }
        adapter = new MedalAdapter(medals);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the medals field at click time, so it sees the latest list after
                // applyMedalEntity or an update has replaced it.
                UserEntity.DataBean.MedalBean medalBean = medals.get(position);
                if (medalBean  == null) {
                    return;
                }
                switch (medalBean.getType()) {
                    case STATUS_LOCKED:
                        ToastUtils.showShort("没有达到条件");
                        break;
                    case STATUS_CLAIMABLE:
                        // 领取
                        showLoading();
                        presenter.loadMedals(medalBean.getMedalId());
                        break;
                    case STATUS_WEARABLE:
                        showLoading();
                        presenter.unlockMedal(medalBean.getMedalId());
                        break;
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.medalRecyclerView.setLayoutManager(gridLayoutManager);
        binding.medalRecyclerView.setAdapter(adapter);
        binding.medalRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets the same bottom offset, SizeUtils.dp2px(16.0F), including the last row.
                outRect.bottom = SizeUtils.dp2px(16.0F);
            }
        });
    }

    /**
     * The session list is updated first and the snapshot is then re-read, so a later
     * update_user_info check compares against the state just saved.
     */
    private void applyMedalEntity(MedalEntity medalEntity) {
        // When CollectionUtils.isEmpty reports true for the data, nothing is stored, redrawn or posted.
        if (CollectionUtils.isEmpty(medalEntity.getData())) {
            return;
        }
        medals = medalEntity.getData();

        UserSession.getInstance().setMedalList(medals);
        userId = UserSession.getInstance().getMedalJson();
        // The session is updated even when the activity is gone. Only the redraw and the broadcast
        // are skipped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        adapter.setData(binding.medalRecyclerView, medals);
        // Broadcasts the full returned entity so that other screens can pick up the new medal
        // state.
        LiveEventBus.get("medal_info_changed", MedalEntity.class).post(medalEntity);
    }

    public void onClaimFailed() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoading();
        ToastUtils.showShort("领取失败");
    }

    /**
     * Applies the data before the activity check, so the session updates even after the screen has
     * closed.
     */
    public void onClaimSuccess(MedalEntity medalEntity) {
        applyMedalEntity(medalEntity);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoading();
        ToastUtils.showShort("领取成功");
    }

    public void onWearFailed() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoading();
        ToastUtils.showShort("佩戴失败");
    }

    public void onWearSuccess(MedalEntity medalEntity) {
        applyMedalEntity(medalEntity);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissLoading();
        ToastUtils.showShort("佩戴成功");
    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMedalBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initPresenter() {
        presenter = new MedalPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // When not logged in, the grid stays empty until the login event calls loadMedals.
        if (UserSession.getInstance().isLoggedIn()) {
            loadMedals();
        }

        LiveEventBus.get("login", UserEntity.class).observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                loadMedals();
            }
        });
        LiveEventBus.get("update_user_info", UserEntity.class).observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                // Reloads only when both snapshots are non-null and differ. For example, a stored
                // "A" and a session value of "B" reload the list and set userId to "B", while
                // equal values leave everything unchanged.
                String newUserId = UserSession.getInstance().getMedalJson();
                if (userId == null || newUserId == null) {
                    return;
                }
                if (!userId.equals(newUserId)) {
                    medals = UserSession.getInstance().getMedalList();
                    userId = UserSession.getInstance().getMedalJson();

                    adapter.setData(binding.medalRecyclerView, medals);
                }
            }
        });
    }
}
