/*
 * Shows three child pages in a ViewPager with a TabLayout, starting on the middle page, and passes
 * location, loading and date-refresh events to whichever of the three children exist. The child
 * fields are created in initTabs and replaced in the adapter's instantiateItem when the pager
 * hands back restored instances, so the forwarding methods reach the pages that are actually
 * shown. Two event-bus keys switch the pager to index 2, the PlanetFragment page. initView must
 * run after createBinding, since initTabs and the observers use the binding.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.util.StatUtils;
import app.view.BaseView;
import com.blankj.utilcode.util.BarUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.FragmentMainStargazingBinding;
import com.app.micai.zalbera.entity.LocationInfo;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class MainHomeFragment extends BaseFragment implements BaseView {

    private FragmentMainStargazingBinding binding;
    /**
     * Titles are matched to the fragments array by index. Index 1 is the page the pager starts on
     * and the tab styled as selected in createTabView.
     */
    private String[] titles = {"深空", "首页", "行星"};
    private Fragment[] fragments;
    private HomeFragment homeFragment;
    private PlanetFragment planetFragment;
    private ExtrasolarFragment extrasolarFragment;

    /**
     * Builds one custom tab view. Position 1 gets the selected style (white, 16dip) and every
     * other position gets the grey 14dip style. The initial selection happens before the tab
     * listener is added, so the middle tab is styled here rather than by onTabSelected.
     */
    private View createTabView(String tabText, int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_home_tab, null);
        TextView tv = view.findViewById(R.id.tv_main_home_tab);
        int textColor = position == 1 ? R.color.white : R.color.color_d5d5d5;
        int textSize = position == 1 ? 16 : 14;
        tv.setTextColor(getResources().getColor(textColor));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tv.setText(tabText);
        return view;
    }

    private void initTabs() {
        planetFragment = new PlanetFragment();
        homeFragment = new HomeFragment();
        extrasolarFragment = new ExtrasolarFragment();

        // This order fixes the pager positions: 0 is extrasolar, 1 is home and 2 is planet. It
        // must stay in step with titles, with the index-1 styling and with the index 2 used by the
        // event-bus observers.
        fragments = new Fragment[] { extrasolarFragment, homeFragment, planetFragment };
        for (int i = 0; i < fragments.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        // Uses the child fragment manager, so the pages are nested in this fragment and restored
        // along with it.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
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

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the pager reuses the restored page, so keep the fields in step.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (fragment instanceof ExtrasolarFragment) extrasolarFragment = (ExtrasolarFragment) fragment;
                if (fragment instanceof HomeFragment) homeFragment = (HomeFragment) fragment;
                if (fragment instanceof PlanetFragment) planetFragment = (PlanetFragment) fragment;
                return fragment;
            }
        });

        // Selecting page 1 before setupWithViewPager makes the tab selection follow the middle
        // page.
        binding.viewPager.setCurrentItem(1);
        // The limit is 3, which covers all three pages, so every page stays created once
        // instantiated and keeps its field usable by the forwarding methods.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv_main_home_tab);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Guards the titles lookup before reporting the tab view, so a position outside
                // 0..2 is restyled but not reported.
                if (tab.getPosition() < titles.length && tab.getPosition() >= 0) {
                    StatUtils.reportTabView(titles[tab.getPosition()]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv_main_home_tab);
                tv.setTextColor(getResources().getColor(R.color.color_d5d5d5));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are attached
        // only afterwards. getTabAt(i) relies on the adapter having produced titles.length tabs.
        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.getTabAt(i).setCustomView(createTabView(titles[i], i));
        }
    }

    /**
     * Puts each existing child into its loading or paused state. onLocationFinished reverses each
     * call one for one, so the two are meant to be called as a pair.
     */
    public void pauseChildFragments() {
        if (planetFragment != null) planetFragment.onLoadStarted();
        if (homeFragment != null) homeFragment.pauseRefresh();
        if (extrasolarFragment != null) extrasolarFragment.showLoading();
    }

    public void onLocationFinished() {
        if (planetFragment != null) planetFragment.onLoadFinished();
        if (homeFragment != null) homeFragment.resumeRefresh();
        if (extrasolarFragment != null) extrasolarFragment.hideLoading();
    }

    /**
     * Only the home page is told about the location failure.
     */
    public void refreshHomeFragment() {
        if (homeFragment != null) homeFragment.onLocationFailed();
    }

    /**
     * Sends the same location to every existing page, each through its own method.
     */
    public void updateLocation(LocationInfo location) {
        if (planetFragment != null) planetFragment.onLocationChanged(location);
        if (homeFragment != null) homeFragment.bindLocation(location);
        if (extrasolarFragment != null) extrasolarFragment.applyLocation(location);
    }

    /**
     * Skips the refresh when detached or finishing. Only the home and planet pages have
     * date-dependent views refreshed here.
     */
    public void refreshStargazing() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (homeFragment != null) homeFragment.bindLunarInfo();
        if (planetFragment != null) planetFragment.updateDateViews();
    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainStargazingBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Pushes the tab bar below the status bar, and only when its parent is a ConstraintLayout.
        if (binding.tabLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            binding.tabLayout.setLayoutParams(layoutParams);
        }
        initTabs();

        // Both observers are bound to this fragment's lifecycle and switch to index 2. The weather
        // event also scrolls that page to the top.
        LiveEventBus.get("go_to_solar_system", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.viewPager.setCurrentItem(2);
            }
        });
        LiveEventBus.get("go_to_weather", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.viewPager.setCurrentItem(2);
                planetFragment.scrollToTop();
            }
        });
    }
}
