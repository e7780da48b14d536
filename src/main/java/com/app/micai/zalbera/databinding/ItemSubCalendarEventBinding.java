/*
 * Wraps the item_sub_calendar_event layout. bind locates two TextViews and two plain Views beneath
 * a ConstraintLayout root and stores them in a new instance. inflate creates the tree and
 * delegates to bind. The first absent ID stops the lookup with a NullPointerException naming it.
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

public final class ItemSubCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDivider;

  /**
   * Taken from the view with ID view_event_ic and kept as a plain View, so no particular widget
   * class is required.
   */
  @NonNull
  public final View eventIcon;

  private ItemSubCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEvent, @NonNull TextView tvTime, @NonNull View viewDivider,
      @NonNull View eventIcon) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
    this.eventIcon = eventIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the item's root. Attaching with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sub_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCalendarEventBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_event;
      TextView tvEvent = (TextView) rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Last of four ordered checks. Reaching it means tv_event, tv_time and view_divider were all
      // found.
      id = R.id.view_event_ic;
      View eventIcon = rootView.findViewById(id);
      if (eventIcon == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemSubCalendarEventBinding((ConstraintLayout) rootView, tvEvent, tvTime,
          viewDivider, eventIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
