/*
 * Gives typed access to every view in the fragment_planet layout. Both inflate overloads end in
 * bind, which accepts an already inflated tree. bind looks up each required ID in a fixed order,
 * wraps the three included sub-layouts in their own binding types, and passes everything to the
 * private constructor. If any lookup returns null, bind stops at that ID and throws with its
 * resource name, so an instance exists only when every field is filled. The root must be a
 * NestedScrollView, because bind casts it to that type both for the private root and for the
 * public scrollView field.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor. Only bind calls that constructor, so outside code gets instances only through
 * inflate or bind.
 */
public final class FragmentPlanetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as the public scrollView
     * field, because bind passes the cast root view for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clDate;

    @NonNull
    public final ConstraintLayout clFall;

    @NonNull
    public final ConstraintLayout clForecast;

    @NonNull
    public final ConstraintLayout clHeight;

    @NonNull
    public final ConstraintLayout clMoon;

    @NonNull
    public final ConstraintLayout clPosition;

    @NonNull
    public final ConstraintLayout clSing;

    @NonNull
    public final ConstraintLayout clSpaceStationCn;

    @NonNull
    public final ConstraintLayout clSpaceStationInternational;

    /**
     * bind assigns the findViewById result to CustomViewPager, so the view under home_vp_forecast
     * must be that class. Any other class fails with ClassCastException rather than with the
     * missing-ID error.
     */
    @NonNull
    public final CustomViewPager homeVpForecast;

    /**
     * This is not a view but a DialogLoadingBinding built over the view with ID layout_loading.
     * Its children are reached through that object's fields, not through this class.
     */
    @NonNull
    public final DialogLoadingBinding layoutLoading;

    @NonNull
    public final ConstraintLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutLocationCity;

    /**
     * Both header fields share the ItemSpaceStationHeaderBinding type but wrap two different
     * included views, layout_space_station_cn and layout_space_station_international. A swap
     * between them would compile, so keep them apart when editing either include.
     */
    @NonNull
    public final ItemSpaceStationHeaderBinding layoutSpaceStationCn;

    @NonNull
    public final ItemSpaceStationHeaderBinding layoutSpaceStationInternational;

    /**
     * Unlike the other fields, this one is not found by ID. bind sets it to the root view itself,
     * so it is identical to what getRoot returns.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This field is distinct from tvDate: it is bound from planet_tv_date, while tvDate comes from
     * tv_date. The same split holds for planetTvMoon.
     */
    @NonNull
    public final TextView planetTvDate;

    @NonNull
    public final TextView planetTvMoon;

    @NonNull
    public final RecyclerView rvMoon;

    @NonNull
    public final RecyclerView rvPlanet;

    @NonNull
    public final RecyclerView rvPlanetSimplify;

    @NonNull
    public final RecyclerView rvSpaceStationCn;

    @NonNull
    public final RecyclerView rvSpaceStationInternational;

    @NonNull
    public final RecyclerView rvStargazingIndex;

    @NonNull
    public final TabLayout tlForecast;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFall;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvLocationAltitude;

    @NonNull
    public final TextView tvLocationCity;

    @NonNull
    public final TextView tvLocationLongitudeLatitude;

    @NonNull
    public final TextView tvLocationStreet;

    @NonNull
    public final TextView tvPlanetTip;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSing;

    @NonNull
    public final TextView tvSpaceStationCnState;

    @NonNull
    public final TextView tvSpaceStationCnTip;

    @NonNull
    public final TextView tvSpaceStationInternationalState;

    @NonNull
    public final TextView tvSpaceStationTipInternational;

    @NonNull
    public final TextView tvStargazingIndexTip;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final View viewDateLeft;

    @NonNull
    public final View viewDateRight;

    @NonNull
    public final View viewForecastDivider;

    @NonNull
    public final View viewIconLocation;

    /**
     * Only stores its arguments and performs no null checks, relying on bind to have rejected any
     * missing view before calling it. Many parameters share a type, so the argument order in
     * bind's return call must match this list exactly; a swap would compile and silently mix up
     * views.
     */
    private FragmentPlanetBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clFall,
            @NonNull ConstraintLayout clForecast, @NonNull ConstraintLayout clHeight,
            @NonNull ConstraintLayout clMoon, @NonNull ConstraintLayout clPosition,
            @NonNull ConstraintLayout clSing, @NonNull ConstraintLayout clSpaceStationCn,
            @NonNull ConstraintLayout clSpaceStationInternational,
            @NonNull CustomViewPager homeVpForecast, @NonNull DialogLoadingBinding layoutLoading,
            @NonNull ConstraintLayout layoutLocation, @NonNull LinearLayout layoutLocationCity,
            @NonNull ItemSpaceStationHeaderBinding layoutSpaceStationCn,
            @NonNull ItemSpaceStationHeaderBinding layoutSpaceStationInternational,
            @NonNull NestedScrollView scrollView, @NonNull TextView planetTvDate,
            @NonNull TextView planetTvMoon, @NonNull RecyclerView rvMoon,
            @NonNull RecyclerView rvPlanet, @NonNull RecyclerView rvPlanetSimplify,
            @NonNull RecyclerView rvSpaceStationCn, @NonNull RecyclerView rvSpaceStationInternational,
            @NonNull RecyclerView rvStargazingIndex, @NonNull TabLayout tlForecast,
            @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvFall,
            @NonNull TextView tvHeight, @NonNull TextView tvLocationAltitude,
            @NonNull TextView tvLocationCity, @NonNull TextView tvLocationLongitudeLatitude,
            @NonNull TextView tvLocationStreet, @NonNull TextView tvPlanetTip,
            @NonNull TextView tvPosition, @NonNull TextView tvSing,
            @NonNull TextView tvSpaceStationCnState, @NonNull TextView tvSpaceStationCnTip,
            @NonNull TextView tvSpaceStationInternationalState,
            @NonNull TextView tvSpaceStationTipInternational,
            @NonNull TextView tvStargazingIndexTip, @NonNull TextView tvTime,
            @NonNull TextView tvWeek, @NonNull View viewDateLeft, @NonNull View viewDateRight,
            @NonNull View viewForecastDivider, @NonNull View viewIconLocation) {
        this.rootView = rootView;
        this.clDate = clDate;
        this.clFall = clFall;
        this.clForecast = clForecast;
        this.clHeight = clHeight;
        this.clMoon = clMoon;
        this.clPosition = clPosition;
        this.clSing = clSing;
        this.clSpaceStationCn = clSpaceStationCn;
        this.clSpaceStationInternational = clSpaceStationInternational;
        this.homeVpForecast = homeVpForecast;
        this.layoutLoading = layoutLoading;
        this.layoutLocation = layoutLocation;
        this.layoutLocationCity = layoutLocationCity;
        this.layoutSpaceStationCn = layoutSpaceStationCn;
        this.layoutSpaceStationInternational = layoutSpaceStationInternational;
        this.scrollView = scrollView;
        this.planetTvDate = planetTvDate;
        this.planetTvMoon = planetTvMoon;
        this.rvMoon = rvMoon;
        this.rvPlanet = rvPlanet;
        this.rvPlanetSimplify = rvPlanetSimplify;
        this.rvSpaceStationCn = rvSpaceStationCn;
        this.rvSpaceStationInternational = rvSpaceStationInternational;
        this.rvStargazingIndex = rvStargazingIndex;
        this.tlForecast = tlForecast;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvFall = tvFall;
        this.tvHeight = tvHeight;
        this.tvLocationAltitude = tvLocationAltitude;
        this.tvLocationCity = tvLocationCity;
        this.tvLocationLongitudeLatitude = tvLocationLongitudeLatitude;
        this.tvLocationStreet = tvLocationStreet;
        this.tvPlanetTip = tvPlanetTip;
        this.tvPosition = tvPosition;
        this.tvSing = tvSing;
        this.tvSpaceStationCnState = tvSpaceStationCnState;
        this.tvSpaceStationCnTip = tvSpaceStationCnTip;
        this.tvSpaceStationInternationalState = tvSpaceStationInternationalState;
        this.tvSpaceStationTipInternational = tvSpaceStationTipInternational;
        this.tvStargazingIndexTip = tvStargazingIndexTip;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
        this.viewDateLeft = viewDateLeft;
        this.viewDateRight = viewDateRight;
        this.viewForecastDivider = viewForecastDivider;
        this.viewIconLocation = viewIconLocation;
    }

    /**
     * Returns the top view of the bound tree, the one to attach or display. The named fields are
     * descendants of it, apart from scrollView, which is this same view.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, exactly as inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentPlanetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to LayoutInflater only so the root's layout parameters can be resolved.
     * Attaching is done separately with addView when attachToParent is true. Calling with
     * attachToParent true and a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentPlanetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent.
        // bind needs that root because it casts it to NestedScrollView.
        View root = inflater.inflate(R.layout.fragment_planet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing ID throws with the view already added to the
        // parent.
        return bind(root);
    }

    /**
     * All lookups run inside the labeled block missingId. A null result breaks out of the block
     * with id still holding the failing resource, and the code after the block turns that id into
     * a name and throws. Reaching the return statement means every lookup succeeded.
     */
    @NonNull
    public static FragmentPlanetBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it still names the view that was not
        // found. For example, if cl_forecast is absent, id holds R.id.cl_forecast when control
        // leaves the block.
        int id;
        missingId: {
            id = R.id.cl_date;
            ConstraintLayout clDate = rootView.findViewById(id);
            if (clDate == null) {
                break missingId;
            }

            id = R.id.cl_fall;
            ConstraintLayout clFall = rootView.findViewById(id);
            if (clFall == null) {
                break missingId;
            }

            id = R.id.cl_forecast;
            ConstraintLayout clForecast = rootView.findViewById(id);
            if (clForecast == null) {
                break missingId;
            }

            id = R.id.cl_height;
            ConstraintLayout clHeight = rootView.findViewById(id);
            if (clHeight == null) {
                break missingId;
            }

            id = R.id.cl_moon;
            ConstraintLayout clMoon = rootView.findViewById(id);
            if (clMoon == null) {
                break missingId;
            }

            id = R.id.cl_position;
            ConstraintLayout clPosition = rootView.findViewById(id);
            if (clPosition == null) {
                break missingId;
            }

            id = R.id.cl_sing;
            ConstraintLayout clSing = rootView.findViewById(id);
            if (clSing == null) {
                break missingId;
            }

            id = R.id.cl_space_station_cn;
            ConstraintLayout clSpaceStationCn = rootView.findViewById(id);
            if (clSpaceStationCn == null) {
                break missingId;
            }

            id = R.id.cl_space_station_international;
            ConstraintLayout clSpaceStationInternational = rootView.findViewById(id);
            if (clSpaceStationInternational == null) {
                break missingId;
            }

            id = R.id.home_vp_forecast;
            CustomViewPager homeVpForecast = rootView.findViewById(id);
            if (homeVpForecast == null) {
                break missingId;
            }

            // Included layouts are found as a plain View and then handed to their own binding's
            // bind. Only the resulting binding is stored, never the raw view.
            id = R.id.layout_loading;
            View layoutLoading = rootView.findViewById(id);
            if (layoutLoading == null) {
                break missingId;
            }
            DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

            id = R.id.layout_location;
            ConstraintLayout layoutLocation = rootView.findViewById(id);
            if (layoutLocation == null) {
                break missingId;
            }

            id = R.id.layout_location_city;
            LinearLayout layoutLocationCity = rootView.findViewById(id);
            if (layoutLocationCity == null) {
                break missingId;
            }

            id = R.id.layout_space_station_cn;
            View layoutSpaceStationCn = rootView.findViewById(id);
            if (layoutSpaceStationCn == null) {
                break missingId;
            }
            // This binding type is applied again below to a separate include. Each header binding
            // therefore sees only its own subtree's children.
            ItemSpaceStationHeaderBinding binding_layoutSpaceStationCn = ItemSpaceStationHeaderBinding.bind(layoutSpaceStationCn);

            id = R.id.layout_space_station_international;
            View layoutSpaceStationInternational = rootView.findViewById(id);
            if (layoutSpaceStationInternational == null) {
                break missingId;
            }
            ItemSpaceStationHeaderBinding binding_layoutSpaceStationInternational = ItemSpaceStationHeaderBinding.bind(layoutSpaceStationInternational);

            // There is no lookup or null check here, because the root itself is the scroll view.
            // The cast throws ClassCastException if the layout's root is of another type, and that
            // happens before the remaining lookups below run.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.planet_tv_date;
            TextView planetTvDate = rootView.findViewById(id);
            if (planetTvDate == null) {
                break missingId;
            }

            id = R.id.planet_tv_moon;
            TextView planetTvMoon = rootView.findViewById(id);
            if (planetTvMoon == null) {
                break missingId;
            }

            // Each RecyclerView lookup is typed by its assignment. A view with the right ID but a
            // different class fails with ClassCastException, not with the missing-ID exception.
            id = R.id.rv_moon;
            RecyclerView rvMoon = rootView.findViewById(id);
            if (rvMoon == null) {
                break missingId;
            }

            id = R.id.rv_planet;
            RecyclerView rvPlanet = rootView.findViewById(id);
            if (rvPlanet == null) {
                break missingId;
            }

            id = R.id.rv_planet_simplify;
            RecyclerView rvPlanetSimplify = rootView.findViewById(id);
            if (rvPlanetSimplify == null) {
                break missingId;
            }

            id = R.id.rv_space_station_cn;
            RecyclerView rvSpaceStationCn = rootView.findViewById(id);
            if (rvSpaceStationCn == null) {
                break missingId;
            }

            id = R.id.rv_space_station_international;
            RecyclerView rvSpaceStationInternational = rootView.findViewById(id);
            if (rvSpaceStationInternational == null) {
                break missingId;
            }

            id = R.id.rv_stargazing_index;
            RecyclerView rvStargazingIndex = rootView.findViewById(id);
            if (rvStargazingIndex == null) {
                break missingId;
            }

            id = R.id.tl_forecast;
            TabLayout tlForecast = rootView.findViewById(id);
            if (tlForecast == null) {
                break missingId;
            }

            // tv_date is a separate view from planet_tv_date, which was looked up earlier. Each
            // fills its own field.
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fall;
            TextView tvFall = rootView.findViewById(id);
            if (tvFall == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = rootView.findViewById(id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_location_altitude;
            TextView tvLocationAltitude = rootView.findViewById(id);
            if (tvLocationAltitude == null) {
                break missingId;
            }

            id = R.id.tv_location_city;
            TextView tvLocationCity = rootView.findViewById(id);
            if (tvLocationCity == null) {
                break missingId;
            }

            id = R.id.tv_location_longitude_latitude;
            TextView tvLocationLongitudeLatitude = rootView.findViewById(id);
            if (tvLocationLongitudeLatitude == null) {
                break missingId;
            }

            id = R.id.tv_location_street;
            TextView tvLocationStreet = rootView.findViewById(id);
            if (tvLocationStreet == null) {
                break missingId;
            }

            id = R.id.tv_planet_tip;
            TextView tvPlanetTip = rootView.findViewById(id);
            if (tvPlanetTip == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_sing;
            TextView tvSing = rootView.findViewById(id);
            if (tvSing == null) {
                break missingId;
            }

            id = R.id.tv_space_station_cn_state;
            TextView tvSpaceStationCnState = rootView.findViewById(id);
            if (tvSpaceStationCnState == null) {
                break missingId;
            }

            id = R.id.tv_space_station_cn_tip;
            TextView tvSpaceStationCnTip = rootView.findViewById(id);
            if (tvSpaceStationCnTip == null) {
                break missingId;
            }

            id = R.id.tv_space_station_international_state;
            TextView tvSpaceStationInternationalState = rootView.findViewById(id);
            if (tvSpaceStationInternationalState == null) {
                break missingId;
            }

            id = R.id.tv_space_station_tip_international;
            TextView tvSpaceStationTipInternational = rootView.findViewById(id);
            if (tvSpaceStationTipInternational == null) {
                break missingId;
            }

            id = R.id.tv_stargazing_index_tip;
            TextView tvStargazingIndexTip = rootView.findViewById(id);
            if (tvStargazingIndexTip == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.view_date_left;
            View viewDateLeft = rootView.findViewById(id);
            if (viewDateLeft == null) {
                break missingId;
            }

            id = R.id.view_date_right;
            View viewDateRight = rootView.findViewById(id);
            if (viewDateRight == null) {
                break missingId;
            }

            id = R.id.view_forecast_divider;
            View viewForecastDivider = rootView.findViewById(id);
            if (viewForecastDivider == null) {
                break missingId;
            }

            // This is the last required lookup. Adding a view means adding a step in this block, a
            // field, a constructor parameter and a matching argument in the return call below.
            id = R.id.view_icon_location;
            View viewIconLocation = rootView.findViewById(id);
            if (viewIconLocation == null) {
                break missingId;
            }

            // The root is cast again for the first argument, so rootView and scrollView end up
            // holding the same instance.
            return new FragmentPlanetBinding((NestedScrollView) rootView, clDate, clFall,
                    clForecast, clHeight, clMoon, clPosition, clSing, clSpaceStationCn,
                    clSpaceStationInternational, homeVpForecast, binding_layoutLoading,
                    layoutLocation, layoutLocationCity, binding_layoutSpaceStationCn,
                    binding_layoutSpaceStationInternational, scrollView, planetTvDate,
                    planetTvMoon, rvMoon, rvPlanet, rvPlanetSimplify, rvSpaceStationCn,
                    rvSpaceStationInternational, rvStargazingIndex, tlForecast, tvDate, tvDesc,
                    tvFall, tvHeight, tvLocationAltitude, tvLocationCity,
                    tvLocationLongitudeLatitude, tvLocationStreet, tvPlanetTip, tvPosition, tvSing,
                    tvSpaceStationCnState, tvSpaceStationCnTip, tvSpaceStationInternationalState,
                    tvSpaceStationTipInternational, tvStargazingIndexTip, tvTime, tvWeek,
                    viewDateLeft, viewDateRight, viewForecastDivider, viewIconLocation);
        }
        // getResourceName maps the numeric id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that guard against binding failure must catch
        // that type. The message names only the first missing ID, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
