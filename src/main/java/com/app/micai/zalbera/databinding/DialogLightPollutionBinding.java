/*
 * Holds typed references to the seven TextViews of the dialog_light_pollution layout, whose root
 * is a CardView, so calling code can set each value's text without searching the tree. Data flows
 * one way: inflate reads the layout, bind checks every child id in turn, and the private
 * constructor stores the views it found. The fields are final, so a holder never points at other
 * views, though the views themselves can still be changed.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogLightPollutionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvGalaxyValue;

  @NonNull
  public final TextView tvGroundValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvM31Value;

  @NonNull
  public final TextView tvM33Value;

  @NonNull
  public final TextView tvSqmValue;

  @NonNull
  public final TextView tvZodicalValue;

  private DialogLightPollutionBinding(@NonNull CardView rootView,
      @NonNull TextView tvGalaxyValue, @NonNull TextView tvGroundValue, @NonNull TextView tvLevel,
      @NonNull TextView tvM31Value, @NonNull TextView tvM33Value, @NonNull TextView tvSqmValue,
      @NonNull TextView tvZodicalValue) {
    this.rootView = rootView;
    this.tvGalaxyValue = tvGalaxyValue;
    this.tvGroundValue = tvGroundValue;
    this.tvLevel = tvLevel;
    this.tvM31Value = tvM31Value;
    this.tvM33Value = tvM33Value;
    this.tvSqmValue = tvSqmValue;
    this.tvZodicalValue = tvZodicalValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLightPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLightPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts; because
    // parent is given, the root's layout params are still built from it.
    View root = inflater.inflate(R.layout.dialog_light_pollution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLightPollutionBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and the first null ends the block with id left at that
    // lookup, so a layout lacking both tv_m31_value and tv_sqm_value reports only tv_m31_value.
    missingId: {
      id = R.id.tv_galaxy_value;
      TextView tvGalaxyValue = rootView.findViewById(id);
      if (tvGalaxyValue == null) {
        break missingId;
      }

      id = R.id.tv_ground_value;
      TextView tvGroundValue = rootView.findViewById(id);
      if (tvGroundValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_m31_value;
      TextView tvM31Value = rootView.findViewById(id);
      if (tvM31Value == null) {
        break missingId;
      }

      id = R.id.tv_m33_value;
      TextView tvM33Value = rootView.findViewById(id);
      if (tvM33Value == null) {
        break missingId;
      }

      id = R.id.tv_sqm_value;
      TextView tvSqmValue = rootView.findViewById(id);
      if (tvSqmValue == null) {
        break missingId;
      }

      id = R.id.tv_zodical_value;
      TextView tvZodicalValue = rootView.findViewById(id);
      if (tvZodicalValue == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast expects a CardView.
      return new DialogLightPollutionBinding((CardView) rootView, tvGalaxyValue, tvGroundValue,
          tvLevel, tvM31Value, tvM33Value, tvSqmValue, tvZodicalValue);
    }
    // Only this failure path touches Resources, using rootView's to turn the stored id into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
