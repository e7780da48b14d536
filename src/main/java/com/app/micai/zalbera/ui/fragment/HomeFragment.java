/*
 * Runs the home screen: a header with place, lunar date, stargazing conditions, weather, light
 * pollution, moon and two featured posts, above a two-column staggered list of recommended topics
 * that pages in more items. A location comes in through bindLocation, either from the host
 * MainActivity during initView or from a caller. bindLocation stores the coordinates in fields and
 * sends them to HomePresenter through startLocating. onRefreshSucceeded and onRefreshFailed stop
 * the spinner and loading view and either bind the header and topics or show the failure layout
 * and dialog. Pull-to-refresh goes through refreshLocation and is gated by paused, loadingLocation
 * and a 30-second cooldown. Cached home data is bound before any request, so the screen can show
 * content first.
 */
package com.app.micai.zalbera.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.zalbera.data.HomeCache;
import app.presenter2.HomePresenter;
import app.presenter2.TopicIndexPresenter;
import app.util.CoordinateUtils;
import app.util.Dialogs;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.zalbera.core.common.util.LunarUtils;
import app.util.StatUtils;
import app.view.TopicIndexView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ViewUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.HomePostsAdapter;
import com.app.micai.zalbera.databinding.FragmentHomeBinding;
import com.app.micai.zalbera.databinding.FragmentHomeHeaderBinding;
import com.app.micai.zalbera.entity.CustomLocationEntity;
import com.app.micai.zalbera.entity.LocationInfo;
import com.app.micai.zalbera.entity.PlaceInfo;
import com.app.micai.zalbera.entity.StarIndexEntity;
import com.app.micai.zalbera.entity.TopicIndexEntity;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Implements TopicIndexView so TopicIndexPresenter can deliver topic pages, and PageLoader so the
 * paging list can ask loadPage for the next page.
 */
public class HomeFragment extends BaseFragment implements TopicIndexView, PagingRecyclerView.PageLoader  {

    /**
     * Set in createBinding. headerBinding is inflated against its root there and handed to
     * HomePostsAdapter in bindTopics.
     */
    private FragmentHomeBinding binding;
    private FragmentHomeHeaderBinding headerBinding;
    /**
     * Carries the star index request sent by startLocating. forecastPresenter is used only by
     * loadPage.
     */
    private HomePresenter locationPresenter;
    private TopicIndexPresenter forecastPresenter;
    private HomePostsAdapter postsAdapter;
    /**
     * Stamped when a pull-to-refresh starts and again when a spinning refresh ends in success,
     * failure or location failure. It starts at 0, so the first pull always passes the cooldown
     * check.
     */
    private long lastRefreshTime;
    private final int refreshIntervalMs = 30 * 1000;

    // 定位数据
    private LocationInfo locationInfo;
    /**
     * Double.MIN_VALUE in these three fields marks an unknown value. A picked place always gets
     * MIN_VALUE altitude.
     */
    private double longitude;
    private double latitude;
    private double altitude;

    // 是否已提示权限
    private boolean relocationPrompted = false;

    // 刷新失败提示框
    private Dialog errorDialog;

    // 是否已暂停
    private boolean paused;
    /**
     * Set true in startLocating and cleared only in onRefreshSucceeded or onRefreshFailed. While
     * it is true, pull-to-refresh is refused.
     */
    private boolean loadingLocation;


    /**
     * Sends the stored coordinates for the star index and marks a request as in flight. It does no
     * locating itself.
     */
    private void startLocating(double longitude, double latitude, double altitude) {
        loadingLocation = true;

        locationPresenter.requestStarIndex(longitude, latitude, altitude);
    }

     /**
      * Passing the root as parent without attaching gives the header correct layout params. It
      * needs binding to be set first, which is why createBinding calls it after inflating.
      */
     private void initHeader() {
        headerBinding = FragmentHomeHeaderBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
    }

    /**
     * 刷新定位
     *
     * @param refresh 是否是刷新
     */
    private void refreshLocation(boolean refresh) {
        // Only the pull-to-refresh path passes true. The retry button passes false, so a retry
        // leaves the cooldown stamp alone. If the stored type is neither 1 nor 2, no branch below
        // runs and the spinner is left as it is.
        if (refresh) {
            lastRefreshTime = System.currentTimeMillis();
        }
        // 定位尚未返回时的刷新操作
        if (locationInfo == null ) {
            // Without location info there are no coordinates to send, so the spinner is only
            // stopped.
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        // 选择的地点
        if (locationInfo.getType() == 2) {
            // For a picked place, the coordinates bindLocation copied into the fields are sent
            // again. If either is MIN_VALUE, the refresh just ends.
            if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE) {
                // 直接刷新首页数据
                startLocating(longitude, latitude, altitude);
            } else {
                // 坐标无效，停止刷新
                binding.refreshLayout.setRefreshing(false);
            }
        } else if (locationInfo.getType() == 1) {
            // 重新定位
            if (locationInfo.getLocationEntity() != null && locationInfo.getLocationEntity().getBdLocation() != null) {
                // If the fix is invalid and PermissionUtils.isGranted returns true for the coarse location permission,
                // relocation is posted on the "relocation" event and the spinner is not stopped in
                // that branch.
                BDLocation bdLocation = locationInfo.getLocationEntity().getBdLocation();
                // 定位成功
                if (bdLocation.getLongitude() != Double.MIN_VALUE && bdLocation.getLatitude() != Double.MIN_VALUE) {
                    // 刷新定位
                    startLocating(longitude, latitude, altitude);
                } else {
                    // 定位未授权或暂时失败
                    if (PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                        // 执行重新定位
                        LiveEventBus.get("relocation", Boolean.class).post(true);
                    } else {
                        // Without permission, no request or relocation event is sent; the user is
                        // told and the spinner stops.
                        ToastUtils.showLong( "定位未授权");
                        binding.refreshLayout.setRefreshing(false);
                    }
                }
            } else {
                // 关闭刷新框
                binding.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 绑定 StarIndex 和 PostsInfo 缓存
     */
    private void bindCachedData() {
        // Cached data is optional. With nothing cached, the header keeps its layout defaults until
        // a reply arrives.
        StarIndexEntity.DataBean starIndex = HomeCache.getInstance().getHomeData();

        if (starIndex == null) return;

        bindStarIndex(starIndex);
        // The cached top list goes through the same path as fresh data, so the list and its paging
        // get set up here when a cache exists.
        bindTopics(starIndex.getTopList());
    }

    /**
     * 绑定星宿信息列表
     *
     * @param data 该数据实体类
     */
    private void bindStarIndex(StarIndexEntity.DataBean data) {

        // 观星条件与描述
        if (data.getStargaZing() != null) {
             // String concatenation turns the conditions value into text, so a null value is shown
             // as "null".
             headerBinding.conditionsText.setText("" + data.getStargaZing().getConditions());
             headerBinding. condesText.setText(data.getStargaZing().getCondes());
        }

        // 天气与云量信息
        if (data.getWeather() != null) {
             headerBinding.weatherText.setText(data.getWeather().getText());
             // Temperature gets a " ℃" suffix. A cloud value such as "40" is shown as "40%", and a
             // null cloud value clears the field.
             headerBinding.temperatureText.setText(data.getWeather().getTemp() + " ℃");
            String cloud = data.getWeather().getCloud();
            headerBinding.cloudinessText.setText(cloud == null ? "" : cloud + "%");
            headerBinding.pmGradeText.setText(data.getWeather().getPmGrade());

            // Loads the weather icon from the value the weather bean returns.
            GlideHelper.loadImage(headerBinding.weatherIcon, data.getWeather().getWeatherIcon());

            // 查看天气详情
            headerBinding.weatherLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this call's data. Each later bindStarIndex installs a
                    // new listener, so the dialog always shows the most recently bound weather.
                    Dialogs.showWeatherDialog(getContext(), data.getWeather());
                }
            });
        }

        // 光污染信息
        if (data.getBoTeReInfo() != null && data.getBoTeReInfo().getLevelInfo() != null) {
             headerBinding.levelDescText.setText(data.getBoTeReInfo().getLevelInfo().getText());
             // The level number is appended to an empty string so it can be shown as text.
             headerBinding.levelText.setText(
                    data.getBoTeReInfo().getLevelInfo().getLevel() + "");

            GlideHelper.loadImage(headerBinding.levelIcon, data.getBoTeReInfo().getLevelInfo().getIcon());

            // 查看光污染详情
            headerBinding.levelInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialogs.showLightPollutionDialog(getContext(), data.getBoTeReInfo());
                }
            });
        }


        // 观月指数
        if (data.getMoon() != null) {
            // The location-chooser click is wired inside this moon block. The location layout
            // therefore gets its listener only after a bind that carried moon data.
            GlideHelper.loadImage(headerBinding.moonIcon, data.getMoon().getImage());

            // 选择位置
             headerBinding.locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The place chooser lives on MainActivity, so the click is ignored under any
                    // other host or when detached.
                    if (getActivity() == null || !(getActivity() instanceof MainActivity)) return;

                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.openMapPlaceChooser();
                }
            });

            //查看观月指数详情
            headerBinding.moonWatchText.setText(data.getMoon().getGazing());

            GlideHelper.loadImage(headerBinding.moonWatchMoreIcon, data.getMoon().getGazingIcon());

            // 点击观察详情
            headerBinding.moonWatchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog takes the moon bean's four texts in this order.
                    Dialogs.showWatchMoonDialog(getContext(), data.getMoon().getGazingText(),
                            data.getMoon().getWeatherText(), data.getMoon().getMoonText(), data.getMoon().getBottomText());
                }
            });
        }


        // 帖子链接
        StarIndexEntity.DataBean.TopicOneBean topicOne = data.getTopicOne();
        // When either topic is null, its title and click listener keep whatever an earlier bind
        // set.
        StarIndexEntity.DataBean.TopicOneBean topicTwo = data.getTopicTwo();


        if (topicOne != null) {
             headerBinding.oneTitleText.setText(topicOne.getTitle());

            // The first post is opened from its whole layout, while the second post below listens
            // only on its title text.
            headerBinding.postsInfoOneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs a stat event under this name before opening the post by id and url.
                    StatUtils.onEvent("帖子");
                    IntentNavigator.openDetailUrl(getActivity(), topicOne.getId(),topicOne.getUrl());
                }
            });
        }

        if (topicTwo != null) {
             headerBinding.twoTitleText.setText(topicTwo.getTitle());

            headerBinding.twoTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatUtils.onEvent("帖子_two");
                    IntentNavigator.openDetailUrl(getActivity(), topicTwo.getId(),topicTwo.getUrl());
                }
            });
        }

        // This listener is set on every bind, whatever data arrived. It logs the event and
        // switches the host to its community tab.
        headerBinding.postsMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null || !(getActivity() instanceof MainActivity)) return;

                StatUtils.onEvent("帖子-更多");

                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.switchToCommunityTab();
            }
        });
    }

    /**
     * The first call creates the adapter, layout manager and spacing decoration. Later calls only
     * replace the adapter's data, so the decoration is added just once.
     */
    private void bindTopics(List< TopicIndexEntity.DataBean> posts) {
        if (postsAdapter != null) {
            postsAdapter.setData( binding.recommendPostsView, posts);
        } else {
            // The adapter gets headerBinding along with the posts.
            postsAdapter = new HomePostsAdapter(headerBinding,posts);

            // 瀑布流布局
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            // 列表项间距
            binding.recommendPostsView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Position 0 gets no offset. Every other item gets 10dp left and 15dp bottom,
                    // for example 30px and 45px at density 3.
                    int position = layoutManager.getPosition(view);
                    if (position > 0) {
                        outRect.left = SizeUtils.dp2px(10);
                        outRect.bottom = SizeUtils.dp2px(15);
                    }
                }
            });

            // Registering this fragment as the PageLoader is what makes the list call loadPage for
            // further pages.
            binding.recommendPostsView.setAdapterWithPaging(postsAdapter, layoutManager, this);
        }
    }

    /**
     * 显示加载失败
     */
    private void showLoadFailedDialog() {
        // Showing a dialog on a missing or finishing activity is skipped.
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Only one dialog is ever built. Later failures reshow it, or do nothing if it is already
        // on screen.
        if (errorDialog != null) {
            if (errorDialog.isShowing()) return;
            errorDialog.show();
            return;
        }

        errorDialog = new Dialog(getContext());
        Window errorWindow = errorDialog.getWindow();

        errorWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = errorWindow.getAttributes();
        // The width is the screen width minus 60dp, giving 30dp on each side. For example, a
        // 1080px screen at density 3 gives 1080 − 180 = 900px.
        lp.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60); // 左右间距 30
        errorWindow.setAttributes(lp);

        // The transparent decor and zero padding let the dialog layout's own background and shape
        // show.
        errorWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        errorDialog.setContentView(R.layout.dialog_load_data_failed);

        errorDialog.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();

                // Retry goes through refreshLocation(false), so it keeps the cooldown stamp and
                // skips the pause, in-flight and cooldown checks of pull-to-refresh.
                refreshLocation(false);
            }
        });

        errorDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });

        errorDialog.setCanceledOnTouchOutside(true);
        errorDialog.show();
    }

    /**
     * 暂停刷新并显示加载状态
     */
    public void pauseRefresh() {
        // Does nothing before the views exist. It blocks pull-to-refresh and place picking and
        // shows the loading view, but it does not stop a request already sent.
        if (headerBinding == null || binding == null) return;

        paused = true;

        headerBinding.locationLayout.setClickable(false);

        // 显示加载状态
        showLoadingView(binding.layoutLoading);
    }

    /**
     * 继续刷新并取消加载状态
     */
    public void resumeRefresh() {
        // Undoes pauseRefresh. It has the same no-view guard.
        if (headerBinding == null || binding == null) return;

        paused = false;

         headerBinding.locationLayout.setClickable(true);

        // 取消加载状态
        hideLoadingView(binding.layoutLoading);
    }

    /**
     * 定位失败
     */
    public void onLocationFailed() {
        if (headerBinding == null || binding == null) return;

        // The stamp and spinner stop apply only when a pull-to-refresh was running; the toast
        // always shows.
        if (binding.refreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            binding.refreshLayout.setRefreshing(false);
        }

        ToastUtils.showShort("获取位置失败");
    }

    /**
     * 绑定定位数据
     *
     * @param info 定位或地点数据
     */
    public void bindLocation(LocationInfo info) {
        // Each accepted branch stores info and the coordinates before startLocating reads the
        // fields. Types other than 1 and 2 are ignored.
        if (headerBinding == null || info == null) return;

        // 响应地点选择器的标记
        if (info.getType() == 2) {
            PlaceInfo place = info.getPlaceInfo();
            // A place without data leaves the previous location and fields unchanged.
            if (place == null) return;

         headerBinding.locationCityText.setText(place.getCity());
         headerBinding.locationStreetText.setText(place.getName());

            longitude = place.getLatLng().longitude;
            latitude = place.getLatLng().latitude;
            // Picked places carry no altitude, so MIN_VALUE is stored and displayed.
            altitude = Double.MIN_VALUE;

            this.locationInfo = info;

            CoordinateUtils.bindCoordinates(headerBinding. locationCoordsText, headerBinding.locationAltitudeText,
                    place.getLatLng().longitude, place.getLatLng().latitude, Double.MIN_VALUE);

            // 显示加载状态
            showLoadingView(binding.layoutLoading);


            // 请求位置星宿指数
            startLocating(longitude, latitude, altitude);
        } else if (info.getType() == 1) {
            CustomLocationEntity location = info.getLocationEntity();
            BDLocation bdLocation = location == null ? null : location.getBdLocation();

            if (location == null ||  bdLocation == null
                    || bdLocation.getLongitude() == Double.MIN_VALUE
                    || bdLocation.getLatitude() == Double.MIN_VALUE) {
                // With no usable fix, the entity's cached coordinates are used, or MIN_VALUE when
                // there is no entity. The request below is still sent with whatever values result.
                longitude = location == null ? Double.MIN_VALUE : location.getCacheLongitude();
                latitude = location == null ? Double.MIN_VALUE : location.getCacheLatitude();
                altitude = location == null ? Double.MIN_VALUE : location.getCacheAltitude();

                this.locationInfo = info;

                // 位置未设置且未授权
                if (!PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                     headerBinding.locationCityText.setText("定位未授权");
                     headerBinding.locationStreetText.setText("点击授权");
                } else {
                    // 其他状态
                     headerBinding.locationCityText.setText("未获取位置");
                     headerBinding.locationStreetText.setText("点击重新定位");
                }

                // The display shows unknown coordinates even when cached ones are being sent.
                CoordinateUtils.bindCoordinates(headerBinding. locationCoordsText, headerBinding.locationAltitudeText,
                        Double.MIN_VALUE, Double.MIN_VALUE, Double.MIN_VALUE);
            } else {
                longitude = bdLocation.getLongitude();
                latitude = bdLocation.getLatitude();
                // The altitude sent comes from the entity's cache, while the one displayed below
                // comes from the fix.
                altitude = location.getCacheAltitude();

                this.locationInfo = info;

                CoordinateUtils.bindCoordinates(headerBinding. locationCoordsText, headerBinding.locationAltitudeText,
                        bdLocation.getLongitude(), bdLocation.getLatitude(), bdLocation.getAltitude());

                // A null city leaves the previous city text in place.
                if (bdLocation.getCity() != null) {
                   headerBinding.locationCityText.setText(bdLocation.getCity());
                }

                String district = bdLocation.getDistrict(), street = bdLocation.getStreet();

                // District and street are joined with no separator, so "A" and "B" show as "AB".
                // When both are null, the previous text stays.
                if (district != null && street != null) {
                   headerBinding.locationStreetText.setText(district + street);
                } else if (district != null) {
                   headerBinding.locationStreetText.setText(district);
                } else if (street != null) {
                    headerBinding.locationStreetText.setText(street);
                }
            }

            // 显示加载状态
            showLoadingView(binding.layoutLoading);

            // 请求位置星宿指数
            startLocating(longitude, latitude, altitude);
        }
    }

    /**
     * 绑定农历信息
     */
    public void bindLunarInfo() {
        // The three texts are taken at the moment of this call.
        if (headerBinding == null) return;

       headerBinding.timeText.setText(LunarUtils.getTimeText());
       headerBinding.weekText.setText(LunarUtils.getWeekText());
       headerBinding.dateText.setText(LunarUtils.getDateText());
    }

    @Override
    public void showTopics(List<TopicIndexEntity.DataBean> forecastEntities) {
        if (IntentNavigator.isActivityInvalid(getActivity())) return;

        // 追加推荐
        postsAdapter.appendData(binding.recommendPostsView, forecastEntities);
    }

    public void onRefreshFailed() {
        if (IntentNavigator.isActivityInvalid(getActivity())) return;

        // Clearing the in-flight flag lets pull-to-refresh work again.
        loadingLocation = false;

        // 停止刷新框
        if (binding.refreshLayout.isRefreshing()) {
            // The toast and stamp apply only to a user pull. A failure from bindLocation just
            // hides the loading view and shows the failure layout and dialog.
            lastRefreshTime = System.currentTimeMillis();
            ToastUtils.showShort("数据刷新失败");

            binding.refreshLayout.setRefreshing(false);
        }

        // 取消加载状态
        hideLoadingView(binding.layoutLoading);

        headerBinding.noNetworkLayout.setVisibility(View.VISIBLE);

        showLoadFailedDialog();
    }

    @Override
    public void hideLoading() {
        if (IntentNavigator.isActivityInvalid(getActivity())) return;

        // Tells the paging list that its page load failed.
        binding.recommendPostsView.onLoadFailed();
    }

    public void onRefreshSucceeded(StarIndexEntity.DataBean data) {
        if (IntentNavigator.isActivityInvalid(getActivity())) return;

        // Clearing the in-flight flag lets pull-to-refresh work again.
        loadingLocation = false;

        // 停止刷新框
        if (binding.refreshLayout.isRefreshing()) {
            // The toast and stamp apply only when a pull-to-refresh was spinning.
            lastRefreshTime = System.currentTimeMillis();
            ToastUtils.showShort( "数据刷新成功");

            binding.refreshLayout.setRefreshing(false);
        }

        // 取消加载状态
        hideLoadingView(binding.layoutLoading);

        // 数据返回为空
        if (data == null) return;

        // A null reply is reached only after the spinner and loading view have already been
        // cleared, and it leaves the header and the failure layout untouched.
        headerBinding.noNetworkLayout.setVisibility(View.GONE);

        // 星宿信息和帖子缓存
        bindStarIndex(data);
        bindTopics(data.getTopList());

        // 提示权限
        if (!relocationPrompted && !PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")
                && getActivity() != null && getActivity() instanceof MainActivity) {
            // Prompts at most once per fragment instance, only when PermissionUtils.isGranted returns false for the
            // coarse location permission and the host is MainActivity. relocationPrompted is set
            // when the runnable runs, not when it is scheduled.
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // The cast below relies on the MainActivity check made when the prompt was
                    // scheduled.
                    if (getActivity() == null) return;

                    // 已提示
                    relocationPrompted = true;

                    // 提示权限
                    MainActivity mainActivity = (MainActivity) getActivity();

                    mainActivity.promptLocationPermission();
                }
            }, 2000);
        }
    }

    @Override
    public void loadPage(int page) {
        // Every argument except page is fixed. The page number comes from PagingRecyclerView.
        forecastPresenter.requestMoreTopics(null, "0", "1", page, null);
    }

    @Override
    public ViewBinding createBinding(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The root must be inflated before initHeader, which uses it as the header's parent.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        initHeader();
        return binding;
    }

    /**
     * The loading view is shown first and is hidden only when a star index reply arrives.
     */
    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {


        // 显示加载状态
        showLoadingView(binding.layoutLoading);
        // 初始化刷新组件
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_9a9a9a));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulls are refused while paused or while a star index request is in flight.
                if (paused || loadingLocation ) {
                    // 暂停中或正在加载数据时不允许刷新
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }

                // 刷新冷却
                if (System.currentTimeMillis() - lastRefreshTime < refreshIntervalMs) {
                    ToastUtils.showShort("请勿频繁刷新");
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }

                // 刷新定位，并获取数据
                refreshLocation(true);
            }
        });

        // 绑定缓存数据
        bindCachedData();

        // 首页收到定位数据
        if (getActivity() != null && getActivity() instanceof MainActivity
        && ((MainActivity) getActivity()).getLocationInfo() != null) {
            // If the host already has location info, binding it here sends the first star index
            // request.
            bindLocation(((MainActivity) getActivity()).getLocationInfo());
        }

        // 初始化农历
        bindLunarInfo();


    }

   @Override
    public void initPresenter() {
        // Both presenters report back to this fragment, which acts as the view for each.
        locationPresenter = new HomePresenter();
        locationPresenter.attachView(this);

        forecastPresenter = new TopicIndexPresenter();
        forecastPresenter.attachView(this);
    }

}
