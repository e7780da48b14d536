/*
 * Hosts the app's five-page bottom-tab screen and supplies device location to the home page.
 * initData creates the presenters' work, the fragments, a minute-tick receiver and event-bus
 * observers, then either asks for location permission or starts location directly, and finally
 * wires the tabs to a pager that cannot be swiped. Location results arrive in LocationReceiver,
 * which acts on the first two callbacks after a restart, writes LocationCache and pushes a
 * LocationInfo to the home fragment. A delayed handler message works as a timeout that falls back
 * to cached coordinates. locationAttempts, lastLocation and locationInfo are shared by the
 * receiver, the handler, relocate and the place-chooser flow, so relocate must reset the first two
 * before restarting.
 */
package com.app.micai.zalbera.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.zalbera.data.LocationCache;
import app.constant.SoundState;
import app.location.LocationHelper;
import app.presenter2.CheckVersionPresenter;
import app.presenter2.MainPresenter;
import app.util.StatUtils;
import app.util.StatusBarUtils;
import app.view.BaseView;
import app.view.CheckVersionView;
import app.view.OnViewClickListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ActivityMainBinding;
import com.app.micai.zalbera.entity.CheckVersionEntity;
import com.app.micai.zalbera.entity.CustomLocationEntity;
import com.app.micai.zalbera.entity.LocationInfo;
import com.app.micai.zalbera.entity.PlaceInfo;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.fragment.CameraFragment;
import com.app.micai.zalbera.ui.fragment.CommunityFragment;
import com.app.micai.zalbera.ui.fragment.EmptyFragment;
import com.app.micai.zalbera.ui.fragment.MainHomeFragment;
import com.app.micai.zalbera.ui.fragment.RequestPermissionDialog;
import com.app.micai.zalbera.ui.fragment.UpdateDialogFragment;
import com.app.micai.zalbera.ui.fragment.UserCenterFragment;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Implements BaseView and CheckVersionView so the two presenters attached in initPresenter can
 * call back into this activity; the version-check result arrives in showVersion.
 */
public class MainActivity extends BaseActivity implements BaseView, CheckVersionView {

    /**
     * Set in createContentView; every view lookup in this class goes through it.
     */
    private ActivityMainBinding binding;

    // 底部导航
    private final int initialFlag = 0;

    /**
     * Indexed by tab position. The order must match tabTitles, tabIcons and tabStatusColors,
     * because the pager adapter, the tab views and the status bar code all use the same position
     * for all four arrays.
     */
    private Fragment[] fragments;
    private MainHomeFragment homeFragment;
    private CommunityFragment communityFragment;
    private EmptyFragment emptyFragment;
    private CameraFragment cameraFragment;
    private UserCenterFragment userCenterFragment;

    /**
     * Position 2 is backed by emptyFragment; getTabView gives that tab's view its own click
     * listener that opens SubUnityPlayerActivity.
     */
    private String tabTitles[] = {"首页", "社区", "星图", "拍星", "我的"};
    private int tabIcons[] = {
            R.drawable.ic_tab_home_selector,
            R.drawable.ic_tab_community_selector,
            R.drawable.ic_tab_planet_selector,
            R.drawable.ic_tab_camera_selector,
            R.drawable.ic_tab_user_center_selector};

    /**
     * Read by position only on devices below Android 6.0, or when statusBarView is null; on newer
     * devices initViews reads index initialFlag + 3.
     */
    private int tabStatusColors[] = {
            R.color.color_status_home,
            R.color.color_status_community,
            R.color.color_status_stargazing,
            R.color.color_status_planet,
            R.color.color_status_user_center,
    };

    // 时间广播
    private TimeChangeReceiver timeChangeReceiver;

    // 位置信息
    private LocationHelper locationClient;
    // 重定位策略参数，作为成员变量管理
    private boolean pendingLocationRetry;
    /**
     * Counts LocationReceiver callbacks since the last relocate. Only counts 1 and 2 are
     * processed, and the timeout handler reads 0 as "no callback arrived".
     */
    private int locationAttempts;
    /**
     * Timeout in milliseconds (10 s). It is re-armed on every callback, so it fires 10 s after the
     * latest start or callback.
     */
    private long locationRetryDelay = 10 * 1000;
    /**
     * Location shown on the home page: type 1 carries a device fix, type 2 a place the user
     * picked. It stays null until a result, the timeout fallback or a pick arrives, and
     * openMapPlaceChooser does nothing while it is null.
     */
    private LocationInfo locationInfo;
    /**
     * Fix from the first callback, kept even when null or invalid, so the second callback can
     * decide whether to overwrite it.
     */
    private BDLocation lastLocation;
    /**
     * Raw device coordinates passed to MapPlaceChooseActivity; the timeout fallback sets both to
     * Double.MIN_VALUE.
     */
    private double deviceLongitude;
    private double deviceLatitude;
    /**
     * Time of the last back press in milliseconds; 0 until the first press.
     */
    private long lastBackPressTime;

    /**
     * Its loadData is called from refreshOnResume.
     */
    private MainPresenter homePresenter;
    /**
     * Its requestCheckVersion is called in initData; the answer comes back through showVersion.
     */
    private CheckVersionPresenter userPresenter;
    /**
     * Placeholder view returned by StatusBarUtils.setColor on Android 6.0 and above. The immersive
     * methods hide or show it, and while it is null onPageSelected takes the color-based branch.
     */
    private View statusBarView;

    @Override
    public View createContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        // Attaching the view lets the presenter deliver its results back to this activity.
        homePresenter = new MainPresenter();
        homePresenter.attachView(this);

        userPresenter = new CheckVersionPresenter();
        userPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Lets the next refreshOnResume run once. refreshOnResume clears the flag itself, and
        // onDestroy resets SoundState.
        SoundState.shown = true;
        userPresenter.requestCheckVersion();

        // Must run before any line that touches homeFragment or fragments: the observers,
        // startLocation (which calls pauseChildFragments) and initTabLayout all use them.
        initFragments();
        // Registered for the activity's lifetime; onDestroy unregisters it.
        registerTimeChangeReceiver();
        // 切换位置
        LiveEventBus.get("choose_place", PlaceInfo.class).observe(this, new Observer<PlaceInfo>() {

            @Override
            public void onChanged(PlaceInfo placeInfo) {
                // Null events are ignored, so the current location is kept.
                if (placeInfo == null) return;
                // Type 2 marks a user-picked place; no device fix is attached.
                locationInfo = new LocationInfo(null, placeInfo, 2);
                homeFragment.updateLocation(locationInfo);
                // Location updates are stopped once the user picks a place, so that the place is
                // not replaced by a device fix.
                if (locationClient != null)
                    locationClient.stop();
            }
        });
        // 重定位
        LiveEventBus.get("relocation", Boolean.class).observe(this, aBoolean -> {
            // Resets the attempt count and the first fix, then starts a new location client.
            relocate();
        });
        // The preference defaults to "1". Only a stored "0" requests permission first, and
        // location then starts from the permission callback; any other value starts location at
        // once.
        if ("0".equals(SPUtils.getInstance().getString("indexShowPos", "1"))) {
            requestLocationPermission();
        } else {
            startLocation();
        }
        // 初始化底部导航
        initTabLayout();
        // 跳转社区页面
        LiveEventBus.get("jump_to_community_page", Boolean.class).observe(this, aBoolean -> {
            // Position 1 is the community page.
            binding.mainViewPager.setCurrentItem(1);
        });
    }

    @Override
    public void initViews() {
        // 修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以后可以对状态栏文字颜色和图标进行修改
            // The first color comes from index initialFlag + 3, and the returned placeholder is
            // hidden right away by setImmersiveStatusBar(false).
            statusBarView = StatusBarUtils.setColor(MainActivity.this,
                    tabStatusColors[initialFlag + 3],
                    R.color.color_d5d5d5);
            StatusBarUtils.setLightMode(this, false);
            setImmersiveStatusBar(false);
        } else {
            // Below Android 6.0 there is no placeholder, so statusBarView stays null and page
            // changes recolor the bar by position.
            StatusBarUtils.setColor(MainActivity.this,
                    tabStatusColors[initialFlag],
                    R.color.color_d5d5d5);
            StatusBarUtils.setLightMode(MainActivity.this, false);
        }
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void showVersion(CheckVersionEntity entity) {
        // Results that arrive while the activity is finishing are dropped, so no dialog is shown
        // on a dying activity.
        if (isFinishing()) return;
        if (entity.getData() == null) return;
        // Type 0 means no dialog. Type 1 is throttled through TimeUtils.isToday on the time of the last
        // showing, which is -1 when it was never shown. Any other type is shown every time.
        int type = entity.getData().getUpdateType();
        if (type == 0) {
            return;
        }
        if (type == 1) {
            long lastShowDialogTime = SPUtils.getInstance().getLong("show_update_time", -1L);
            if (TimeUtils.isToday(lastShowDialogTime)) {
                return;
            }
        }
        // The time is saved after each showing. For type 1 a second result on the same day returns
        // early: shown at 09:00, checked again at 15:00, isToday is true and no dialog appears.
        // Other types also save the time but never read it.
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.setData(entity.getData());
        dialog.show(getSupportFragmentManager(), UpdateDialogFragment.class.getSimpleName());
        SPUtils.getInstance().put("show_update_time", System.currentTimeMillis());
    }

    @Override
    public void showNoUpdate() {

    }

    /**
     * May return null before any location result or place pick.
     */
    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    /**
     * Does nothing while finishing or before initFragments has run.
     */
    public void refreshUserCenter() {
        if (!isFinishing() && userCenterFragment != null) {
            userCenterFragment.setLayerVisible(false);
        }
    }

    public void updateUserInfo(UserEntity entity) {
        if (!isFinishing() && userCenterFragment != null) {
            userCenterFragment.setLayerVisible(false);
            if (entity != null && entity.getData() != null) {
                // The sign flag is passed on as its string form, for example 1 becomes "1".
                userCenterFragment.setSignState(String.valueOf(entity.getData().getIsSign()));
            }
        }
    }

    /**
     * These instances may later be replaced by restored ones inside instantiateItem.
     */
    private void initFragments() {
        homeFragment = new MainHomeFragment();
        communityFragment = new CommunityFragment();
        cameraFragment = new CameraFragment();
        emptyFragment = new EmptyFragment();
        userCenterFragment = new UserCenterFragment();

        // The array order defines tab positions 0 to 4.
        fragments = new Fragment[]{homeFragment, communityFragment, emptyFragment, cameraFragment, userCenterFragment};
    }

    private void initTabLayout() {
        for (int i = 0; i < fragments.length; i++) {
            binding.mainTabLayout.addTab(binding.mainTabLayout.newTab());
        }

        // 设置ViewPager适配器
        binding.mainViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in initFragments; the field-syncing in
                // instantiateItem covers pages the pager restored instead.
                return fragments[position];
            }

            @Override
            public int getCount() {
                // Always 5, the length of the array built in initFragments.
                return fragments.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the pager reuses the restored page, so keep the fields in step.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Only the home and user-center fields are re-pointed to the instance the pager
                // actually shows; the other fields keep their initFragments instances.
                if (fragment instanceof MainHomeFragment) homeFragment = (MainHomeFragment) fragment;
                if (fragment instanceof UserCenterFragment) userCenterFragment = (UserCenterFragment) fragment;
                return fragment;
            }
        });

        // Keeps the status bar in step with the selected page.
        binding.mainViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On Android 6.0 and above with a placeholder: the camera page (3) shows the
                // placeholder, the user page (4) lets the fragment choose icon color, and the rest
                // draw under the bar with dark icons only on the community page (1).
                if (statusBarView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以后可以对状态栏文字颜色和图标进行修改
                    //社区页面设置白色，其余均为黑色
                    if (position == 3) {
                        //拍星页面是深色背景，显示状态栏占位
                        exitImmersiveStatusBar();
                    } else if (position == 4) {
                        // Uses the fragment the pager restored, if any, because instantiateItem
                        // keeps this field in step.
                        setImmersiveStatusBar(userCenterFragment.isStatusBarLight());
                    } else {
                        setImmersiveStatusBar(position == 1);
                    }
                } else {
                    // Color-based path: the bar takes the page's color, and light mode is on only
                    // for position 1.
                    StatusBarUtils.setColor(MainActivity.this,
                            tabStatusColors[position],
                            R.color.color_d5d5d5);
                    if (position == 1) {
                        StatusBarUtils.setLightMode(MainActivity.this, true);
                    } else {
                        StatusBarUtils.setLightMode(MainActivity.this, false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Every touch is consumed, so the pager cannot be swiped; pages change only through tab
        // selection or setCurrentItem.
        binding.mainViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 消费Touch事件，不允许滑动
            }
        });

        // With auto-refresh off, changes to the adapter do not rebuild the tabs, so the custom
        // views set below stay in place.
        binding.mainTabLayout.setupWithViewPager(binding.mainViewPager, false);
        binding.mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                //点击统计
                if (position < tabTitles.length && position >= 0) {
                    StatUtils.reportTabView(tabTitles[position]);
                }
                // Relies on each tab having the custom view set by the loop at the end of this
                // method.
                TextView mainTabTitleTv = tab.getCustomView().findViewById(R.id.tv_main_tab);
                mainTabTitleTv.setTextColor(getResources().getColor(R.color.main_tab_title_selected));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView mainTabTitleTv = tab.getCustomView().findViewById(R.id.tv_main_tab);
                mainTabTitleTv.setTextColor(getResources().getColor(R.color.main_tab_title_unselected));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs for 5 titles, matching the 5 fragments, so every tab gets an icon, a title and a
        // custom view.
        for (int i = 0; i < tabTitles.length; i++) {
            binding.mainTabLayout.getTabAt(i).setCustomView(getTabView(tabIcons[i], tabTitles[i], i));
        }
    }

    /**
     * Same result as the "jump_to_community_page" event.
     */
    public void switchToCommunityTab() {
        binding.mainViewPager.setCurrentItem(1);
    }

    /**
     * 底部tab布局
     */
    private View getTabView(int icon, String title, int index) {
        // Inflated with no parent; TabLayout attaches it when it becomes the custom view.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_main_tab, null);
        ImageView mainTabIconIv = view.findViewById(R.id.iv_main_tab);
        TextView mainTabTitleTv = view.findViewById(R.id.tv_main_tab);
        //初始化进来第一个tab的颜色
        mainTabTitleTv.setTextColor(getResources().getColor(index == 0 ? R.color.main_tab_title_selected : R.color.main_tab_title_unselected));
        mainTabIconIv.setBackgroundResource(icon);
        mainTabTitleTv.setText(title);
        // With coarse location granted, the star-map tab opens SubUnityPlayerActivity directly.
        // Otherwise a dialog appears, and its secondary button opens the same activity without
        // requesting the permission.
        if (index == 2) {
            //点击星图进入unity页面
            view.setOnClickListener(v -> {
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    startActivity(new Intent(MainActivity.this, SubUnityPlayerActivity.class));
                } else {
                    RequestPermissionDialog dialog = new RequestPermissionDialog();
                    dialog.setListener(new OnViewClickListener() {
                        @Override
                        public void onPrimaryClick(View v) {

                        }

                        @Override
                        public void onSecondaryClick(View v) {
                            startActivity(new Intent(MainActivity.this, SubUnityPlayerActivity.class));
                        }
                    });
                    dialog.show(getSupportFragmentManager(), RequestPermissionDialog.class.getSimpleName());
                }
            });
        }
        return view;
    }

    /**
     * Lets content draw under the status bar and hides the placeholder. setDark true adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status bar icons; false leaves light
     * icons. Any exception, such as from a null statusBarView, is caught after the steps before it
     * have already been applied.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setImmersiveStatusBar(boolean setDark) {
        try {
            ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).setFitsSystemWindows(false);
            statusBarView.setVisibility(View.GONE);
            //6.0以上可以修改字体颜色
            if (setDark) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses setImmersiveStatusBar: content fits inside the system bars again, the placeholder
     * shows, and light mode is turned off.
     */
    private void exitImmersiveStatusBar() {
        try {
            ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).setFitsSystemWindows(true);
            statusBarView.setVisibility(View.VISIBLE);
            StatusBarUtils.setLightMode(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the minute tick registered in registerTimeChangeReceiver and asks the home page to
     * refresh its stargazing data; other actions fall through.
     */
    public class TimeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_TIME_TICK:
                    // Tick，system time pass per minute
                    homeFragment.refreshStargazing();
                    break;
            }
        }
    }

    /**
     * The filter holds only ACTION_TIME_TICK, which the system sends once a minute to registered
     * receivers.
     */
    private void registerTimeChangeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        timeChangeReceiver = new TimeChangeReceiver();
        registerReceiver(timeChangeReceiver, filter);
    }

    /**
     * Guarded because the receiver exists only after initData has run.
     */
    private void unregisterTimeChangeReceiver() {
        if (timeChangeReceiver != null) {
            unregisterReceiver(timeChangeReceiver);
        }
    }

    /**
     * Handles location callbacks. Coordinates equal to Double.MIN_VALUE count as missing, and each
     * branch either pushes a new type-1 LocationInfo to the home page or returns without changing
     * locationInfo.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stays null on paths that push nothing; those paths return before reaching the final
            // update.
            CustomLocationEntity customLocationEntity = null;
            // 重置下次定位消息（使用 handler 延迟一定时长兜底回调，保障重定位定位失败的情况也抛出定位结束）
            handler.removeMessages(initialFlag);
            // Re-arming on every callback pushes the timeout 10 s past the latest result.
            handler.sendEmptyMessageDelayed(initialFlag, locationRetryDelay);
            // Called for every callback, including ignored ones after the second.
            homeFragment.onLocationFinished();
            // 定位尝试次数计算
            locationAttempts++;
            // 只处理前两次定位结果
            if (locationAttempts > 2) {
                return;
            }
            // After the second result the client is stopped; later callbacks only re-arm the
            // timeout and return.
            if (locationAttempts == 2) {
                if (locationClient != null) locationClient.stop();
            }
            // BDLocation 非空校验
            double loc_lng = (location == null) ? Double.MIN_VALUE : location.getLongitude();
            double loc_lat = (location == null) ? Double.MIN_VALUE : location.getLatitude();

            // 已有位置信息但本次经度、纬度无效
            boolean locate_fail = locationInfo != null && (loc_lng == Double.MIN_VALUE || loc_lat == Double.MIN_VALUE);
            if (locate_fail) {
                //首次定位失败通知首页
                if (locationAttempts == 1) {
                    homeFragment.refreshHomeFragment();
                }
                return;
            }
            // 海拔为负时置为0
            if (location != null
                    && location.getAltitude() != Double.MIN_VALUE
                    && location.getAltitude() < 0) {
                location.setAltitude(0);
            }
            if (locationAttempts == 1) {//首次定位
                // Stored whatever its validity, so the second callback can check whether the first
                // fix was usable.
                lastLocation = location;
                boolean loc_lng_lat_valid = loc_lng != Double.MIN_VALUE && loc_lat != Double.MIN_VALUE;
                if (location != null && loc_lng_lat_valid) {
                    // 缓存定位经度、纬度数据
                    LocationCache.getInstance().setLongitude(loc_lng);
                    LocationCache.getInstance().setLatitude(loc_lat);
                    double altitude = location.getAltitude();
                    if (altitude != Double.MIN_VALUE) {
                        LocationCache.getInstance().setAltitude(altitude);
                    }
                    // Uses the fix's altitude when present, otherwise the cached one. Example: lng
                    // 116.4, lat 39.9, altitude missing, so the cache gets the new coordinates,
                    // keeps its old altitude, and the entity takes that cached altitude.
                    customLocationEntity = new CustomLocationEntity(location, loc_lng, loc_lat, altitude == Double.MIN_VALUE ? LocationCache.getInstance().getAltitude() : altitude);
                } else {
                    // With no usable coordinates, the entity keeps the raw location (possibly
                    // null) but takes all three values from the cache.
                    customLocationEntity = new CustomLocationEntity(location, LocationCache.getInstance().getLongitude(), LocationCache.getInstance().getLatitude(), LocationCache.getInstance().getAltitude());
                }
            } else if (locationAttempts == 2) {//第二次定位，用第二次的海拔
                // A second fix with missing coordinates is dropped.
                boolean loc_lng_lat_valid = loc_lng != Double.MIN_VALUE && loc_lat != Double.MIN_VALUE;
                if (location == null || !loc_lng_lat_valid) {
                    return;
                }
                // When the first fix was usable, the second only wins if it supplies an altitude
                // the first lacked. Example: first (lng, lat, missing), second (lng, lat, 52.0),
                // so the cache and home page take 52.0. If both have altitude, the entity stays
                // null and the method returns.
                if (lastLocation != null && lastLocation.getLongitude() != Double.MIN_VALUE && lastLocation.getLatitude() != Double.MIN_VALUE) {
                    // 首次定位有效时，仅在本次补全了海拔时更新
                    if (location.getAltitude() != Double.MIN_VALUE && lastLocation.getAltitude() == Double.MIN_VALUE) {
                        LocationCache.getInstance().setLongitude(loc_lng);
                        LocationCache.getInstance().setLatitude(loc_lat);
                        LocationCache.getInstance().setAltitude(location.getAltitude());
                        customLocationEntity = new CustomLocationEntity(location, loc_lng, loc_lat, location.getAltitude());
                    } else {
                        customLocationEntity = null;
                    }
                } else {
                    // 首次定位无效，使用本次定位结果
                    LocationCache.getInstance().setLongitude(loc_lng);
                    LocationCache.getInstance().setLatitude(loc_lat);
                    double altitude = location.getAltitude();
                    if (altitude != Double.MIN_VALUE) {
                        LocationCache.getInstance().setAltitude(altitude);
                    }
                    customLocationEntity = new CustomLocationEntity(location, loc_lng, loc_lat, altitude == Double.MIN_VALUE ? LocationCache.getInstance().getAltitude() : altitude);
                }
                if (customLocationEntity == null) {
                    return;
                }
            } else {
                customLocationEntity = null;
            }

            // Raw values, so they are Double.MIN_VALUE when a non-null fix carried no coordinates.
            if (location != null) {
                deviceLongitude = location.getLongitude();
                deviceLatitude = location.getLatitude();
            }
            // Type 1 replaces whatever LocationInfo was current, including a picked place.
            locationInfo = new LocationInfo(customLocationEntity, null, 1);
            homeFragment.updateLocation(locationInfo);
        }

    }

    /**
     * 刷新用户中心数据
     */
    public void refreshOnResume() {
        // Runs once per set flag. initData sets it, so later resumes skip the reload until the
        // flag is set again.
        if (!SoundState.shown) return;
        SoundState.shown = false;
        if (userCenterFragment != null) {
            userCenterFragment.setLayerVisible(true);
        }
        homePresenter.loadData();
    }

    /**
     * 权限状态提示窗口
     */
    public void promptLocationPermission() {
        // 定位权限未授予 申请定位权限
        boolean permission = !(PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION));
        if (permission) {
            RequestPermissionDialog dialog = new RequestPermissionDialog();
            dialog.setListener(new OnViewClickListener() {
                @Override
                public void onPrimaryClick(View v) {

                }

                @Override
                public void onSecondaryClick(View v) {
                    // 定位权限未授予 申请定位权限
                    requestLocationPermission();
                }
            });
            // Showing a dialog can throw once the fragment manager has saved its state; the
            // exception is printed instead of crashing.
            try {
                dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化定位
     */
    private void startLocation() {

        // A new helper and receiver are created on each call. relocate stops the previous client
        // first; the first call from initData has none.
        locationClient = new LocationHelper();
        LocationReceiver receiver = new LocationReceiver();
        locationClient.init(getApplicationContext(), receiver);
        locationClient.start();
        // Arms the timeout so the home page gets onLocationFinished and, when nothing is known,
        // cached coordinates even if no callback ever arrives.
        handler.removeMessages(initialFlag);
        handler.sendEmptyMessageDelayed(initialFlag, locationRetryDelay);
        homeFragment.pauseChildFragments();
    }

    /**
     * 重新定位
     */
    private void relocate() {
        // Reset so the next callback is handled as a first attempt and is not compared with an old
        // first fix.
        locationAttempts = 0;
        lastLocation = null;
        // The old client is stopped before startLocation replaces the field.
        if (locationClient != null) locationClient.stop();
        startLocation();
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        PermissionUtils.FullCallback callback = new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                // 定位逻辑启动
                startLocation();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever,
                          @NonNull List<String> permissionsDenied) {
                // Location starts even when both permissions are in the denied list, so the
                // timeout fallback still supplies cached coordinates. When only one of them is
                // listed, nothing starts here.
                boolean deniedBoth = permissionsDenied.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        && permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION);
                if (deniedBoth) {
                    startLocation();
                }
            }
        };
        PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).callback(callback).request();
    }

    /**
     * gps true opens the system location-source settings; false opens this app's details page.
     * Either choice sets pendingLocationRetry so onRestart can relocate after the user returns.
     */
    private void showLocationSettingDialog(boolean gps) {
        final RequestPermissionDialog dialog = new RequestPermissionDialog();
        dialog.setConfirmText("前往设置");
        dialog.setCancelText("取消");
        dialog.setTitle("请前往系统设置开启定位权限，开启后才能查看您当前位置信息，以及天气、行星位置！");
        dialog.setListener(new OnViewClickListener() {
            @Override
            public void onPrimaryClick(View v) {

            }

            @Override
            public void onSecondaryClick(View v) {
                // Set before leaving the app; onRestart reads it and clears it.
                pendingLocationRetry = true;
                if (gps) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "ToSettingLocationPermissionDialog");
    }

    /**
     * Needs a current locationInfo. A disabled GPS provider leads to the settings dialog;
     * otherwise the chooser opens at the picked place (type 2) or at the device fix (type 1), and
     * a missing fix triggers permission handling or a relocate.
     */
    public void openMapPlaceChooser() {
        if (locationInfo == null) return;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsStatus) {
            showLocationSettingDialog(true);
        } else {
            if (locationInfo.getType() == 2) {
                PlaceInfo placeInfo = locationInfo.getPlaceInfo();
                if (placeInfo == null) return;
                Intent intent = new Intent(this, MapPlaceChooseActivity.class);
                // Place coordinates come from the picked place; the device coordinates may be
                // Double.MIN_VALUE after the timeout fallback.
                intent.putExtra("place_longitude", placeInfo.getLatLng().longitude);
                intent.putExtra("place_latitude", placeInfo.getLatLng().latitude);
                intent.putExtra("place_city", placeInfo.getCity());
                intent.putExtra("location_longitude", deviceLongitude);
                intent.putExtra("location_latitude", deviceLatitude);
                startActivity(intent);
            } else if (locationInfo.getType() == 1) {
                CustomLocationEntity customLocationEntity = locationInfo.getLocationEntity();
                BDLocation location = null;
                if (customLocationEntity != null) {
                    location = customLocationEntity.getBdLocation();
                }
                // Covers the timeout fallback too: its entity has a null BDLocation, so there is
                // no usable fix and the map is not opened.
                if (customLocationEntity == null || location == null || location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == Double.MIN_VALUE) {
                    boolean permission = PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (!permission) {
                        RequestPermissionDialog dialog = new RequestPermissionDialog();
                        dialog.setListener(new OnViewClickListener() {
                            @Override
                            public void onPrimaryClick(View v) {

                            }

                            @Override
                            public void onSecondaryClick(View v) {
                                PermissionUtils.FullCallback callback = new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissionsGranted) {
                                        relocate();
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                                  @NonNull List<String> permissionsDenied) {
                                        // The settings dialog is shown only when CollectionUtils.isNotEmpty accepts the
                                        // permanently denied list.
                                        boolean deniedForever = CollectionUtils.isNotEmpty(permissionsDeniedForever);
                                        if (deniedForever) {
                                            // false sends the user to the app details page, where
                                            // the permission can be granted.
                                            showLocationSettingDialog(false);
                                        }
                                    }
                                };
                                PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION).callback(callback).request();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), RequestPermissionDialog.class.getSimpleName());
                    } else {
                        // Permission is granted but there is no usable fix, so location is retried
                        // instead of opening the map.
                        relocate();
                    }
                } else {
                    // A usable device fix opens the chooser centred on it, together with the raw
                    // device coordinates.
                    Intent intent = new Intent(this, MapPlaceChooseActivity.class);
                    intent.putExtra("place_longitude", location.getLongitude());
                    intent.putExtra("place_latitude", location.getLatitude());
                    intent.putExtra("place_city", location.getCity());
                    intent.putExtra("location_longitude", deviceLongitude);
                    intent.putExtra("location_latitude", deviceLatitude);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 2.5秒内连按两次退出
        if (System.currentTimeMillis() - lastBackPressTime > 2500L) {
            // Example: first press ever, lastBackPressTime is 0, so the gap exceeds 2500 and only
            // the toast is shown. A second press 2000 ms later finishes every activity.
            ToastUtils.showShort("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user-center data through refreshOnResume when its flag is set.
        refreshOnResume();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Relocates only after a trip to settings started from the location dialog and only if
        // coarse location is now granted; the flag is cleared either way, so later restarts do not
        // relocate.
        if (pendingLocationRetry
                && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // 重定位逻辑，但是无需在Restart中提前申请相应权限
            relocate();
        }
        pendingLocationRetry = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出应用时，取消注册广播
        unregisterTimeChangeReceiver();
        handler.removeMessages(initialFlag);
        if (locationClient != null) {
            locationClient.stop();
        }
        // Clears the shared sound state this activity set in initData.
        SoundState.reset();
    }

    /**
     * 定位超时兜底
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // initialFlag is 0, the message code used by every send and remove in this class.
            if (msg.what == initialFlag) {
                homeFragment.onLocationFinished();
                if (locationClient != null) {
                    locationClient.stop();
                }
                CustomLocationEntity customLocationEntity = null;
                // 未收到任何定位结果且还没有位置信息时，使用缓存的定位信息
                boolean relocate_fail = (locationAttempts == 0) && (locationInfo == null);
                if (relocate_fail) {
                    customLocationEntity = new CustomLocationEntity(
                            null, LocationCache.getInstance().getLongitude(),
                            LocationCache.getInstance().getLatitude(), LocationCache.getInstance().getAltitude());
                    locationInfo = new LocationInfo(customLocationEntity, null, 1);
                    homeFragment.updateLocation(locationInfo);
                    // Marks the device coordinates as missing, so the map chooser receives
                    // Double.MIN_VALUE for both.
                    deviceLongitude = Double.MIN_VALUE;
                    deviceLatitude = Double.MIN_VALUE;
                }
            }
        }
    };
}
