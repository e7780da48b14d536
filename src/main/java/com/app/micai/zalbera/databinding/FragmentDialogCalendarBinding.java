/*
 * Binds the calendar dialog layout's root to its single CalendarView. inflate builds the tree and
 * delegates to bind, which fails with NullPointerException if that view is absent.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class FragmentDialogCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  private FragmentDialogCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent then adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named calendarView but the lookup uses dialog_calendar, so renaming that id
      // in the layout must be matched here.
      id = R.id.dialog_calendar;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      return new FragmentDialogCalendarBinding((ConstraintLayout) rootView, calendarView);
    }
    // With a single lookup, id can only be dialog_calendar here, so the message ends with its full
    // resource name, such as package:id/dialog_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
