/*
 * Shows a sky-watching screen built from presenter results: a horizontal moon-phase carousel, a
 * stargazing-index grid, a planet grid with an overflow list, two space-station lists and three
 * forecast pages behind tabs. A location from MainActivity goes through onLocationChanged, and for
 * device fixes through requestWeatherData, into presenter.queryPosition and updatePosition. The
 * presenter then calls back into onPlanetData, onSpaceStationData and the moon callbacks, which
 * fill the sections. The moon list, its adapter, itemWidth and the animating flag are shared by
 * the carousel setup, scroll handling and moon callbacks. A scroll request waits in pendingScroll
 * until planet data has arrived.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.presenter2.PlanetPresenter;
import app.util.DateUtils;
import app.zalbera.core.common.util.LunarUtils;
import app.util.CoordinateUtils;
import app.view.BaseView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ViewUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.HomeTabStarsAdapter;
import com.app.micai.zalbera.adapter.MoonAdapter;
import com.app.micai.zalbera.adapter.PlanetSimplifyAdapter;
import com.app.micai.zalbera.adapter.SpaceStationAdapter;
import com.app.micai.zalbera.adapter.StargazingIndexAdapter;
import com.app.micai.zalbera.databinding.FragmentPlanetBinding;
import com.app.micai.zalbera.entity.CustomLocationEntity;
import com.app.micai.zalbera.entity.LocationInfo;
import com.app.micai.zalbera.entity.MoonEntity;
import com.app.micai.zalbera.entity.PlaceInfo;
import com.app.micai.zalbera.entity.SpaceStationEntity;
import com.app.micai.zalbera.entity.StarIndexEntity;
import com.app.micai.zalbera.entity.StarPlanetEntity;
import com.app.micai.zalbera.entity.StargazingEntity;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 行星界面
 */
public class PlanetFragment extends BaseFragment implements BaseView {

    /**
     * Set in createBinding; several public entry points return early while it is null so they can
     * be called before the view exists.
     */
    private FragmentPlanetBinding binding;
    private PlanetPresenter presenter;
    private MoonAdapter moonAdapter;
    /**
     * Set when the item at position 4 is clicked and cleared only in onMoonsLoaded; while set,
     * every carousel click is ignored.
     */
    private boolean animating;
    /**
     * One fifth of the carousel width, so five items fill it; a 1000 px wide list gives 200 px
     * items. Also used as the scroll step and as a pivot offset.
     */
    private int itemWidth;
    /**
     * Replaced by a full load, then grown in place at either end by the append and prepend
     * callbacks; the adapter is handed this same list.
     */
    private LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moons;
    private PagerSnapHelper snapHelper = new PagerSnapHelper();
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    private boolean loaded;
    private HomeTabStarsAdapter homeTabStarsAdapter;
    private PlanetSimplifyAdapter planetSimplifyAdapter;
    /**
     * A scroll to the planet section that was asked for but not yet done; scrollToPendingSection
     * clears it once it runs.
     */
    private boolean pendingScroll;
    /**
     * Set by the first non-empty planet result; until then a pending scroll stays pending because
     * the target section is still hidden.
     */
    private boolean hasPlanetData;
    /**
     * Page order is hourly, clear-sky clock, fifteen-day, which matches the title order in
     * tabTitles index by index.
     */
    private Fragment[] forecastFragments;
    private String[] tabTitles = new String[]{"小时预报", "晴天钟", "15日天气预报"};
    private QTZFragment qtzFragment;
    private HourlyForecastFragment hourlyForecastFragment;
    private FifteenDayForecastFragment fifteenDayForecastFragment;

    /**
     * Needs all three conditions, so a request made before data arrives is retried from
     * onPlanetData. The flag is cleared before posting so repeated calls post only one scroll. The
     * target Y is read inside the delayed task, 200 ms later, not when the task is posted.
     */
    private void scrollToPendingSection() {
        if (!pendingScroll || binding == null || !hasPlanetData) return;
        pendingScroll = false;
        ViewUtils.runOnUiThreadDelayed(() -> binding.scrollView.smoothScrollTo(0, (int) binding.tvPlanetTip.getY()), 200);
    }

    private StargazingIndexAdapter stargazingIndexAdapter;

    /**
     * The first call with a non-null list builds the adapter, layout manager, snap helper and all
     * listeners. Later calls only swap in the new list and refresh, so the item width and
     * listeners from the first call stay in place.
     */
    private void setupMoonList(int width) {
        if (moons == null) return;
        if (moonAdapter != null) {
            moonAdapter.setMoons(moons);
            moonAdapter.notifyDataSetChanged();
            return;
        }
        moonAdapter = new MoonAdapter();
        moonAdapter.setMoons(moons);
        moonAdapter.setItemSize(width);

        // A horizontal layout plus PagerSnapHelper makes each fling settle on a single item
        // boundary instead of stopping part way.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMoon.setLayoutManager(linearLayoutManager);
        snapHelper.attachToRecyclerView(binding.rvMoon);
        binding.rvMoon.setAdapter(moonAdapter);
        binding.rvMoon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work runs only when scrolling stops, so highlights are recomputed once per
                // settle and edge loading is not triggered mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateMoonHighlights();
                    loadEdgeMoonData();
                }
            }
        });
        // Positions 0 to 4 get the same look as the five visible slots in updateMoonHighlights;
        // clicks on any other position do nothing.
        moonAdapter.setOnItemClickListener(new MoonAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position) {
                if (animating) return;

                switch (position) {
                    case 0:
                        shrinkViewAt(v, itemWidth);
                        break;
                    case 1:
                        shrinkView(v);
                        break;
                    case 2:
                        highlightView(v);
                        break;
                    case 3:
                        shrinkView(v);
                        break;
                    case 4:
                        // Marks an animation as running so further clicks are dropped, then shows
                        // the details of item 2, the slot that is centred when items 0 to 4 are on
                        // screen.
                        animating = true;
                        shrinkViewAt(v, 0);
                        showMoonInfo(2);
                        break;
                }
            }
        });
        binding.planetTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarDialogFragment calendarDialog = new CalendarDialogFragment();
                calendarDialog.setListener(new CalendarDialogFragment.OnDateSelectedListener() {
                    @Override
                    public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                        showLoading();
                        // CalendarView reports months from zero, hence the +1; picking month index
                        // 2 sends month 3. The result replaces the whole moon list through
                        // onMoonsLoaded.
                        presenter.loadMoons(DateUtils.getSchemeDate(year, month + 1, dayOfMonth));
                    }
                });
                calendarDialog.show(getActivity().getSupportFragmentManager(), CalendarDialogFragment.class.getSimpleName());
            }
        });
        binding.viewDateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the carousel exactly one item to the left; the snap helper then settles
                // it, and the idle state refreshes the highlights.
                binding.rvMoon.smoothScrollBy(-itemWidth, 0);
            }
        });
        binding.viewDateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rvMoon.smoothScrollBy(itemWidth, 0);
            }
        });
    }

    // 可见的五项中第三项居中高亮，两侧依次缩小变淡
    private void updateMoonHighlights() {
        // Slots are counted from the first fully visible item, and the centre one is that item
        // plus two. If it is 7, items 7 to 11 are styled and item 9's details are shown. Views
        // that are not laid out come back null and are skipped.
        int firstCompletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        shrinkViewAt(linearLayoutManager.findViewByPosition(firstCompletelyVisible), itemWidth);
        shrinkView(linearLayoutManager.findViewByPosition(firstCompletelyVisible + 1));
        highlightView(linearLayoutManager.findViewByPosition(firstCompletelyVisible + 2));
        shrinkView(linearLayoutManager.findViewByPosition(firstCompletelyVisible + 3));
        shrinkViewAt(linearLayoutManager.findViewByPosition(firstCompletelyVisible + 4), 0);
        showMoonInfo(firstCompletelyVisible + 2);
    }

    /**
     * Scales to 70 percent about the top centre at half opacity, for the two items next to the
     * centre.
     */
    private void shrinkView(View view) {
        applyViewTransform(view, itemWidth / 2, 0, 0.7f, 0.7f, 0.5f);
    }

    private void highlightView(View v) {
        applyViewTransform(v, itemWidth / 2, 0, 1.f, 1.f, 1.f);
    }

    /**
     * The pivot is passed in: itemWidth for the leftmost slot and 0 for the rightmost, so the
     * outer items shrink toward the centre to 47 percent at 20 percent opacity.
     */
    private void shrinkViewAt(View view, float pivotX) {
        applyViewTransform(view, pivotX, 0, 0.47f, 0.47f, 0.2f);
    }

    private void applyViewTransform(View view, float pivotX, float pivotY, float scaleX, float scaleY, float alpha) {
        // findViewByPosition returns null for positions that are off screen, so every transform
        // call can be made without checks.
        if (view == null) return;
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setAlpha(alpha);
    }

    private void showMoonInfo(int position) {
        // Silently ignores positions past the end of the data, such as a centre slot that runs
        // beyond a short list.
        if (moonAdapter.getData() == null || moonAdapter.getData().size() <= position) return;

        StarPlanetEntity.DataBean.MoonsInfoBean data = moonAdapter.getData().get(position);
        binding.planetTvDate.setText(data.getDate());
        binding.tvDesc.setText(data.getDesc());
        binding.tvSing.setText(data.getSing());
        binding.tvFall.setText(data.getFall());
        binding.tvHeight.setText(data.getHeight());
        binding.tvPosition.setText(data.getPosition());
        // Formats the item's millisecond time with a year, month and day pattern; this text
        // replaces the one set a few lines above and is what the label keeps.
        binding.planetTvDate.setText(TimeUtils.millis2String(data.getTime(), "yyyy年MM月dd日"));
    }


    /**
     * The first tab starts in the selected style, white at 13 dp, and the rest start unselected at
     * 11 dp. The tab listener later switches between the same two styles.
     */
    private View createTabView(String tab, int position) {
        View view = LayoutInflater.from(getContext().getApplicationContext()).inflate(R.layout.layout_forecast_tab, null);
        TextView tvTab = view.findViewById(R.id.tv_forecast_tab);
        tvTab.setTextColor(getResources().getColor(position == 0 ? R.color.white : R.color.forecast_tab_title_unselected));
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 13 : 11);
        tvTab.setText(tab);
        return view;
    }

    /**
     * The first call creates the three page fragments, the pager adapter, the tab wiring and the
     * custom tab views. Later calls only push the new lists into the existing fragments, both
     * storing them and asking each page to redraw.
     */
    private void setupForecastTabs(List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfoEntityData, List<StargazingEntity.DataBeanXX.SeventyWeatherBean> seventyWeatherEntityData, List<StargazingEntity.DataBeanXX.FifteenWeatherBean> fifteenWeatherEntityData) {
        if (qtzFragment != null) {
            qtzFragment.setQtzInfos(qtzInfoEntityData);
            qtzFragment.updateQtzInfos(qtzInfoEntityData);

            hourlyForecastFragment.setWeatherList(seventyWeatherEntityData);
            hourlyForecastFragment.updateWeather(seventyWeatherEntityData);

            fifteenDayForecastFragment.setForecasts(fifteenWeatherEntityData);
            fifteenDayForecastFragment.showForecasts(fifteenWeatherEntityData);
        } else {
            qtzFragment = new QTZFragment();
            qtzFragment.setQtzInfos(qtzInfoEntityData);
            hourlyForecastFragment = new HourlyForecastFragment();
            hourlyForecastFragment.setWeatherList(seventyWeatherEntityData);
            fifteenDayForecastFragment = new FifteenDayForecastFragment();
            fifteenDayForecastFragment.setForecasts(fifteenWeatherEntityData);

            // The array order decides both the page order and which title each page gets from
            // tabTitles.
            forecastFragments = new Fragment[]{hourlyForecastFragment, qtzFragment, fifteenDayForecastFragment};
            for (int i = 0; i < forecastFragments.length; i++) {
                binding.tlForecast.addTab(binding.tlForecast.newTab());
            }
            // Uses the child fragment manager so the pages belong to this fragment and follow its
            // lifecycle.
            binding.homeVpForecast.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return forecastFragments.length;
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return forecastFragments[position];
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return tabTitles[position];
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // After a restore the pager reuses the restored page, so keep the fields in
                    // step and hand that page the lists.
                    Fragment fragment = (Fragment) super.instantiateItem(container, position);
                    if (fragment instanceof HourlyForecastFragment) {
                        hourlyForecastFragment = (HourlyForecastFragment) fragment;
                        hourlyForecastFragment.updateWeather(seventyWeatherEntityData);
                    } else if (fragment instanceof QTZFragment) {
                        qtzFragment = (QTZFragment) fragment;
                        qtzFragment.updateQtzInfos(qtzInfoEntityData);
                    } else if (fragment instanceof FifteenDayForecastFragment) {
                        fifteenDayForecastFragment = (FifteenDayForecastFragment) fragment;
                        fifteenDayForecastFragment.showForecasts(fifteenWeatherEntityData);
                    }
                    return fragment;
                }
            });
            // Consumes every touch on the pager, so users cannot swipe between pages and pages
            // change only by selecting a tab.
            binding.homeVpForecast.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
            // A limit equal to the page count keeps all three forecast pages alive, so switching
            // tabs never rebuilds a page.
            binding.homeVpForecast.setOffscreenPageLimit(forecastFragments.length);
            // Links tab selection to the pager; with auto refresh off, the tabs are built from the
            // adapter once and not rebuilt on adapter changes.
            binding.tlForecast.setupWithViewPager(binding.homeVpForecast, false);
            // Restyles tabs on selection changes to match the styles from createTabView;
            // reselection needs no change.
            binding.tlForecast.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tv_forecast_tab);
                    tvTab.setTextColor(getResources().getColor(R.color.white));
                    tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tv_forecast_tab);
                    tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                    tvTab.setTextColor(getResources().getColor(R.color.forecast_tab_title_unselected));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Runs after setupWithViewPager has built a tab for each page, so getTabAt finds a tab
            // for each of the three titles.
            for (int i = 0; i < tabTitles.length; i++) {
                binding.tlForecast.getTabAt(i).setCustomView(createTabView(tabTitles[i], i));
            }
        }
    }

    /**
     * A null list leaves the section hidden. The first non-null list builds a three-column grid
     * with 3 dp side spacing; later lists go through the adapter's setData. The decoration is
     * added only once, so spacing does not stack.
     */
    private void setupStargazingIndex(List<StargazingEntity.DataBeanXX.StargaZingBean> starGazing) {
        if (starGazing == null) return;
        binding.tvStargazingIndexTip.setVisibility(View.VISIBLE);
        if (stargazingIndexAdapter != null) {
            stargazingIndexAdapter.setData(binding.rvStargazingIndex, starGazing);
        } else {
            stargazingIndexAdapter = new StargazingIndexAdapter(starGazing);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            binding.rvStargazingIndex.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = SizeUtils.dp2px(3);
                    outRect.right = SizeUtils.dp2px(3);
                }
            });
            binding.rvStargazingIndex.setLayoutManager(manager);
            binding.rvStargazingIndex.setAdapter(stargazingIndexAdapter);
        }
    }

    /**
     * The first six planets go to a three-column grid and the rest to a vertical list. Nine
     * planets give six in the grid and three in the list. Six or fewer all go to the grid, and the
     * overflow list is left as it was. Both parts are subList views of the given list.
     */
    private void setupPlanetList(List<StarIndexEntity.DataBean.LanetBean> planet) {
        if (planet == null) return;
        binding.tvPlanetTip.setVisibility(View.VISIBLE);

        List<StarIndexEntity.DataBean.LanetBean> planets = null;
        List<StarIndexEntity.DataBean.LanetBean> simplifyPlanets = null;
        if (planet.size() > 6) {
            planets = planet.subList(0, 6);
            simplifyPlanets = planet.subList(6, planet.size());
        } else {
            planets = planet;
        }
        if (homeTabStarsAdapter != null) {
            homeTabStarsAdapter.setPlanets(planets);
            homeTabStarsAdapter.notifyDataSetChanged();
        } else {
            homeTabStarsAdapter = new HomeTabStarsAdapter();
            homeTabStarsAdapter.setPlanets(planets);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            // Adds 9 dp above and 3 dp on each side of every grid cell; the decoration is added
            // only when the adapter is first created.
            binding.rvPlanet.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = SizeUtils.dp2px(9);
                    outRect.left = SizeUtils.dp2px(3);
                    outRect.right = SizeUtils.dp2px(3);
                }
            });
            binding.rvPlanet.setLayoutManager(manager);
            binding.rvPlanet.setAdapter(homeTabStarsAdapter);
        }

        if (simplifyPlanets != null) {
            if (planetSimplifyAdapter != null) {
                planetSimplifyAdapter.setStars(simplifyPlanets);
                planetSimplifyAdapter.notifyDataSetChanged();
            } else {
                planetSimplifyAdapter = new PlanetSimplifyAdapter();
                planetSimplifyAdapter.setStars(simplifyPlanets);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.rvPlanetSimplify.setLayoutManager(layoutManager);
                binding.rvPlanetSimplify.setAdapter(planetSimplifyAdapter);
            }
        }
    }

    /**
     * Builds a new adapter and layout manager on every call; a null or empty list leaves the given
     * RecyclerView as it was.
     */
    private void setupSpaceStations(RecyclerView view, List<SpaceStationEntity.DataBean.SpaceStationBean> stations) {
        if (stations == null || stations.size() == 0) return;
        SpaceStationAdapter adapter = new SpaceStationAdapter();
        adapter.setSpaceStations(stations);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        view.setLayoutManager(manager);
        view.setAdapter(adapter);
    }

    /**
     * Keeps the inflated binding in the field that every other method reads.
     */
    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlanetBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Applies a location the activity already holds, so a fragment created after the first fix
        // still shows it.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).getLocationInfo() != null)
                onLocationChanged(((MainActivity) getActivity()).getLocationInfo());
        }
        showLoadingView(binding.layoutLoading);
        binding.layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the location row opens the activity's map place chooser; a place picked
                // there returns through onLocationChanged with type 2.
                if (getActivity() != null && getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).openMapPlaceChooser();
            }
        });
        updateDateViews();
    }

    /**
     * Records the request and tries it at once; if the planet data is not there yet, onPlanetData
     * performs the scroll later.
     */
    public void requestScrollToPlanet() {
        pendingScroll = true;
        scrollToPendingSection();
    }

    /**
     * Scrolls so the date block is at the top of the scroll view; does nothing before the view
     * exists.
     */
    public void scrollToTop() {
        if (binding == null) return;
        binding.scrollView.smoothScrollTo(0, (int) binding.clDate.getY());
    }

    public void updateDateViews() {
        if (binding == null) return;
        binding.tvTime.setText(LunarUtils.getTimeText());
        binding.tvWeek.setText(LunarUtils.getWeekText());
        binding.tvDate.setText(LunarUtils.getDateText());
    }

    /**
     * Type 2 is a place chosen on the map and queries the presenter at once with an unknown
     * altitude. Type 1 is a device fix and goes through the delayed requestWeatherData. Any other
     * type is ignored. Double.MIN_VALUE stands for an unknown coordinate throughout this method.
     */
    public void onLocationChanged(final LocationInfo info) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (binding == null || info == null) return;

        if (info.getType() == 2) {
            PlaceInfo placeInfo = info.getPlaceInfo();
            if (placeInfo == null) return;
            binding.tvLocationCity.setText(placeInfo.getCity());
            binding.tvLocationStreet.setText(placeInfo.getName());
            CoordinateUtils.bindCoordinates(binding.tvLocationLongitudeLatitude,
                    binding.tvLocationAltitude,
                    placeInfo.getLatLng().longitude,
                    placeInfo.getLatLng().latitude, Double.MIN_VALUE);
            showLoadingView(binding.layoutLoading);
            presenter.queryPosition(placeInfo.getLatLng().longitude, placeInfo.getLatLng().latitude, Double.MIN_VALUE);
            presenter.updatePosition(placeInfo.getLatLng().longitude, placeInfo.getLatLng().latitude, Double.MIN_VALUE);
        } else if (info.getType() == 1) {
            CustomLocationEntity locationEntity = info.getLocationEntity();
            BDLocation bdLocation = locationEntity == null ? null : locationEntity.getBdLocation();
            // When there is no usable fix, the labels say whether location permission is missing
            // or the fix failed. The data is still requested with the cached coordinates, or with
            // unknown values when there is no entity at all.
            if (locationEntity == null || bdLocation == null || bdLocation.getLongitude() == Double.MIN_VALUE || bdLocation.getLatitude() == Double.MIN_VALUE) {
                if (!PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                    binding.tvLocationCity.setText("定位未授权");
                    binding.tvLocationStreet.setText("点击授权");
                } else {
                    binding.tvLocationCity.setText("未获取位置");
                    binding.tvLocationStreet.setText("点击重新定位");
                }
                CoordinateUtils.bindCoordinates(binding.tvLocationLongitudeLatitude, binding.tvLocationAltitude, Double.MIN_VALUE, Double.MIN_VALUE, Double.MIN_VALUE);
                requestWeatherData(locationEntity == null ? Double.MIN_VALUE : locationEntity.getCacheLongitude(), locationEntity == null ? Double.MIN_VALUE : locationEntity.getCacheLatitude(), locationEntity == null ? Double.MIN_VALUE : locationEntity.getCacheAltitude());
                return;
            }
            // A valid fix passes its live longitude and latitude but the cached altitude to the
            // request, while the coordinate labels show the fix's own altitude.
            requestWeatherData(bdLocation.getLongitude(), bdLocation.getLatitude(), locationEntity.getCacheAltitude());
            CoordinateUtils.bindCoordinates(binding.tvLocationLongitudeLatitude,
                    binding.tvLocationAltitude,
                    bdLocation.getLongitude(),
                    bdLocation.getLatitude(), bdLocation.getAltitude());
            if (bdLocation.getCity() != null) {
                binding.tvLocationCity.setText(bdLocation.getCity());
            }
            String district = bdLocation.getDistrict();
            String address = bdLocation.getStreet();
            // Shows district and street joined together, or whichever one exists; if both are null
            // the previous street text stays.
            if (district != null && address != null) {
                binding.tvLocationStreet.setText(district + address);
            } else if (district != null) {
                binding.tvLocationStreet.setText(district);
            } else if (address != null) {
                binding.tvLocationStreet.setText(address);
            }
        }
    }

    /**
     * Shows the loading view, then waits 2000 ms before querying. The activity is checked again
     * when the task runs, because it may have finished during the delay.
     */
    private void requestWeatherData(double longitude, double latitude, double altitude) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        showLoadingView(binding.layoutLoading);
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                presenter.queryPosition(longitude, latitude, altitude);
                presenter.updatePosition(longitude, latitude, altitude);
            }
        }, 2000);
    }

    /**
     * Runs when the carousel settles. Reaching the first item requests data keyed by that item's
     * time, and reaching the last item requests data keyed by the last item's time. When every
     * item is visible both requests are made.
     */
    private void loadEdgeMoonData() {
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        //判断左侧
        int firstVisibility = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibility == 0) {
            showLoading();
            presenter.loadRings(moonAdapter.getData().get(0).getTime());
        }
        //判断右侧
        int count = moonAdapter.getItemCount();
        if (lastVisibleItemPosition == count - 1) {
            showLoading();
            presenter.loadPlanetDetail(moonAdapter.getData().get(lastVisibleItemPosition).getTime());
        }
    }

    @Override
    public void initPresenter() {
        // Creates the presenter and attaches this fragment as its view, so the presenter can call
        // the result methods below.
        presenter = new PlanetPresenter();
        presenter.attachView(this);
    }

    /**
     * Disables the location row while a load runs, so a new place cannot be picked mid-request;
     * onLoadFinished enables it again.
     */
    public void onLoadStarted() {
        if (binding == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        binding.layoutLocation.setClickable(false);
        showLoadingView(binding.layoutLoading);
    }

    public void onLoadFinished() {
        if (binding == null) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        binding.layoutLocation.setClickable(true);
        hideLoadingView(binding.layoutLoading);
    }

    public void onDataError() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        dismissLoading();
    }

    /**
     * Fills the domestic and international station lists separately; each list is skipped on its
     * own when it is null or empty.
     */
    public void onSpaceStationData(SpaceStationEntity spaceStationEntity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (spaceStationEntity != null && spaceStationEntity.getData() != null) {
            SpaceStationEntity.DataBean data = spaceStationEntity.getData();
            setupSpaceStations(binding.rvSpaceStationCn, data.getTiangongSeeStation());
            setupSpaceStations(binding.rvSpaceStationInternational, data.getIssSeeStation());
        }
    }

    /**
     * Hides the loading view even when the result is empty, and stops there without marking data
     * as present. The carousel setup is posted so the list's measured width exists when itemWidth
     * is computed. The other sections are filled right away, and the pending scroll is tried after
     * the planet section becomes visible.
     */
    public void onPlanetData(final StarPlanetEntity starPlanetEntity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        hideLoadingView(binding.layoutLoading);
        if (starPlanetEntity == null || starPlanetEntity.getData() == null)
            return;
        hasPlanetData = true;
        binding.rvMoon.post(new Runnable() {
            @Override
            public void run() {
                itemWidth = binding.rvMoon.getWidth() / 5;
                moons = starPlanetEntity.getData().getMoonsInfo();
                setupMoonList(itemWidth);
            }
        });
        setupStargazingIndex(starPlanetEntity.getData().getStargaZing());
        setupPlanetList(starPlanetEntity.getData().getPlanetInfo());
        scrollToPendingSection();
        setupForecastTabs(starPlanetEntity.getData().getQtzInfo(), starPlanetEntity.getData().getSeventyWeather(), starPlanetEntity.getData().getFifteenWeather());
    }

    public void onWeatherError() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        dismissLoading();
    }

    /**
     * A full reload replaces the moon list, recomputes itemWidth and clears animating, which
     * re-enables carousel clicks. An empty payload leaves the loading indicator in place.
     */
    public void onMoonsLoaded(MoonEntity moonEntity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (moonEntity.getData() != null) {
            dismissLoading();
            itemWidth = binding.rvMoon.getWidth() / 5;
            moons = moonEntity.getData().getMoonsInfo();
            animating = false;
            setupMoonList(itemWidth);
        }

    }

    public void onMoonError() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        dismissLoading();
    }

    /**
     * Adds the new moons at the end and notifies only that range. With 10 existing items and 5 new
     * ones the list grows to 15 and the insert starts at index 10 with a count of 5. Needs a prior
     * full load so moons and the adapter exist.
     */
    public void onMoonsAppended(MoonEntity moonEntity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (moonEntity.getData() != null && moonEntity.getData().getMoonsInfo() != null) {
            dismissLoading();
            moons.addAll(moonEntity.getData().getMoonsInfo());
            moonAdapter.setMoons(moons);
            moonAdapter.notifyItemRangeInserted(moons.size() - moonEntity.getData().getMoonsInfo().size(), moonEntity.getData().getMoonsInfo().size());
        }
    }

    /**
     * Inserts the new moons at the front and notifies that range from index 0. Existing items move
     * right by the number added; with 4 new items the old item 0 becomes item 4.
     */
    public void onMoonsPrepended(MoonEntity moonEntity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (moonEntity.getData() != null && moonEntity.getData().getMoonsInfo() != null) {
            dismissLoading();
            moons.addAll(0, moonEntity.getData().getMoonsInfo());
            moonAdapter.setMoons(moons);
            moonAdapter.notifyItemRangeInserted(0, moonEntity.getData().getMoonsInfo().size());
        }
    }
}
