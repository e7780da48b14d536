/*
 * Wraps the item_space_station_header layout with the same twelve child fields, the same IDs and
 * the same lookup order as ItemSpaceStationBinding. Only the inflated layout differs, so the
 * header layout must also contain every one of those IDs. inflate creates the tree and hands its
 * root to bind. bind resolves each child in turn and throws a NullPointerException naming the
 * first ID it cannot find. A successful call yields an instance holding direct references to all
 * the views.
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

public final class ItemSpaceStationHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers do not need to cast the root themselves.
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
   * Typed only as View, so the layout may use any view class for view_divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Reachable only through bind, which guarantees that no argument is null.
   */
  private ItemSpaceStationHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSpaceStationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceStationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the header's own root and not the
    // parent. Attachment, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_space_station_header, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a real
    // container in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceStationHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each successful lookup leaves id pointing at the next ID to try. If cl_see_fall resolves but
    // cl_see_middle does not, id equals R.id.cl_see_middle when control leaves the block.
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

      // Every child is known to be non-null at this point. The root is cast to ConstraintLayout,
      // which throws ClassCastException if the header layout uses another root type.
      return new ItemSpaceStationHeaderBinding((ConstraintLayout) rootView, clSeeFall, clSeeMiddle,
          clSeeSing, tvBright, tvDate, tvSeeFallPosition, tvSeeFallTime, tvSeeMiddlePosition,
          tvSeeMiddleTime, tvSeeSingPosition, tvSeeSingTime, viewDivider);
    }
    // Turns the failing numeric ID into its resource name, so the exception message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
