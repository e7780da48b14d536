/*
 * Wraps an inflated item_sub_hourly_forecast layout and exposes its eleven TextViews as public
 * final fields, so callers can fill them without repeated lookups. Both inflate overloads end in
 * bind. bind looks up every child by id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. The root is held
 * privately and returned by getRoot as a LinearLayout, and no field is reassigned after
 * construction.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemSubHourlyForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloud;

  @NonNull
  public final TextView dew;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView pop;

  @NonNull
  public final TextView precip;

  @NonNull
  public final TextView pressure;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView windDir;

  @NonNull
  public final TextView windScale;

  @NonNull
  public final TextView windSpeed;

  /**
   * Private so that a binding can only come from bind, which has already checked that every
   * argument is non-null.
   */
  private ItemSubHourlyForecastBinding(@NonNull LinearLayout rootView, @NonNull TextView cloud,
      @NonNull TextView dew, @NonNull TextView humidity, @NonNull TextView pop,
      @NonNull TextView precip, @NonNull TextView pressure, @NonNull TextView temperature,
      @NonNull TextView time, @NonNull TextView windDir, @NonNull TextView windScale,
      @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.cloud = cloud;
    this.dew = dew;
    this.humidity = humidity;
    this.pop = pop;
    this.precip = precip;
    this.pressure = pressure;
    this.temperature = temperature;
    this.time = time;
    this.windDir = windDir;
    this.windScale = windScale;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // attaching. Attaching happens separately below, so bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.item_sub_hourly_forecast, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubHourlyForecastBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when the block is left early it names
    // exactly the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return inside runs only when
    // all eleven succeed. For example, if tv_cloud is found but tv_dew is not, id is left at
    // R.id.tv_dew and the exception below names that resource.
    missingId: {
      id = R.id.tv_cloud;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type makes the cast throw ClassCastException before the null check is reached.
      TextView cloud = (TextView) rootView.findViewById(id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.tv_dew;
      TextView dew = (TextView) rootView.findViewById(id);
      if (dew == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView humidity = (TextView) rootView.findViewById(id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView pop = (TextView) rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView precip = (TextView) rootView.findViewById(id);
      if (precip == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView pressure = (TextView) rootView.findViewById(id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView temperature = (TextView) rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_wind_dir;
      TextView windDir = (TextView) rootView.findViewById(id);
      if (windDir == null) {
        break missingId;
      }

      id = R.id.tv_wind_scale;
      TextView windScale = (TextView) rootView.findViewById(id);
      if (windScale == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView windSpeed = (TextView) rootView.findViewById(id);
      if (windSpeed == null) {
        break missingId;
      }

      return new ItemSubHourlyForecastBinding((LinearLayout) rootView, cloud, dew, humidity, pop,
          precip, pressure, temperature, time, windDir, windScale, windSpeed);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
