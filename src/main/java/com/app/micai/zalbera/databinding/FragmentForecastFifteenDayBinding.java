/*
 * Binds the fifteen-day forecast layout's root to its single list, exposing it as recyclerView.
 * inflate builds the tree and delegates to bind, which throws if that list is absent.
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

public final class FragmentForecastFifteenDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from rv_weather, so this field and that id must change together.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentForecastFifteenDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWeather) {
    this.rootView = rootView;
    this.recyclerView = rvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_forecast_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastFifteenDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_weather;
      RecyclerView rvWeather = rootView.findViewById(id);
      if (rvWeather == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after the lookup succeeds.
      return new FragmentForecastFifteenDayBinding((ConstraintLayout) rootView, rvWeather);
    }
    // Only rv_weather is looked up, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
