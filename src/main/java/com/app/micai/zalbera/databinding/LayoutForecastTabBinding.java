/*
 * Wraps the layout_forecast_tab layout, whose root is a ConstraintLayout holding one TextView.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up the TextView
 * once and throws if it is absent, so a constructed binding always holds a non-null view.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class LayoutForecastTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvForecastTab;

  private LayoutForecastTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvForecastTab) {
    this.rootView = rootView;
    this.tvForecastTab = tvForecastTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForecastTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForecastTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while the branch below decides on attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_forecast_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForecastTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView tvForecastTab = rootView.findViewById(R.id.tv_forecast_tab);
      if (tvForecastTab == null) {
        id = R.id.tv_forecast_tab;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // accepts a root shaped like this layout.
      return new LayoutForecastTabBinding((ConstraintLayout) rootView, tvForecastTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
