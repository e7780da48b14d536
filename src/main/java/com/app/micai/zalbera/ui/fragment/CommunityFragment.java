/*
 * Hosts the community screen: three CommunityContentFragment feeds for follow, recommend and
 * latest, in a ViewPager tied to a TabLayout. setupTabs sets each child's type before the pager
 * attaches it, styles the tabs and opens on the recommend page. onResume and setUserVisibleHint
 * forward to the follow child's refreshIfNeeded, but only when that child is the current page. The
 * send button leads to login or to SendPostsActivity.
 */
package com.app.micai.zalbera.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import app.zalbera.data.UserSession;
import app.view.BaseView;
import com.blankj.utilcode.util.BarUtils;

import com.app.micai.zalbera.databinding.FragmentCommunityBinding;
import com.app.micai.zalbera.ui.activity.SendPostsActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 社交主页面模块
 *
 */
public class CommunityFragment extends BaseFragment implements BaseView {

    /**
     * These codes are passed to each child through setType, and the children use them to pick
     * requests and behaviour.
     */
    public static final String TYPE_LATEST = "1"; // 最新
    public static final String TYPE_RECOMMEND = "2"; // 推荐
    public static final String TYPE_FOLLOW = "3"; // 关注
    private FragmentCommunityBinding binding;
    // Tab选项卡
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"关注", "推荐", "最新"};
    // 关注页面Fragment
    private CommunityContentFragment followFragment;


    @Override
    public void initPresenter() {

    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommunityBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when this screen is visible and the pager is on the follow page, that is
        // when getCurrentItem() and indexOf(followFragment) are both 0.
        if (followFragment != null && getUserVisibleHint() && binding.viewPager.getCurrentItem() == fragments.indexOf(followFragment)) {
            followFragment.refreshIfNeeded();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // followFragment is non-null only after setupTabs has run in initView, so binding is
        // already set when viewPager is read.
        if (isVisibleToUser && followFragment != null && binding.viewPager.getCurrentItem() == fragments.indexOf(followFragment)) {
            followFragment.refreshIfNeeded();
        }
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The top margin is the status bar height, so the tabs sit below the status bar; it is
        // applied only when the tabs are inside a ConstraintLayout.
        if (binding.tabLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            binding.tabLayout.setLayoutParams(layoutParams);
        }

        setupTabs();
        // 监听发送按钮的点击事件
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查用户是否已登录
                if (!UserSession.getInstance().isLoggedIn()) {
                    // 如果未登录，则跳转到登录页面
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }
                // 用户已登录，跳转到发送内容页面
                Intent intent = new Intent(getContext(), SendPostsActivity.class);
                getContext().startActivity(intent);
            }
        });

    }

    private void setupTabs() {
        // 初始化tab选项卡
        // 1.1 创建fragment
        followFragment = new CommunityContentFragment();
        followFragment.setType(TYPE_FOLLOW);
        CommunityContentFragment recommendFragment = new CommunityContentFragment();
        recommendFragment.setType(TYPE_RECOMMEND);
        CommunityContentFragment latestFragment = new CommunityContentFragment();
        latestFragment.setType(TYPE_LATEST);
        // 1.2 放到集合中
        fragments.add(followFragment);
        fragments.add(recommendFragment);
        fragments.add(latestFragment);

        // 2.1 创建tab
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            binding.tabLayout.addTab(tab);
        }

        // 2.2 设置声明ViewPager
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances, so the pager shows the same three fragments
                // every time.
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // 2.3 给ViewPager设置ViewPager预加载
        binding.viewPager.setOffscreenPageLimit(3);

        // 将TabLayout与ViewPager关联
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // 3.监听选中Tab
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                highlightTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                dimTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Initial styling highlights tab 0 and dims the rest before the pager moves.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (i == 0) {
                // 高亮第一个
                highlightTab(tab);
            } else {
                dimTab(tab);
            }
        }
        // 设置默认显示Tab推荐模块
        binding.viewPager.setCurrentItem(1);

    }

    /**
     * Tab选中的样式，用SpannableString设置
     */
    private void highlightTab(TabLayout.Tab tab) {
        // The whole trimmed text gets size 16, colour #222222 and bold. dimTab keeps the size and
        // uses #999999 and normal weight. A null tab or null getText() is ignored.
        if (tab != null && tab.getText() != null) {
            // The text is trimmed and rebuilt from toString(), so spans from earlier styling are
            // dropped and the new spans cover every remaining character.
            String text = tab.getText().toString().trim();

            int textLength = text.length();
            SpannableString styledText = new SpannableString(text);
            //文本大小
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(16, true);
            styledText.setSpan(textSizeSpan, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //文本颜色
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#222222"));
            styledText.setSpan(foregroundColor, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //文本样式
            StyleSpan textStyle = new StyleSpan(Typeface.BOLD);
            styledText.setSpan(textStyle, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置Tab文本
            tab.setText(styledText);
        }
    }
    /**
     * Public, and also called on unselection; the steps match highlightTab except for colour and
     * weight.
     */
    public void dimTab(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String text = tab.getText().toString().trim();

            int textLength = text.length();
            SpannableString styledText = new SpannableString(text);
            //文本大小
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(16, true);
            styledText.setSpan(textSizeSpan, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //文本颜色
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#999999"));
            styledText.setSpan(foregroundColor, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //文本样式
            StyleSpan textStyle = new StyleSpan(Typeface.NORMAL);
            styledText.setSpan(textStyle, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置Tab文本
            tab.setText(styledText);
        }
    }
}
