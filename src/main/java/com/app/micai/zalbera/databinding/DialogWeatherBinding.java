/*
 * Binds the dialog_weather layout: a LinearLayout root that holds twelve text views, one for each
 * weather value shown, such as temperature, humidity, wind and visibility. inflate creates the
 * tree from the layout and passes it to bind. bind fetches every value view by id and only then
 * calls the private constructor, so a returned object has all twelve fields set and callers can
 * write to them without null checks. If any id is missing from the tree, bind throws before
 * building anything and names that id. Constructor parameters, fields and lookups share one order,
 * so the arguments in the return statement line up by position.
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

public final class DialogWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field refers to a view inside rootView itself; the object only stores the reference, so
   * text set through a field goes straight to the displayed view.
   */
  @NonNull
  public final TextView tvAtmosphericPressureValue;

  @NonNull
  public final TextView tvCloudinessValue;

  @NonNull
  public final TextView tvDewPointTemperatureValue;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvPmGradeValue;

  @NonNull
  public final TextView tvSeeingValue;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvVisibilityValue;

  @NonNull
  public final TextView tvWeatherConditionValue;

  @NonNull
  public final TextView tvWindDirectionValue;

  @NonNull
  public final TextView tvWindPowerLevelValue;

  @NonNull
  public final TextView tvWindSpeedValue;

  /**
   * Parameters arrive in the order bind looks them up; all twelve are TextView, so swapped
   * arguments at the call would still compile and bind the wrong view to a field.
   */
  private DialogWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAtmosphericPressureValue, @NonNull TextView tvCloudinessValue,
      @NonNull TextView tvDewPointTemperatureValue, @NonNull TextView tvHumidityValue,
      @NonNull TextView tvPmGradeValue, @NonNull TextView tvSeeingValue,
      @NonNull TextView tvTemperatureValue, @NonNull TextView tvVisibilityValue,
      @NonNull TextView tvWeatherConditionValue, @NonNull TextView tvWindDirectionValue,
      @NonNull TextView tvWindPowerLevelValue, @NonNull TextView tvWindSpeedValue) {
    this.rootView = rootView;
    this.tvAtmosphericPressureValue = tvAtmosphericPressureValue;
    this.tvCloudinessValue = tvCloudinessValue;
    this.tvDewPointTemperatureValue = tvDewPointTemperatureValue;
    this.tvHumidityValue = tvHumidityValue;
    this.tvPmGradeValue = tvPmGradeValue;
    this.tvSeeingValue = tvSeeingValue;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvWeatherConditionValue = tvWeatherConditionValue;
    this.tvWindDirectionValue = tvWindDirectionValue;
    this.tvWindPowerLevelValue = tvWindPowerLevelValue;
    this.tvWindSpeedValue = tvWindSpeedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // inflater from attaching it; the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The twelve lookups run top to bottom; if tv_humidity_value returns null, the block stops
    // after four lookups, the eight that follow never run, and the message names
    // tv_humidity_value.
    missingId: {
      id = R.id.tv_atmospheric_pressure_value;
      TextView tvAtmosphericPressureValue = rootView.findViewById(id);
      if (tvAtmosphericPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_cloudiness_value;
      TextView tvCloudinessValue = rootView.findViewById(id);
      if (tvCloudinessValue == null) {
        break missingId;
      }

      id = R.id.tv_dew_point_temperature_value;
      TextView tvDewPointTemperatureValue = rootView.findViewById(id);
      if (tvDewPointTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_humidity_value;
      TextView tvHumidityValue = rootView.findViewById(id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_pm_grade_value;
      TextView tvPmGradeValue = rootView.findViewById(id);
      if (tvPmGradeValue == null) {
        break missingId;
      }

      id = R.id.tv_seeing_value;
      TextView tvSeeingValue = rootView.findViewById(id);
      if (tvSeeingValue == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = rootView.findViewById(id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_visibility_value;
      TextView tvVisibilityValue = rootView.findViewById(id);
      if (tvVisibilityValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition_value;
      TextView tvWeatherConditionValue = rootView.findViewById(id);
      if (tvWeatherConditionValue == null) {
        break missingId;
      }

      id = R.id.tv_wind_direction_value;
      TextView tvWindDirectionValue = rootView.findViewById(id);
      if (tvWindDirectionValue == null) {
        break missingId;
      }

      id = R.id.tv_wind_power_level_value;
      TextView tvWindPowerLevelValue = rootView.findViewById(id);
      if (tvWindPowerLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_value;
      TextView tvWindSpeedValue = rootView.findViewById(id);
      if (tvWindSpeedValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout, even
      // though every child was found.
      return new DialogWeatherBinding((LinearLayout) rootView, tvAtmosphericPressureValue,
          tvCloudinessValue, tvDewPointTemperatureValue, tvHumidityValue, tvPmGradeValue,
          tvSeeingValue, tvTemperatureValue, tvVisibilityValue, tvWeatherConditionValue,
          tvWindDirectionValue, tvWindPowerLevelValue, tvWindSpeedValue);
    }
    // If the id is unknown to the resources, getResourceName throws Resources.NotFoundException in
    // place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
