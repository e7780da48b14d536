/*
 * Holds the views of the item_calendar_event layout: a ConstraintLayout container, a RecyclerView
 * and two TextViews, kept beside the ConstraintLayout root. inflate creates the tree under an
 * optional parent and hands it to bind. bind resolves the ids in the order cl_event_day, rv_event,
 * tv_event_day, tv_event_week and stops at the first one that is missing. The root is cast only
 * after all four children are found.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEventDay;

  /**
   * The RecyclerView is handed over exactly as it was found; nothing here sets an adapter or
   * layout manager, so the caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvEventDay;

  @NonNull
  public final TextView tvEventWeek;

  private ItemCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventDay, @NonNull RecyclerView rvEvent,
      @NonNull TextView tvEventDay, @NonNull TextView tvEventWeek) {
    this.rootView = rootView;
    this.clEventDay = clEventDay;
    this.rvEvent = rvEvent;
    this.tvEventDay = tvEventDay;
    this.tvEventWeek = tvEventWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that a parent, if there is one, only shapes the layout
    // parameters. The attach happens below, before bind, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_event_day;
      ConstraintLayout clEventDay = (ConstraintLayout) rootView.findViewById(id);
      if (clEventDay == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = (RecyclerView) rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_day;
      TextView tvEventDay = (TextView) rootView.findViewById(id);
      if (tvEventDay == null) {
        break missingId;
      }

      id = R.id.tv_event_week;
      TextView tvEventWeek = (TextView) rootView.findViewById(id);
      if (tvEventWeek == null) {
        break missingId;
      }

      return new ItemCalendarEventBinding((ConstraintLayout) rootView, clEventDay, rvEvent,
          tvEventDay, tvEventWeek);
    }
    // Example: with rv_event missing, the break leaves id at R.id.rv_event, and the message names
    // that id even if the later ids are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
