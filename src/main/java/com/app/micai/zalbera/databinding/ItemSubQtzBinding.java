/*
 * Wraps an inflated item_sub_qtz layout, exposing eight FrameLayout containers, eight ImageView
 * icons whose names pair with them, and two TextViews as public final fields. inflate builds the
 * view tree and hands its root to bind. bind resolves all eighteen children by id in declaration
 * order and throws on the first one that is absent. getRoot returns the root as the LinearLayout
 * that bind cast it to, so the layout file and this class must agree on the root type and on every
 * id listed here.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemSubQtzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks up the eight FrameLayout fields first, in the order cloudiness, gale, humidity,
   * instability, precipitation, transparency, visual acuity, wind direction. It then looks up the
   * eight ImageView fields in the same order.
   */
  @NonNull
  public final FrameLayout cloudinessLayout;

  @NonNull
  public final FrameLayout galeLayout;

  @NonNull
  public final FrameLayout humidityLayout;

  @NonNull
  public final FrameLayout instabilityLayout;

  @NonNull
  public final FrameLayout precipitationLayout;

  @NonNull
  public final FrameLayout transparencyLayout;

  @NonNull
  public final FrameLayout visualAcuityLayout;

  @NonNull
  public final FrameLayout windDirectionLayout;

  /**
   * Each icon and its same-prefixed container are separate lookups against the root. bind
   * therefore succeeds even if an icon is not a child of its frame, as long as the id exists
   * somewhere under rootView.
   */
  @NonNull
  public final ImageView cloudinessIcon;

  @NonNull
  public final ImageView galeIcon;

  @NonNull
  public final ImageView humidityIcon;

  @NonNull
  public final ImageView instabilityIcon;

  @NonNull
  public final ImageView precipitationIcon;

  @NonNull
  public final ImageView transparencyIcon;

  @NonNull
  public final ImageView visualAcuityIcon;

  @NonNull
  public final ImageView windDirectionIcon;

  /**
   * tv_temperature and tv_time are resource ids also used by the hourly forecast layout.
   * findViewById is scoped to this root, so views from another inflated layout cannot satisfy or
   * clash with these lookups.
   */
  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView time;

  /**
   * Takes all eighteen views in field order. Adding a view to the layout means extending this
   * signature, the fields and bind together.
   */
  private ItemSubQtzBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cloudinessLayout,
      @NonNull FrameLayout galeLayout, @NonNull FrameLayout humidityLayout,
      @NonNull FrameLayout instabilityLayout, @NonNull FrameLayout precipitationLayout,
      @NonNull FrameLayout transparencyLayout, @NonNull FrameLayout visualAcuityLayout,
      @NonNull FrameLayout windDirectionLayout, @NonNull ImageView cloudinessIcon,
      @NonNull ImageView galeIcon, @NonNull ImageView humidityIcon,
      @NonNull ImageView instabilityIcon, @NonNull ImageView precipitationIcon,
      @NonNull ImageView transparencyIcon, @NonNull ImageView visualAcuityIcon,
      @NonNull ImageView windDirectionIcon, @NonNull TextView temperature, @NonNull TextView time) {
    this.rootView = rootView;
    this.cloudinessLayout = cloudinessLayout;
    this.galeLayout = galeLayout;
    this.humidityLayout = humidityLayout;
    this.instabilityLayout = instabilityLayout;
    this.precipitationLayout = precipitationLayout;
    this.transparencyLayout = transparencyLayout;
    this.visualAcuityLayout = visualAcuityLayout;
    this.windDirectionLayout = windDirectionLayout;
    this.cloudinessIcon = cloudinessIcon;
    this.galeIcon = galeIcon;
    this.humidityIcon = humidityIcon;
    this.instabilityIcon = instabilityIcon;
    this.precipitationIcon = precipitationIcon;
    this.transparencyIcon = transparencyIcon;
    this.visualAcuityIcon = visualAcuityIcon;
    this.windDirectionIcon = windDirectionIcon;
    this.temperature = temperature;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubQtzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubQtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout's root,
    // which bind needs to cast. Attachment is then done by hand.
    View root = inflater.inflate(R.layout.item_sub_qtz, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubQtzBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early exit, it still holds the id that failed.
    int id;
    // Any null lookup jumps past the return to the throw below. For example, if all eight frames
    // are found but iv_cloudiness is missing, id holds R.id.iv_cloudiness when the block exits,
    // and the message names that id.
    missingId: {
      id = R.id.fl_cloudiness;
      // A view with this id but of a different class makes the cast throw ClassCastException
      // instead of reaching the null check.
      FrameLayout cloudinessLayout = (FrameLayout) rootView.findViewById(id);
      if (cloudinessLayout == null) {
        break missingId;
      }

      id = R.id.fl_gale;
      FrameLayout galeLayout = (FrameLayout) rootView.findViewById(id);
      if (galeLayout == null) {
        break missingId;
      }

      id = R.id.fl_humidity;
      FrameLayout humidityLayout = (FrameLayout) rootView.findViewById(id);
      if (humidityLayout == null) {
        break missingId;
      }

      id = R.id.fl_instability;
      FrameLayout instabilityLayout = (FrameLayout) rootView.findViewById(id);
      if (instabilityLayout == null) {
        break missingId;
      }

      id = R.id.fl_precipitation;
      FrameLayout precipitationLayout = (FrameLayout) rootView.findViewById(id);
      if (precipitationLayout == null) {
        break missingId;
      }

      id = R.id.fl_transparency;
      FrameLayout transparencyLayout = (FrameLayout) rootView.findViewById(id);
      if (transparencyLayout == null) {
        break missingId;
      }

      id = R.id.fl_visual_acuity;
      FrameLayout visualAcuityLayout = (FrameLayout) rootView.findViewById(id);
      if (visualAcuityLayout == null) {
        break missingId;
      }

      id = R.id.fl_wind_direction;
      FrameLayout windDirectionLayout = (FrameLayout) rootView.findViewById(id);
      if (windDirectionLayout == null) {
        break missingId;
      }

      id = R.id.iv_cloudiness;
      ImageView cloudinessIcon = (ImageView) rootView.findViewById(id);
      if (cloudinessIcon == null) {
        break missingId;
      }

      id = R.id.iv_gale;
      ImageView galeIcon = (ImageView) rootView.findViewById(id);
      if (galeIcon == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      ImageView humidityIcon = (ImageView) rootView.findViewById(id);
      if (humidityIcon == null) {
        break missingId;
      }

      id = R.id.iv_instability;
      ImageView instabilityIcon = (ImageView) rootView.findViewById(id);
      if (instabilityIcon == null) {
        break missingId;
      }

      id = R.id.iv_precipitation;
      ImageView precipitationIcon = (ImageView) rootView.findViewById(id);
      if (precipitationIcon == null) {
        break missingId;
      }

      id = R.id.iv_transparency;
      ImageView transparencyIcon = (ImageView) rootView.findViewById(id);
      if (transparencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_visual_acuity;
      ImageView visualAcuityIcon = (ImageView) rootView.findViewById(id);
      if (visualAcuityIcon == null) {
        break missingId;
      }

      id = R.id.iv_wind_direction;
      ImageView windDirectionIcon = (ImageView) rootView.findViewById(id);
      if (windDirectionIcon == null) {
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

      // The root is cast only after every child is found, so a missing id is reported before a
      // wrong root type would show up as ClassCastException.
      return new ItemSubQtzBinding((LinearLayout) rootView, cloudinessLayout, galeLayout,
          humidityLayout, instabilityLayout, precipitationLayout, transparencyLayout,
          visualAcuityLayout, windDirectionLayout, cloudinessIcon, galeIcon, humidityIcon,
          instabilityIcon, precipitationIcon, transparencyIcon, visualAcuityIcon, windDirectionIcon,
          temperature, time);
    }
    // Converts the failing numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
