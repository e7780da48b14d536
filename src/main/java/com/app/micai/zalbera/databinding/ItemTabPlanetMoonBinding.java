/*
 * Wraps an inflated item_tab_planet_moon layout, exposing one ImageView and two TextViews as
 * public final fields under a ConstraintLayout root. inflate hands the new root to bind, which
 * resolves iv_moon, tv_moon_date and tv_moon_phase in that order and throws, naming the first id
 * it cannot find.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemTabPlanetMoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moonIcon;

  @NonNull
  public final TextView moonDate;

  @NonNull
  public final TextView moonPhase;

  /**
   * Private, so instances only come from bind once all three views are known to be non-null.
   */
  private ItemTabPlanetMoonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView moonIcon,
      @NonNull TextView moonDate, @NonNull TextView moonPhase) {
    this.rootView = rootView;
    this.moonIcon = moonIcon;
    this.moonDate = moonDate;
    this.moonPhase = moonPhase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPlanetMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPlanetMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent is applied afterwards so that
    // bind sees this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_tab_planet_moon, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPlanetMoonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw. For example, if iv_moon
    // is found but tv_moon_date is missing, id is R.id.tv_moon_date and the message names it.
    missingId: {
      id = R.id.iv_moon;
      ImageView moonIcon = (ImageView) rootView.findViewById(id);
      if (moonIcon == null) {
        break missingId;
      }

      id = R.id.tv_moon_date;
      TextView moonDate = (TextView) rootView.findViewById(id);
      if (moonDate == null) {
        break missingId;
      }

      id = R.id.tv_moon_phase;
      TextView moonPhase = (TextView) rootView.findViewById(id);
      if (moonPhase == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTabPlanetMoonBinding((ConstraintLayout) rootView, moonIcon, moonDate,
          moonPhase);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
