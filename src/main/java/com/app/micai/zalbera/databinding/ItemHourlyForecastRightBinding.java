/*
 * Inflates or binds the item_hourly_forecast_right layout, a ConstraintLayout root holding a
 * LinearLayout, a nested RecyclerView and a TextView. The inflate overloads create the tree and
 * call bind, which resolves ll_date, rv_hourly_forecast_sub and tv_date in that order. Every
 * successful call yields a binding whose three fields are non-null. Any missing id aborts with a
 * NullPointerException naming the first absent one.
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

public final class ItemHourlyForecastRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Only the RecyclerView reference is held; the binding sets no adapter or layout manager, so the
   * code that uses it must supply both before rows appear.
   */
  @NonNull
  public final RecyclerView rvHourlyForecastSub;

  @NonNull
  public final TextView tvDate;

  private ItemHourlyForecastRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDate, @NonNull RecyclerView rvHourlyForecastSub,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rvHourlyForecastSub = rvHourlyForecastSub;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyForecastRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForecastRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false, since
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_hourly_forecast_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyForecastRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rv_hourly_forecast_sub;
      RecyclerView rvHourlyForecastSub = rootView.findViewById(id);
      if (rvHourlyForecastSub == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's ConstraintLayout root.
      return new ItemHourlyForecastRightBinding((ConstraintLayout) rootView, llDate,
          rvHourlyForecastSub, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
