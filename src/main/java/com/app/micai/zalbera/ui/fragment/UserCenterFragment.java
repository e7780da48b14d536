/*
 * Drives a user profile screen that switches between a logged-in and a logged-out layout, hosts a
 * five-page tabbed pager, and re-renders parts of its header when session events arrive. initView
 * first wires the click listeners, then initData fills the header, builds the pager, renders the
 * layout for the current session and subscribes to the LiveEventBus keys "medal_info_changed",
 * "login", "logout", "edit_user_info" and "update_user_info". Login and update events store
 * signState, which showLoggedInUi reads to decide whether the sign button is shown and which
 * drawable it gets. Scrolling the app bar toggles a top bar and tells MainActivity whether to use
 * a light status bar. onResume and visibility changes refresh the red-dot badge and the visible
 * page.
 */
package com.app.micai.zalbera.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.zalbera.data.UserSession;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.TextFormatUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.FragmentUserCenterBinding;
import com.app.micai.zalbera.entity.EditEntity;
import com.app.micai.zalbera.entity.MedalEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.activity.EditUserInfoActivity;
import com.app.micai.zalbera.ui.activity.FollowOrFansActivity;
import com.app.micai.zalbera.ui.activity.GoldCoinOrPointsActivity;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.activity.MessageActivity;
import com.app.micai.zalbera.ui.activity.SettingActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.LinkedList;
import java.util.List;

public class UserCenterFragment extends BaseFragment {

    /**
     * Page titles by pager position; getPageTitle indexes this array with no bounds check, so it
     * must stay aligned with the fragments array built in setupViewPager (both hold five entries).
     */
    private String[] tabTitles = {"帖子", "评论", "收藏", "浏览", "勋章"};
    /**
     * Null until setupViewPager runs, and refreshCurrentPage uses that null to skip work; the
     * pager adapter replaces entries with the instances it actually shows.
     */
    private Fragment[] fragments;
    private FragmentUserCenterBinding binding;
    /**
     * Last value handled by setStatusBarLight, starting false, so repeated scroll callbacks with
     * the same value don't call MainActivity again.
     */
    private boolean statusBarLight;
    /**
     * The sign flag from login or update events as text, or null when unknown or after logout;
     * showLoggedInUi hides the sign button for null and uses the signed drawable only for "1".
     */
    private String signState;


    public boolean isStatusBarLight() {
        return statusBarLight;
    }

    /**
     * Only stores the value; the button changes on the next showLoggedInUi call, which both event
     * handlers make right after calling this.
     */
    public void setSignState(String signState) {
        this.signState = signState;
    }

    /**
     * Does nothing until createBinding has set the binding.
     */
    public void setLayerVisible(boolean visible){
        if(binding==null){
            return;
        }
        if(visible){
            showLoadingView(binding.layoutLoading);
        }else {
            hideLoadingView(binding.layoutLoading);
        }
    }

    /**
     * Creates the five child pages and ties the tab layout to the pager; called once from
     * initData, and the order of the array fixes the page indexes used elsewhere (4 is the medal
     * page).
     */
    private void setupViewPager() {
        PostsFragment postsFragment = new PostsFragment();
        CommentFragment commentFragment = new CommentFragment();
        CollectFragment collectFragment = new CollectFragment();
        HistoryFragment historyFragment = new HistoryFragment();
        MedalFragment medalFragment = new MedalFragment();
        this.fragments = new Fragment[]{postsFragment, commentFragment, collectFragment, historyFragment, medalFragment};

        for (int i = 0; i < fragments.length; i++) {
            binding.tlInfo.addTab(binding.tlInfo.newTab());
        }

        // The child fragment manager makes the pages children of this fragment, so they are saved
        // and restored along with it.
        binding.vpInfo.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the pager reuses the restored page, so keep the array in step.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Without this, refreshCurrentPage would call refreshIfNeeded on the instance
                // built in setupViewPager rather than the restored one on screen.
                fragments[position] = fragment;
                return fragment;
            }
        });

        // setupWithViewPager builds the tabs from getPageTitle, so the tab texts come from
        // tabTitles; this must run before the styling loop below, because the style methods read
        // tab.getText().
        binding.tlInfo.setupWithViewPager(binding.vpInfo);
        // Restyles the two tabs involved in each selection change; reselecting a tab changes
        // nothing.
        binding.tlInfo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        // 设置默认选中样式
        for (int i = 0; i < fragments.length; i++) {
            TabLayout.Tab tab = binding.tlInfo.getTabAt(i);
            // Tab 0 starts with the selected style because the pager opens on item 0.
            if (i == 0) {
                applySelectedTabStyle(tab);
            } else {
                applyUnselectedTabStyle(tab);
            }

            // While logged out, tapping any tab opens the login flow; while logged in this
            // listener itself does nothing.
            tab.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserSession.getInstance().isLoggedIn()) {
                        UserSession.getInstance().goToLogin(getActivity());
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the title as a 16dp (the true flag means density-independent), bold, #222222 span
     * over the whole trimmed text; toString drops the spans from earlier calls, so styles never
     * stack up.
     */
    private void applySelectedTabStyle(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String title = tab.getText().toString().trim();
            // 把字段用SpannableString设置样式
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 设置Tab的样式
            tab.setText(spannableString);
        }
    }

    /**
     * Counterpart of applySelectedTabStyle with the same 16dp size but grey #999999 and normal
     * weight; it also starts from plain text, so switching between the two styles fully replaces
     * the old spans.
     */
    public void applyUnselectedTabStyle(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String title = tab.getText().toString().trim();
            // 把字段用SpannableString设置样式
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 设置Tab的样式
            tab.setText(spannableString);
        }
    }

    /**
     * Only the posts and collect pages have refreshIfNeeded; the comment, history and medal pages
     * are left alone. A non-null fragments array means setupViewPager has run, so binding is set
     * by then.
     */
    private void refreshCurrentPage(boolean isVisible) {
        if (!isVisible || fragments == null) {
            return;
        }

        // Indexes by the pager's current item, so the array order must match the adapter order.
        Fragment currentFragment = fragments[binding.vpInfo.getCurrentItem()];
        if (currentFragment instanceof PostsFragment) {
            ((PostsFragment) currentFragment).refreshIfNeeded();
        } else if (currentFragment instanceof CollectFragment) {
            ((CollectFragment) currentFragment).refreshIfNeeded();
        }
    }

    /**
     * The dot shows only when logged in and at least one of the three counters is above zero; for
     * example follow 0, praise 2, comment 0 shows it, and all zeros hides it.
     */
    private void updateBadgeVisibility() {
        if (UserSession.getInstance().isLoggedIn()) {
            binding.viewRedPoint.setVisibility((UserSession.getInstance().getMessageFollow() > 0 || UserSession.getInstance().getPraise() > 0 || UserSession.getInstance().getComment() > 0) ? View.VISIBLE : View.GONE);
        } else {
            binding.viewRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: the name is set, the status bar spacer is sized to the system status bar
     * height, the pager is built, the session's layout is rendered, then the observers are added
     * so later events overwrite that first render.
     */
    private void initData() {
        binding.tvAuthorName.setText(UserSession.getInstance().getUserName());
        // 获取原始的LayoutParams
        ViewGroup.LayoutParams originalParams = binding.viewStatusBar.getLayoutParams();
// 设置新的高度
        originalParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
// 应用修改后的LayoutParams回到视图上
        binding.viewStatusBar.setLayoutParams(originalParams);
        setupViewPager();

        if (UserSession.getInstance().isLoggedIn()) {
            showLoggedInUi();
        } else {
            showLoggedOutUi();
        }

        // Observers are bound to this fragment's lifecycle, so they stop with it; each event
        // re-renders only the parts its handler touches.
        LiveEventBus
                .get("medal_info_changed", MedalEntity.class)
                .observe(this, new Observer<MedalEntity>() {
                    @Override
                    public void onChanged(MedalEntity medalEntity) {
                        // showMedals returns at once for a null list, so an event without data
                        // leaves the medal row unchanged.
                        showMedals(medalEntity.getData());
                    }
                });

        LiveEventBus
                .get("login", UserEntity.class)
                .observe(this, new Observer<UserEntity>() {
                    @Override
                    public void onChanged(UserEntity userInfoEntity) {
                        // When the payload has no data, the previous signState is kept, and the
                        // full logged-in render still runs.
                        if(userInfoEntity.getData()!=null)
                            setSignState(String.valueOf(userInfoEntity.getData().getIsSign()));
                        showLoggedInUi();
                    }
                });


        LiveEventBus
                .get("logout", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isLogout) {
                        // Only a true payload logs the screen out; false is ignored.
                        if(isLogout){
                            setSignState(null);
                            showLoggedOutUi();
                        }
                    }
                });

        LiveEventBus
                .get("edit_user_info", EditEntity.class)
                .observe(this, new Observer<EditEntity>() {
                    @Override
                    public void onChanged(EditEntity editEntity) {
                        if(editEntity==null)
                            return;
                        // Putting the literal first keeps a null edit type from throwing; unknown
                        // types are ignored, and each known type updates one view only, not
                        // UserSession.
                        if ("nickname".equals(editEntity.getEditType())) {
                            binding.tvAuthorName.setText(editEntity.getNickname());
                        } else if ("user_avatar".equals(editEntity.getEditType())) {
                            GlideHelper.loadCenterCropImage( binding.ivHeadPortrait, editEntity.getAvatar());
                        } else if ("profile".equals(editEntity.getEditType())) {
                            binding.tvProfile.setText(editEntity.getProfile());
                        }
                    }
                });
        LiveEventBus
                .get("update_user_info", UserEntity.class)
                .observe(this, new Observer<UserEntity>() {
                    @Override
                    public void onChanged(UserEntity systemMessageChange) {
                        // Updates are ignored while logged out, so a late update can't switch the
                        // screen back to the logged-in layout.
                        if (UserSession.getInstance().isLoggedIn()) {
                            if(systemMessageChange.getData()!=null)
                                setSignState(String.valueOf(systemMessageChange.getData().getIsSign()));
                            showLoggedInUi();
                        }
                    }
                });

    }

    /**
     * Skips unchanged values, and forwards the change only when hosted by MainActivity on Android
     * 6.0 (API 23) or newer, where light status bar icons exist.
     */
    private void setStatusBarLight(boolean light) {
        if (statusBarLight == light) {
            return;
        }
        statusBarLight = light;
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((MainActivity) getActivity()).setImmersiveStatusBar(light);
            }
        }
    }

    private void initListeners() {

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so negating it gives the distance scrolled.
                int offset = -verticalOffset;
                int scrollRange = appBarLayout.getTotalScrollRange();
                // With a total scroll range of 300, an offset of 300 shows viewTop and 299 hides
                // it; the checks avoid a setVisibility call on every scroll frame.
                if (offset == scrollRange) {
                    if (binding.viewTop.getVisibility() != View.VISIBLE) {
                        binding.viewTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.viewTop.getVisibility() != View.GONE) {
                        binding.viewTop.setVisibility(View.GONE);
                    }
                }

                // The status bar turns light once the scrolled distance reaches the header's y
                // position; with the header at y 120, scrolling 150 gives true and 100 gives
                // false.
                setStatusBarLight(offset >= binding.layoutHeader.getY());
            }
        });

        // The empty listener makes the tip clickable, so taps on it are consumed without any
        // action.
        binding.layoutNoLoginTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession.getInstance().goToLogin(getActivity());
            }
        });

        binding.layoutMedal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 4 is the medal page in the fragments array; collapsing the app bar gives
                // the pager the full height.
                binding.vpInfo.setCurrentItem(4);
                binding.appBarLayout.setExpanded(false);
            }
        });
        // Edit, gold coin, points, follow, fans and message all send a logged-out user to login
        // and return before starting their activity.
        binding.tvEditUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), EditUserInfoActivity.class);
                startActivity(intent);
            }
        });

        binding.layoutSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
        // Gold coins and points open the same activity and differ only in the "type" extra, "1"
        // here and "2" for the points row.
        binding.layoutGoldCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    // 在未登录时点击会先去登录
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), GoldCoinOrPointsActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        binding.layoutPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    // 在未登录时点击会先去登录
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), GoldCoinOrPointsActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        // Follow and fans also share one activity, with "type" "1" for this row and "2" for the
        // fans row.
        binding.layoutAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    // 在未登录时点击会先去登录
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), FollowOrFansActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        binding.layoutFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    // 在未登录时点击会先去登录
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), FollowOrFansActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        binding.layoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    // 在未登录时点击会先去登录
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }
        });
        // Task center and exchange open without a login check; the sign button opens the same task
        // center with true instead of false.
        binding.layoutTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openTaskCenter(getActivity(), false);
            }
        });

        binding.layoutExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openExchangeCenter(getActivity());
            }
        });
        binding.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openTaskCenter(getActivity(), true);
            }
        });
    }


    /**
     * Reads every value from UserSession; the sign button follows signState, so null hides it, "1"
     * shows the signed drawable, and any other value such as "0" shows the unsigned one.
     */
    private void showLoggedInUi() {
        GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, UserSession.getInstance().getAvatar());
        binding.tvAuthorName.setText(UserSession.getInstance().getUserName());
        showMedals(UserSession.getInstance().getMedalList());
        binding.tvGoldCoinNum.setText(UserSession.getInstance().getGold() + "");
        binding.tvPointsNum.setText(UserSession.getInstance().getIntegral() + "");
        binding.tvFollowNum.setText(UserSession.getInstance().getFollow() + "");
        binding.tvFansNum.setText(UserSession.getInstance().getFans() + "");
        binding.tvProfile.setVisibility(View.VISIBLE);
        binding.layoutNoLoginTip.setVisibility(View.GONE);
        binding.tvProfile.setText(UserSession.getInstance().getProfile());
        binding.layoutMedal.setVisibility(View.VISIBLE);
        binding.vpInfo.setVisibility(View.VISIBLE);
        binding.btnLogin.setVisibility(View.GONE);
        binding.tvEditUserInfo.setVisibility(View.VISIBLE);
        binding.tvLevel.setVisibility(View.VISIBLE);
        TextFormatUtils.setLevelText(binding.tvLevel, UserSession.getInstance().getLevel());
        binding.btnSign.setVisibility(signState==null?View.GONE:View.VISIBLE);
        binding.btnSign.setBackgroundResource("1".equals(signState)?R.drawable.ic_signed_in:R.drawable.ic_sign_in);

    }

    /**
     * Type 3 medals go to the front and type 2 to the back, and all other types are dropped;
     * addFirst reverses the type 3 order, so types [2a, 3b, 2c, 3d] give [3d, 3b, 2a, 2c] and
     * slots d, b, a. Slots past the list size are left as they are.
     */
    private void showMedals(List<UserEntity.DataBean.MedalBean> medalList) {
        if (medalList == null) {
            return;
        }
        LinkedList<UserEntity.DataBean.MedalBean> mList = new LinkedList<>();
        for (int i = 0; i < medalList.size(); i++) {
            UserEntity.DataBean.MedalBean medalBean = medalList.get(i);
            if (medalBean.getType() == 3) {
                mList.addFirst(medalBean);
            }
            if (medalBean.getType() == 2) {
                mList.add(medalBean);
            }
        }
        if (mList.size() > 0) {
            GlideHelper.loadImage(binding.viewMedal1, mList.get(0).getImgUrl());
        }
        if (mList.size() > 1) {
            GlideHelper.loadImage(binding.viewMedal2, mList.get(1).getImgUrl());
        }
        if (mList.size() > 2) {
            GlideHelper.loadImage(binding.viewMedal3, mList.get(2).getImgUrl());
        }
    }

    /**
     * Shows "--" placeholders and hides the profile, medal row and pager; the sign button stays
     * visible with the unsigned drawable whatever signState holds.
     */
    private void showLoggedOutUi() {
        GlideHelper.loadResourceImage(binding.ivHeadPortrait, R.drawable.ic_default_user);
        binding.tvAuthorName.setText("您还未登录");
        binding.tvGoldCoinNum.setText("--");
        binding.tvPointsNum.setText("--");
        binding.tvFollowNum.setText("--");
        binding.tvFansNum.setText("--");
        binding.tvProfile.setVisibility(View.GONE);
        binding.layoutMedal.setVisibility(View.GONE);
        binding.vpInfo.setVisibility(View.GONE);
        binding.btnLogin.setVisibility(View.VISIBLE);
        binding.tvEditUserInfo.setVisibility(View.GONE);
        binding.tvLevel.setVisibility(View.GONE);
        binding.layoutNoLoginTip.setVisibility(View.VISIBLE);
        binding.btnSign.setVisibility(View.VISIBLE);
        binding.btnSign.setBackgroundResource(R.drawable.ic_sign_in);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the binding is kept in the field for every method of this
        // fragment.
        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is recomputed on each resume because the message counters in UserSession may
        // change while another screen is open.
        updateBadgeVisibility();
        // The visibility hint keeps a fragment the user can't see from refreshing its page on
        // resume.
        refreshCurrentPage(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before the view exists; refreshCurrentPage then returns because fragments
        // is still null.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshOnResume();
        }
        refreshCurrentPage(isVisibleToUser);
    }

    @Override
    public void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // Both steps dereference binding, so createBinding must have run before this.
        super.initView(rootView, savedInstanceState);
        initListeners();
        initData();
    }
}
