/*
 * Turns the activity_map_choose_place layout into an object whose final fields hold its views: the
 * map, the place list, the search row, the bottom panel and the buttons. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up each required id and hands the
 * results to the private constructor. A missing id ends bind with a NullPointerException that
 * names it, so a returned instance has no null field.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.baidu.mapapi.map.MapView;

public final class ActivityMapChoosePlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final FrameLayout commonTitle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView poiList;

  /**
   * This is not a child view: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewBack;

  private ActivityMapChoosePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCurrentLocation, @NonNull FrameLayout commonTitle,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutSearch,
      @NonNull MapView mapView, @NonNull RecyclerView poiList,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvConfirm, @NonNull View viewBack) {
    this.rootView = rootView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.commonTitle = commonTitle;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.mapView = mapView;
    this.poiList = poiList;
    this.rootContent = rootContent;
    this.tvConfirm = tvConfirm;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.activity_map_choose_place, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapChoosePlaceBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being sought, so after a break it still names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_current_location;
      Button btnCurrentLocation = (Button) rootView.findViewById(id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.common_title;
      FrameLayout commonTitle = (FrameLayout) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.poi_list;
      RecyclerView poiList = (RecyclerView) rootView.findViewById(id);
      if (poiList == null) {
        break missingId;
      }

      // The root is taken as rootContent directly, so no lookup or null check is needed here; the
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_comfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      return new ActivityMapChoosePlaceBinding((ConstraintLayout) rootView, btnCurrentLocation,
          commonTitle, layoutBottom, layoutSearch, mapView, poiList, rootContent, tvConfirm,
          viewBack);
    }
    // Example: if every lookup before map_view succeeds and map_view fails, id still holds
    // R.id.map_view, and the message ends with its full resource name in package:id/map_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
