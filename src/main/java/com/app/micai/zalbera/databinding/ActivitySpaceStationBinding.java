/*
 * Binds the space station screen, whose views come in two parallel sets, cn and international,
 * plus a shared title. Each set has a container, an included header, a RecyclerView, a state text
 * and a tip text. inflate builds R.layout.activity_space_station and hands its root to bind. bind
 * looks up eleven ids in order, wraps the two included header views in
 * ItemSpaceStationHeaderBinding objects, and constructs the binding only when every lookup
 * succeeds. A missing view ends the search with a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

public final class ActivitySpaceStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final ConstraintLayout internationalLayout;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Nested bindings for the two included header layouts; their child views are reached through
   * these objects rather than through fields here.
   */
  @NonNull
  public final ItemSpaceStationHeaderBinding cnHeader;

  @NonNull
  public final ItemSpaceStationHeaderBinding internationalHeader;

  @NonNull
  public final RecyclerView cnRecyclerView;

  @NonNull
  public final RecyclerView internationalRecyclerView;

  @NonNull
  public final TextView cnStateText;

  @NonNull
  public final TextView cnTipText;

  @NonNull
  public final TextView internationalStateText;

  @NonNull
  public final TextView internationalTipText;

  private ActivitySpaceStationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cnLayout, @NonNull ConstraintLayout internationalLayout,
      @NonNull CommonTitle commonTitle, @NonNull ItemSpaceStationHeaderBinding cnHeader,
      @NonNull ItemSpaceStationHeaderBinding internationalHeader,
      @NonNull RecyclerView cnRecyclerView, @NonNull RecyclerView internationalRecyclerView,
      @NonNull TextView cnStateText, @NonNull TextView cnTipText,
      @NonNull TextView internationalStateText, @NonNull TextView internationalTipText) {
    this.rootView = rootView;
    this.cnLayout = cnLayout;
    this.internationalLayout = internationalLayout;
    this.commonTitle = commonTitle;
    this.cnHeader = cnHeader;
    this.internationalHeader = internationalHeader;
    this.cnRecyclerView = cnRecyclerView;
    this.internationalRecyclerView = internationalRecyclerView;
    this.cnStateText = cnStateText;
    this.cnTipText = cnTipText;
    this.internationalStateText = internationalStateText;
    this.internationalTipText = internationalTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind, with the parent only
    // supplying layout params. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_space_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceStationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Because lookups run in this order, the first missing view in the sequence is the one named,
    // even if later ones are missing too.
    missingId: {
      id = R.id.cl_space_station_cn;
      ConstraintLayout cnLayout = rootView.findViewById(id);
      if (cnLayout == null) {
        break missingId;
      }

      id = R.id.cl_space_station_international;
      ConstraintLayout internationalLayout = rootView.findViewById(id);
      if (internationalLayout == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // The include is first found as a plain View by its own id and then passed to the header
      // binding. A missing include is reported here as layout_space_station_cn, but views inside
      // it are not checked by this method.
      id = R.id.layout_space_station_cn;
      View layoutSpaceStationCn = rootView.findViewById(id);
      if (layoutSpaceStationCn == null) {
        break missingId;
      }
      ItemSpaceStationHeaderBinding cnHeader = ItemSpaceStationHeaderBinding.bind(layoutSpaceStationCn);

      // Uses the same two-step lookup for the international header. The cn header binding already
      // exists at this point, but it is dropped if this or any later lookup fails.
      id = R.id.layout_space_station_international;
      View layoutSpaceStationInternational = rootView.findViewById(id);
      if (layoutSpaceStationInternational == null) {
        break missingId;
      }
      ItemSpaceStationHeaderBinding internationalHeader = ItemSpaceStationHeaderBinding.bind(layoutSpaceStationInternational);

      id = R.id.rv_space_station_cn;
      RecyclerView cnRecyclerView = rootView.findViewById(id);
      if (cnRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_space_station_international;
      RecyclerView internationalRecyclerView = rootView.findViewById(id);
      if (internationalRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_space_station_cn_state;
      TextView cnStateText = rootView.findViewById(id);
      if (cnStateText == null) {
        break missingId;
      }

      id = R.id.tv_space_station_cn_tip;
      TextView cnTipText = rootView.findViewById(id);
      if (cnTipText == null) {
        break missingId;
      }

      id = R.id.tv_space_station_international_state;
      TextView internationalStateText = rootView.findViewById(id);
      if (internationalStateText == null) {
        break missingId;
      }

      id = R.id.tv_space_station_tip_international;
      TextView internationalTipText = rootView.findViewById(id);
      if (internationalTipText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySpaceStationBinding((LinearLayout) rootView, cnLayout, internationalLayout,
          commonTitle, cnHeader, internationalHeader, cnRecyclerView, internationalRecyclerView,
          cnStateText, cnTipText, internationalStateText, internationalTipText);
    }
    // Resolves the numeric id to its resource name for the message. For example, a layout lacking
    // rv_space_station_international passes the first six lookups, fails on the seventh, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
