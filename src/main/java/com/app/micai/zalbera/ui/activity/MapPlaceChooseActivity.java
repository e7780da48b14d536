/*
 * Map movement drives the place list: when a pan or zoom settles, the map centre is
 * reverse-geocoded and the nearby points of interest become the list, with the first one
 * preselected. The search dialog sends every edit of its text as a suggestion request limited to
 * the current city; choosing a suggestion moves the map, which refills the list through the same
 * reverse-geocode path. Start, device position and city come from intent extras, with
 * Double.MIN_VALUE marking a missing coordinate. The map view and both search clients follow the
 * activity lifecycle and are destroyed with it.
 */
package com.app.micai.zalbera.ui.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.view.BaseView;

import com.app.micai.zalbera.adapter.PlaceItemAdapter;
import com.app.micai.zalbera.databinding.ActivityMapChoosePlaceBinding;
import com.app.micai.zalbera.databinding.DialogPlaceSearchBinding;
import com.app.micai.zalbera.entity.PlaceInfo;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an observing place on the map: the places around the map centre are listed, a search
 * dialog finds places by name, and confirm posts the chosen place on "choose_place".
 */
public class MapPlaceChooseActivity extends BaseActivity implements BaseView {

    private ActivityMapChoosePlaceBinding binding;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    private SuggestionSearch suggestionSearch;
    private PlaceItemAdapter placeAdapter;
    private PlaceItemAdapter searchAdapter;
    private Dialog searchDialog;
    private DialogPlaceSearchBinding searchBinding;
    /**
     * The place confirm posts: set to the first reverse-geocode result, replaced by a list tap,
     * and null when the latest lookup found nothing.
     */
    private PlaceInfo selectedPlace;
    /**
     * Limits suggestion searches; starts from the intent and then follows the city of the last
     * chosen suggestion.
     */
    private String city;
    /**
     * Target of the current-location button; if the intent lacked the extras it holds the
     * Double.MIN_VALUE marker and the button does nothing.
     */
    private LatLng deviceLatLng;

    @Override
    public View createContentView() {
        binding = ActivityMapChoosePlaceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * bindListeners and onDestroy use the map, geocoder and suggestion client, so these must exist
     * before either runs.
     */
    @Override
    public void initViews() {
        placeAdapter = new PlaceItemAdapter(new ArrayList<>());
        binding.poiList.setLayoutManager(new LinearLayoutManager(this));
        binding.poiList.setAdapter(placeAdapter);
        baiduMap = binding.mapView.getMap();
        geoCoder = GeoCoder.newInstance();
        suggestionSearch = SuggestionSearch.newInstance();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        city = getIntent().getStringExtra("place_city");
        // Double.MIN_VALUE is the default for a missing extra and serves only as a marker; moveTo
        // ignores any point with either coordinate equal to it.
        deviceLatLng = new LatLng(getIntent().getDoubleExtra("location_latitude", Double.MIN_VALUE),
                getIntent().getDoubleExtra("location_longitude", Double.MIN_VALUE));
        // This call only centres the map; the place list is filled by the status-change listener
        // once a map move finishes.
        moveTo(new LatLng(getIntent().getDoubleExtra("place_latitude", Double.MIN_VALUE),
                getIntent().getDoubleExtra("place_longitude", Double.MIN_VALUE)));
    }

    @Override
    public void bindListeners() {
        binding.viewBack.setOnClickListener(v -> finish());
        binding.btnCurrentLocation.setOnClickListener(v -> moveTo(deviceLatLng));
        binding.layoutSearch.setOnClickListener(v -> showSearchDialog());
        binding.tvConfirm.setOnClickListener(v -> {
            // Confirm is ignored while nothing is selected, for example after a lookup that
            // returned no points of interest.
            if (selectedPlace == null) return;
            LiveEventBus.get("choose_place", PlaceInfo.class).post(selectedPlace);
            finish();
        });
        // A tap only changes selectedPlace; the map stays where it is.
        placeAdapter.setListener((position, placeInfo) -> selectedPlace = placeInfo);
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // Only the finished change starts a lookup, so one drag causes one reverse geocode
                // at its end instead of one per frame.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(status.target));
            }
        });
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A result can arrive after the user has left; it is dropped so the adapter of a
                // closing screen is not touched.
                if (isFinishing()) return;
                List<PlaceInfo> places = new ArrayList<>();
                // A failed search, a null result or a null list all give an empty list, which
                // clears both the rows and the selection.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getPoiList() != null) {
                    for (PoiInfo poi : result.getPoiList()) {
                        places.add(toPlace(poi.getName(), poi.getAddress(), poi.getCity(), poi.getLocation()));
                    }
                }
                // The first place around the centre stands until the user picks another row.
                selectedPlace = places.isEmpty() ? null : places.get(0);
                placeAdapter.setPlaces(places);
            }
        });
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult result) {
                // Results go to the dialog's list, which exists only after showSearchDialog has
                // built it once.
                if (searchBinding == null) return;
                List<PlaceInfo> places = new ArrayList<>();
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getAllSuggestions() != null) {
                    for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                        // A suggestion without a point cannot move the map, so it is left out of
                        // the list.
                        if (info.getPt() == null) continue;
                        places.add(toPlace(info.getKey(), info.getAddress(), info.getCity(), info.getPt()));
                    }
                }
                searchAdapter.setPlaces(places);
            }
        });
    }

    /**
     * Centres the map on the point and keeps the zoom level; a point carrying the
     * missing-coordinate marker is skipped.
     */
    private void moveTo(LatLng latLng) {
        if (latLng.latitude == Double.MIN_VALUE || latLng.longitude == Double.MIN_VALUE) return;
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    /**
     * Both points of interest and suggestions pass through here, so both lists share one PlaceInfo
     * shape and one adapter type.
     */
    private PlaceInfo toPlace(String name, String address, String placeCity, LatLng latLng) {
        PlaceInfo placeInfo = new PlaceInfo();
        placeInfo.setName(name);
        placeInfo.setAddress(address);
        placeInfo.setCity(placeCity);
        placeInfo.setLatLng(latLng);
        return placeInfo;
    }

    /**
     * The dialog, its binding and adapter are built on the first call and reused later, so the
     * text typed before stays in the field when it opens again.
     */
    private void showSearchDialog() {
        if (searchDialog == null) {
            searchBinding = DialogPlaceSearchBinding.inflate(getLayoutInflater());
            searchAdapter = new PlaceItemAdapter(new ArrayList<>());
            searchBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
            searchBinding.rvSearchResult.setAdapter(searchAdapter);
            searchDialog = new Dialog(this);
            searchDialog.setContentView(searchBinding.getRoot());
            searchDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            searchBinding.tvPlaceSearchCancel.setOnClickListener(v -> searchDialog.dismiss());
            searchBinding.btnPlaceSearchClear.setOnClickListener(v -> searchBinding.edSearch.setText(""));
            searchBinding.edSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String keyword = s.toString().trim();
                    // An empty or all-space field clears the results without sending a request.
                    if (TextUtils.isEmpty(keyword)) {
                        searchAdapter.setPlaces(new ArrayList<>());
                        return;
                    }
                    // A request goes out on every edit; its results arrive in the listener
                    // registered in bindListeners.
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(keyword));
                }
            });
            // Picking a suggestion adopts its city for later searches and moves the map; the
            // nearby list and the selection then come from the reverse geocode, not from the
            // suggestion itself.
            searchAdapter.setListener((position, placeInfo) -> {
                searchDialog.dismiss();
                city = placeInfo.getCity();
                moveTo(placeInfo.getLatLng());
            });
        }
        searchDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the activity's resume, pause and destroy calls forwarded to it, as
        // here and below.
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both search clients are released with the activity.
        geoCoder.destroy();
        suggestionSearch.destroy();
        binding.mapView.onDestroy();
    }
}
