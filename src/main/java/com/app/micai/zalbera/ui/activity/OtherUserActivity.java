/*
 * Shows another user's profile for the uid passed in the launching intent: it asks
 * OtherUserPresenter for the profile, then fills the header, up to three medals, the follow
 * buttons and a tab pager of posts, comments and collections for that uid. The two follow buttons,
 * one in the header and one in the collapsed title bar, always carry the same state and
 * clickability. Tapping either one disables both and calls the presenter; the view callbacks below
 * update userInfo's follow value, redraw both buttons and enable them again. Scrolling the
 * AppBarLayout switches the compact title bar on only when the header is fully collapsed.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.presenter2.OtherUserPresenter;
import app.view.OtherUserView;
import app.util.TextFormatUtils;
import app.util.GlideHelper;
import app.zalbera.data.UserSession;

import com.blankj.utilcode.util.BarUtils;

import com.app.micai.zalbera.databinding.ActivityOtherUserBinding;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.entity.OtherUserEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.fragment.CollectFragment;
import com.app.micai.zalbera.ui.fragment.CommentFragment;
import com.app.micai.zalbera.ui.fragment.PostsFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 他人页面
 */

public class OtherUserActivity extends BaseActivity implements OtherUserView {

    /**
     * Uid of the profile being shown; -1 when the intent has no "uid" extra, in which case nothing
     * is loaded.
     */
    private int otherUid;

    private ActivityOtherUserBinding binding;

    /**
     * Tab titles, matched by index to the fragments array built in initTabs, so their order must
     * stay posts, comments, collections.
     */
    private String[] titles = {"帖子", "评论", "收藏"};
    private Fragment[] fragments;

    /**
     * Profile returned by the presenter; stays null until showUserInfo runs, and toggleFollow
     * ignores taps until then.
     */
    private OtherUserEntity.DataBean userInfo;

    private OtherUserPresenter followPresenter;

    private boolean isFirst = true;

    @Override
    public View createContentView() {
        binding = ActivityOtherUserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        followPresenter = new OtherUserPresenter();
        followPresenter.attachView(this);
    }

    @Override
    public void initData() {
        setStatusBarStyle(true, false);

        // A missing extra returns -1, which stops initData before any request, so the screen stays
        // empty.
        otherUid = getIntent().getIntExtra("uid", -1);
        if (otherUid == -1) {
            return;
        }

        // The session keeps its uid as a String, so the int is converted before comparing; viewing
        // one's own profile hides both follow buttons.
        if (String.valueOf(otherUid).equals(UserSession.getInstance().getUid())) {
            binding.followView.setVisibility(View.GONE);
            binding.titleFollowView.setVisibility(View.GONE);
        }

        // 设置高度
        ViewGroup.LayoutParams params = binding.statusBarView.getLayoutParams();
        // Sizes the placeholder view to the real status bar height so the content below starts
        // under the status bar.
        params.height = BarUtils.getStatusBarHeight();
        binding.statusBarView.setLayoutParams(params);


        // This loading dialog is dismissed by showUserInfo or onUserInfoError.
        showLoadingDialog();
        followPresenter.getUserInfo(otherUid);
    }

    @Override
    public void bindListeners() {
        // 返回
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 关注/取消
        binding.followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFollow();
            }
        });

        binding.titleFollowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFollow();
            }
        });
    }

    /**
     * 关注/取消
     */
    private void toggleFollow() {
        if (userInfo == null) {
            return;
        }

        // 判断是否已登录
        if (!UserSession.getInstance().isLoggedIn()) {
            // A logged-out user is sent to the login screen; onRestart refreshes the follow state
            // when this screen comes back.
            UserSession.getInstance().goToLogin(this);
            return;
        }

        showLoadingDialog();
        // Both buttons are disabled to block repeated taps while a request is running; every
        // follow callback below enables them again.
        binding.followView.setClickable(false);
        binding.titleFollowView.setClickable(false);
        // Follow values 1 and 3 are treated as already following, so the tap unfollows; any other
        // value follows.
        if (userInfo.getIsFollow() == 1 || userInfo.getIsFollow() == 3) {
            // 取消
            followPresenter.showUnfollowCount(userInfo.getUserId());
        } else {
            // 关注
            followPresenter.showFanCount(userInfo.getUserId());
        }
    }

    public void onUserInfoError() {
        if (isFinishing())
            return;

        dismissLoadingDialog();
    }

    /**
     * Skips updates once the activity is finishing, since the views may already be torn down.
     */
    public void showUserInfo(OtherUserEntity.DataBean user) {
        if (isFinishing())
            return;

        userInfo = user;

        dismissLoadingDialog();

        binding.authorName.setText(user.getUserName());
        binding.titleName.setText(user.getUserName());
        TextFormatUtils.setLevelText(binding.level, user.getLevel());
        GlideHelper.loadCenterCropImage(binding.headPortrait, user.getAvatar());

        // 勋章
        showMedals(user.getMedal());

        // 简介
        binding.profile.setText(user.getProfile());

        // 关注状态
        updateFollowState(user.getIsFollow());

        // Tabs are built only now, after the profile has arrived.
        initTabs();

        // AppBarLayout reports 0 when fully expanded and minus the scroll range when fully
        // collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Negated so it counts pixels scrolled; with a range of 300, an offset of -300
                // becomes 300, equals the range, and the title bar is shown.
                offset = -offset;


                // 判断是否已完全折叠
                if (offset == appBarLayout.getTotalScrollRange()) {
                    if (binding.topView.getVisibility() != View.VISIBLE) {
                        binding.topView.setVisibility(View.VISIBLE);
                        binding.titleLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.topView.getVisibility() != View.GONE) {
                        binding.topView.setVisibility(View.GONE);
                        binding.titleLayout.setVisibility(View.GONE);
                    }
                }

                // Changes the status bar style once the scroll distance reaches the header's top
                // position.
                setStatusBarStyle(false, offset >= binding.headerLayout.getY());
            }
        });
    }

    @Override
    public void showFollowStatus(int follow) {
        binding.followView.setClickable(true);
        binding.titleFollowView.setClickable(true);

        // Writes the new state into userInfo so the next toggleFollow picks the right direction.
        userInfo.setIsFollow(follow);

        updateFollowState(follow);
    }

    @Override
    public void showFollowing(FollowResultEntity.DataBean data) {
        if (isFinishing())
            return;


        dismissLoadingDialog();

        binding.followView.setClickable(true);
        binding.titleFollowView.setClickable(true);

        if (data == null)
            return;

        // The returned type becomes the new follow state, using the same values that toggleFollow
        // checks.
        userInfo.setIsFollow(data.getReturnType());

        updateFollowState(data.getReturnType());
    }

    @Override
    public void showFollowers(FollowResultEntity.DataBean data) {
        if (isFinishing())
            return;

        // A null result leaves the current state but still dismisses the dialog and shows the
        // toast.
        if (data != null) {
            userInfo.setIsFollow(data.getReturnType());

            updateFollowState(data.getReturnType());
        }

        dismissLoadingDialog();

        binding.followView.setClickable(true);
        binding.titleFollowView.setClickable(true);

        ToastUtils.showShort("取消关注成功");
    }

    @Override
    public void showEmpty() {
        if (isFinishing())
            return;

        dismissLoadingDialog();

        binding.followView.setClickable(true);
        binding.titleFollowView.setClickable(true);

        ToastUtils.showShort("关注失败");
    }

    @Override
    public void hideLoading() {
        if (isFinishing())
            return;

        dismissLoadingDialog();

        binding.followView.setClickable(true);
        binding.titleFollowView.setClickable(true);

        ToastUtils.showShort("取消关注失败");
    }

    @Override
    public void onFollowStatusError() {
        binding.followView.setClickable(true);
        binding.titleFollowView.setClickable(true);
    }

    /**
     * 更新关注状态
     */
    private void updateFollowState(int follow) {
        // Both buttons get the same follow value so the header and the title bar always match.
        binding.followView.setType(follow);
        binding.titleFollowView.setType(follow);
    }

    /**
     * 勋章
     * @param medalList
     */
    private void showMedals(List<UserEntity.DataBean.MedalBean> medalList) {
        // With no medal list, the three medal views keep whatever they already show.
        if (medalList == null)
            return;

        // LinkedList lets type 3 medals be pushed to the front while type 2 medals are appended.
        List<UserEntity.DataBean.MedalBean> temp = new LinkedList<>();

        for (int i=0; i<medalList.size(); i++) {
            UserEntity.DataBean.MedalBean medal = medalList.get(i);

            // Types 3 and 2 are kept and all other types are dropped; for input types [2,3,2,5,3]
            // the order becomes third, second, first, fourth, so the later type 3 medal comes
            // before the earlier one.
            if (medal.getType() == 3) {
                ((LinkedList<UserEntity.DataBean.MedalBean>) temp).addFirst(medal);
            }

            if (medal.getType() == 2) {
                temp.add(medal);
            }
        }

        // At most three medals are shown, one per slot, in the order built above.
        if (temp.size() > 0) {
            GlideHelper.loadImage(binding.medalOne, temp.get(0).getImgUrl());
        }

        if (temp.size() > 1) {
            GlideHelper.loadImage(binding.medalTwo, temp.get(1).getImgUrl());
        }

        if (temp.size() > 2) {
            GlideHelper.loadImage(binding.medalThree, temp.get(2).getImgUrl());
        }
    }

    /**
     * tabs
     */
    private void initTabs() {
        // The same Bundle is given to all three fragments; each reads the other-user flag and uid
        // from it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_other_user", true);
        bundle.putInt("other_uid", otherUid);

        PostsFragment postsFragment = new PostsFragment();
        postsFragment.setArguments(bundle);

        CommentFragment commentFragment = new CommentFragment();
        commentFragment.setArguments(bundle);

        CollectFragment collectFragment = new CollectFragment();
        collectFragment.setArguments(bundle);

        // The index order must match titles, because getPageTitle reads titles by the same
        // position.
        fragments = new Fragment[] {
                postsFragment,
                commentFragment,
                collectFragment
        };

        // 设置TabItem
        for (int i=0; i<fragments.length; i++) {
            // setupWithViewPager below rebuilds the tabs from the adapter, so their text comes
            // from getPageTitle.
            binding.infoTabs.addTab(binding.infoTabs.newTab());
        }

        // 设置ViewPager适配器
        binding.infoPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Pages are the three fragments created above, with no lazy creation.
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // TabLayout 关联 ViewPager
        binding.infoTabs.setupWithViewPager(binding.infoPager);
        // Every selection change restyles the new tab as selected and the old tab as unselected.
        binding.infoTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applySelectedTabStyle(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyUnselectedTabStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 设置Tab样式
        for (int i=0; i<fragments.length; i++) {
            // The pager starts on page 0, so the first tab gets the selected style before any
            // selection event fires.
            TabLayout.Tab tab = binding.infoTabs.getTabAt(i);

            // 第一个Tab样式为选中
            if (i == 0) {
                applySelectedTabStyle(tab);
            } else {
                applyUnselectedTabStyle(tab);
            }


            // Tab 子 View 触摸监听，不消费事件
            tab.view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });


        }
    }

    /**
     * Tab选中样式
     * @param tab
     */
    private void applySelectedTabStyle(TabLayout.Tab tab) {
        // Tabs without text are left unstyled.
        if (tab == null || tab.getText() == null) {
            return;
        }

        // The text is rebuilt from its plain string, so spans from an earlier style are replaced
        // rather than stacked.
        String str = tab.getText().toString().trim();
        SpannableString ss = new SpannableString(str);

        // 16 in density-independent pixels because the second argument is true; colour #222222 and
        // bold mark the selected tab.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        ss.setSpan(sizeSpan, 0 ,str.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#222222"));
        ss.setSpan(colorSpan, 0, str.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);


        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(styleSpan, 0, str.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        tab.setText(ss);
    }

    /**
     * Tab未选中样式
     * @param tab
     */
    public void applyUnselectedTabStyle(TabLayout.Tab tab) {
        // Mirror of applySelectedTabStyle: same size, but grey #999999 and normal weight.
        if (tab == null || tab.getText() == null) {
            return;
        }

        String str = tab.getText().toString().trim();
        SpannableString ss = new SpannableString(str);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        ss.setSpan(sizeSpan, 0 ,str.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        ss.setSpan(colorSpan, 0, str.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        ss.setSpan(styleSpan, 0, str.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        tab.setText(ss);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs on return from another screen such as login, and refetches the follow state only
        // when the profile is loaded and the user is logged in.
        if (userInfo != null && UserSession.getInstance().isLoggedIn()) {
            binding.followView.setClickable(false);
            // Disables only the header button while this request is running.
            followPresenter.showFollowCount(userInfo.getUserId());
        }
    }
}
