/*
 * Shows a paged list of extrasolar objects for a location taken from the hosting MainActivity,
 * filtered and ordered by two radio groups. Location changes, radio checks and page requests from
 * PagingRecyclerView all go through requestPage. requestPage reads both groups, turns each checked
 * button into a code string and asks ExtrasolarPresenter for the first page or a later one,
 * passing the stored longitude, latitude and altitude. showData fills the header texts and creates
 * or refreshes the list, and appendData adds later pages to it. The three coordinate fields hold
 * 0.0 until applyLocation sets them.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.presenter2.ExtrasolarPresenter;
import app.view.BaseView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.ExtrasolarAdapter;
import com.app.micai.zalbera.databinding.FragmentExtrasolarBinding;
import com.app.micai.zalbera.entity.CustomLocationEntity;
import com.app.micai.zalbera.entity.ExtrasolarEntity;
import com.app.micai.zalbera.entity.LocationInfo;
import com.app.micai.zalbera.entity.PlaceInfo;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 系外天体
 */
public class ExtrasolarFragment extends BaseFragment implements BaseView, PagingRecyclerView.PageLoader {
    private FragmentExtrasolarBinding binding;
    private ExtrasolarPresenter presenter;
    private ExtrasolarAdapter adapter;
    private double longitude;
    private double latitude;
    private double altitude;

    /**
     * Reads the checked buttons on every call rather than caching them, so each request matches
     * what is checked on screen at that moment. Page 1 goes through requestExtrasolar and any
     * other page number through requestMoreExtrasolar, which keeps a refresh separate from loading
     * more.
     */
    private void requestPage(int page) {
        int checkedRadioButtonId = binding.typeGroup.getCheckedRadioButtonId();
        String extrasolarType = null;
        String sortType = null;
        if (checkedRadioButtonId == R.id.radio_button_nebula) {
            extrasolarType = "1";
        } else if (checkedRadioButtonId == R.id.radio_button_cluster) {
            extrasolarType = "2";
        } else if (checkedRadioButtonId == R.id.radio_button_galaxy) {
            extrasolarType = "3";
        } else if (checkedRadioButtonId == R.id.radio_button_other) {
            extrasolarType = "4";
        }

        checkedRadioButtonId = binding.sortGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.radio_button_visible) {
            sortType = "1";
        } else if (checkedRadioButtonId == R.id.radio_button_brightness) {
            sortType = "2";
        } else if (checkedRadioButtonId == R.id.radio_button_distance) {
            sortType = "3";
        }

        // If either group has no checked button (getCheckedRadioButtonId gives -1) or its id
        // matches none of the buttons above, no request is sent.
        if (extrasolarType == null || sortType == null) {
            return;
        }
        if (page == 1) {
            presenter.requestExtrasolar(extrasolarType, sortType, page, longitude, latitude, altitude);
        } else {
            presenter.requestMoreExtrasolar(extrasolarType, sortType, page, longitude, latitude, altitude);
        }
    }


    /**
     * The activity check makes a callback that arrives after the screen has closed do nothing. On
     * failure the paging state is reset and the list is hidden.
     */
    public void onLoadFailed() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideLoadingView(binding.loadingBinding);
        binding.recyclerView.reset();
        binding.recyclerView.setVisibility(View.INVISIBLE);
        ToastUtils.showShort("数据加载失败");
    }

    public void showData(ExtrasolarEntity.DataDTO data) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        hideLoadingView(binding.loadingBinding);
        // When the result is null or has no items, only the list is hidden. Header texts from an
        // earlier successful load stay as they were.
        if (data == null || CollectionUtils.isEmpty(data.getNebulaList())) {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            ToastUtils.showShort("暂无数据");
            return;
        }
        binding.tvName.setText("太阳");
        binding.tvDay.setText(data.getDayLong());
        binding.tvNoMonth.setText(data.getNoMoth());
        binding.tvNoGalaxy.setText(data.getNoGalaxy());
        binding.recyclerView.setVisibility(View.VISIBLE);
        // On the first data, the adapter, a vertical layout manager, a 20dp bottom gap per item
        // and the paging hookup are set up once. Later refreshes only hand the new list to the
        // existing adapter, so the decoration is never added twice.
        if (adapter == null) {
            adapter = new ExtrasolarAdapter(data.getNebulaList());
            PagingRecyclerView recyclerView = binding.recyclerView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = SizeUtils.dp2px(20.0F);
                }
            });
            recyclerView.setAdapterWithPaging(adapter, layoutManager, this);
        } else {
            adapter.updateData(binding.recyclerView, data.getNebulaList(), true);
        }
    }

    public void onLoadMoreFinished() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        binding.recyclerView.onLoadFailed();
    }

    public void appendData(ExtrasolarEntity.DataDTO data) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Needs showData to have created the adapter already, because adapter is dereferenced here
        // without a check.
        adapter.appendData(binding.recyclerView, data.getNebulaList());
    }

    /**
     * The binding check covers calls made before createBinding has run. Both groups are marked
     * unclickable while loading, and hideLoading restores them.
     */
    public void showLoading() {
        if (binding == null) {
            return;
        }
        binding.typeGroup.setClickable(false);
        binding.sortGroup.setClickable(false);
        showLoadingView(binding.loadingBinding);
    }

    public void hideLoading() {
        if (binding == null) {
            return;
        }
        binding.typeGroup.setClickable(true);
        binding.sortGroup.setClickable(true);
        hideLoadingView(binding.loadingBinding);
    }

    /**
     * Type 2 takes the coordinates of the chosen place, sets altitude to Double.MIN_VALUE and
     * requests page 1 at once. Type 1 uses the BDLocation and schedules the request instead. Any
     * other type leaves the fields unchanged and sends nothing.
     */
    public void applyLocation(LocationInfo locationInfo) {
        if (binding == null || locationInfo == null) {
            return;
        }
        if (locationInfo.getType() == 2) {
            PlaceInfo placeInfo = locationInfo.getPlaceInfo();
            if (placeInfo == null) {
                return;
            }
            longitude = placeInfo.getLatLng().longitude;
            latitude = placeInfo.getLatLng().latitude;
            altitude = Double.MIN_VALUE;
            showLoadingView(binding.loadingBinding);
            requestPage(1);
        } else if (locationInfo.getType() == 1) {
            CustomLocationEntity customLocationEntity = locationInfo.getLocationEntity();
            BDLocation bdLocation = customLocationEntity == null ? null : customLocationEntity.getBdLocation();
            // Live coordinates are used only when both differ from Double.MIN_VALUE. For example,
            // a BDLocation whose longitude is Double.MIN_VALUE falls through to the cached
            // longitude, latitude and altitude.
            if (customLocationEntity != null && bdLocation != null
                    && bdLocation.getLongitude() != Double.MIN_VALUE
                    && bdLocation.getLatitude() != Double.MIN_VALUE) {
                longitude = bdLocation.getLongitude();
                latitude = bdLocation.getLatitude();
                altitude = customLocationEntity.getCacheAltitude();
            } else {
                // With no location entity, all three fields become Double.MIN_VALUE and the
                // delayed request is still sent.
                longitude = customLocationEntity == null ? Double.MIN_VALUE : customLocationEntity.getCacheLongitude();
                latitude = customLocationEntity == null ? Double.MIN_VALUE : customLocationEntity.getCacheLatitude();
                altitude = customLocationEntity == null ? Double.MIN_VALUE : customLocationEntity.getCacheAltitude();
            }
            showLoadingView(binding.loadingBinding);
            // Runs the request on the UI thread after 2000 ms. The runnable checks the activity
            // again because the screen may have closed during the wait.
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    refreshData(ExtrasolarFragment.this, 1);
                }
            }, 2000L);
        }
    }

    /**
     * Called by PagingRecyclerView with the number of the page it wants next.
     */
    @Override
    public void loadPage(int page) {
        requestPage(page);
    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExtrasolarBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A change in either group always restarts from page 1, so showData replaces the list
        // rather than appending to it.
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showLoadingView(binding.loadingBinding);
                refreshData(ExtrasolarFragment.this, 1);
            }
        });
        binding.sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showLoadingView(binding.loadingBinding);
                refreshData(ExtrasolarFragment.this, 1);
            }
        });
        // Applies a location that MainActivity already holds. Otherwise the coordinates stay at
        // their defaults until applyLocation is called from outside.
        if (getActivity() != null && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getLocationInfo() != null) {
            applyLocation(((MainActivity) getActivity()).getLocationInfo());
        }
        // Shown in every case, including when applyLocation has already shown it.
        showLoadingView(binding.loadingBinding);
    }

    /**
     * Static entry used by the radio listeners and the delayed runnable to start a request for the
     * given page.
     */
    public static void refreshData(ExtrasolarFragment fragment, int page) {
        fragment.requestPage(page);
    }

    @Override
    public void initPresenter() {
        presenter = new ExtrasolarPresenter();
        presenter.attachView(this);
    }
}
