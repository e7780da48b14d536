/*
 * Binds the hourly forecast layout's root to two lists, exposed as leftRecyclerView and
 * rightRecyclerView. inflate creates the tree and delegates to bind. bind finds the left list,
 * then the right, and throws NullPointerException naming the first one missing.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class FragmentForecastHourlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from rv_hourly_forecast_left; the right-hand field comes from rv_hourly_forecast_right.
   * The two are separate views, and no link between them is kept here.
   */
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  private FragmentForecastHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHourlyForecastLeft,
      @NonNull RecyclerView rvHourlyForecastRight) {
    this.rootView = rootView;
    this.leftRecyclerView = rvHourlyForecastLeft;
    this.rightRecyclerView = rvHourlyForecastRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params derived from the
    // parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_forecast_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastHourlyBinding bind(@NonNull View rootView) {
    int id;
    // If both lists are missing, the break happens on the left lookup, so the message names
    // rv_hourly_forecast_left.
    missingId: {
      id = R.id.rv_hourly_forecast_left;
      RecyclerView rvHourlyForecastLeft = rootView.findViewById(id);
      if (rvHourlyForecastLeft == null) {
        break missingId;
      }

      id = R.id.rv_hourly_forecast_right;
      RecyclerView rvHourlyForecastRight = rootView.findViewById(id);
      if (rvHourlyForecastRight == null) {
        break missingId;
      }

      return new FragmentForecastHourlyBinding((ConstraintLayout) rootView,
          rvHourlyForecastLeft, rvHourlyForecastRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
