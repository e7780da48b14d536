/*
 * Wraps the item_space_station layout so callers can reach its child views as typed final fields.
 * inflate builds the view tree and passes its root to bind. bind looks up twelve child views by ID
 * and stores them, together with the root, in a new instance. The lookups run in a fixed order and
 * stop at the first absent view, throwing a NullPointerException that names that ID. getRoot
 * returns the same ConstraintLayout that bind received, and that view is what a caller attaches or
 * returns.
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

public final class ItemSpaceStationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeeFall;

  @NonNull
  public final ConstraintLayout clSeeMiddle;

  @NonNull
  public final ConstraintLayout clSeeSing;

  @NonNull
  public final TextView tvBright;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeeFallPosition;

  @NonNull
  public final TextView tvSeeFallTime;

  @NonNull
  public final TextView tvSeeMiddlePosition;

  @NonNull
  public final TextView tvSeeMiddleTime;

  @NonNull
  public final TextView tvSeeSingPosition;

  @NonNull
  public final TextView tvSeeSingTime;

  /**
   * Looked up as a plain View with no cast, so any view type carrying the view_divider ID is
   * accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemSpaceStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeeFall, @NonNull ConstraintLayout clSeeMiddle,
      @NonNull ConstraintLayout clSeeSing, @NonNull TextView tvBright, @NonNull TextView tvDate,
      @NonNull TextView tvSeeFallPosition, @NonNull TextView tvSeeFallTime,
      @NonNull TextView tvSeeMiddlePosition, @NonNull TextView tvSeeMiddleTime,
      @NonNull TextView tvSeeSingPosition, @NonNull TextView tvSeeSingTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clSeeFall = clSeeFall;
    this.clSeeMiddle = clSeeMiddle;
    this.clSeeSing = clSeeSing;
    this.tvBright = tvBright;
    this.tvDate = tvDate;
    this.tvSeeFallPosition = tvSeeFallPosition;
    this.tvSeeFallTime = tvSeeFallTime;
    this.tvSeeMiddlePosition = tvSeeMiddlePosition;
    this.tvSeeMiddleTime = tvSeeMiddleTime;
    this.tvSeeSingPosition = tvSeeSingPosition;
    this.tvSeeSingTime = tvSeeSingTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot generate layout params for the root, so the root's
    // layout_ attributes from XML are not applied. Callers that need those attributes use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_space_station, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceStationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if only tv_date is absent, the first four lookups pass, id becomes R.id.tv_date,
    // and the message below names that resource.
    missingId: {
      id = R.id.cl_see_fall;
      ConstraintLayout clSeeFall = (ConstraintLayout) rootView.findViewById(id);
      if (clSeeFall == null) {
        break missingId;
      }

      id = R.id.cl_see_middle;
      ConstraintLayout clSeeMiddle = (ConstraintLayout) rootView.findViewById(id);
      if (clSeeMiddle == null) {
        break missingId;
      }

      id = R.id.cl_see_sing;
      ConstraintLayout clSeeSing = (ConstraintLayout) rootView.findViewById(id);
      if (clSeeSing == null) {
        break missingId;
      }

      id = R.id.tv_bright;
      TextView tvBright = (TextView) rootView.findViewById(id);
      if (tvBright == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_see_fall_position;
      TextView tvSeeFallPosition = (TextView) rootView.findViewById(id);
      if (tvSeeFallPosition == null) {
        break missingId;
      }

      id = R.id.tv_see_fall_time;
      TextView tvSeeFallTime = (TextView) rootView.findViewById(id);
      if (tvSeeFallTime == null) {
        break missingId;
      }

      id = R.id.tv_see_middle_position;
      TextView tvSeeMiddlePosition = (TextView) rootView.findViewById(id);
      if (tvSeeMiddlePosition == null) {
        break missingId;
      }

      id = R.id.tv_see_middle_time;
      TextView tvSeeMiddleTime = (TextView) rootView.findViewById(id);
      if (tvSeeMiddleTime == null) {
        break missingId;
      }

      id = R.id.tv_see_sing_position;
      TextView tvSeeSingPosition = (TextView) rootView.findViewById(id);
      if (tvSeeSingPosition == null) {
        break missingId;
      }

      id = R.id.tv_see_sing_time;
      TextView tvSeeSingTime = (TextView) rootView.findViewById(id);
      if (tvSeeSingTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all twelve children have been found.
      return new ItemSpaceStationBinding((ConstraintLayout) rootView, clSeeFall, clSeeMiddle,
          clSeeSing, tvBright, tvDate, tvSeeFallPosition, tvSeeFallTime, tvSeeMiddlePosition,
          tvSeeMiddleTime, tvSeeSingPosition, tvSeeSingTime, viewDivider);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
