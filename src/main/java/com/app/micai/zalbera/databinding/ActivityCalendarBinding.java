/*
 * Binds the activity_calendar layout. Its scroll-view root holds a calendar widget, a month label,
 * four plain views named for last and next month and year, a date row, a title row and an event
 * list. Construction runs through bind, which inflate reaches after inflating the layout. bind
 * resolves the nine child views in a fixed order and stops with an exception at the first missing
 * one, so every field of a returned binding is non-null.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityCalendarBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns the scroll container itself rather than any
     * child.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final RecyclerView rvEvent;

    @NonNull
    public final TextView tvCurrentMonth;

    @NonNull
    public final CalendarView viewCalendar;

    /**
     * The four last/next fields are typed as plain View, so any widget under those ids passes the
     * lookup.
     */
    @NonNull
    public final View viewLastMonth;

    @NonNull
    public final View viewLastYear;

    @NonNull
    public final View viewNextMonth;

    @NonNull
    public final View viewNextYear;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityCalendarBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llDate,
            @NonNull RelativeLayout llTitle, @NonNull RecyclerView rvEvent,
            @NonNull TextView tvCurrentMonth, @NonNull CalendarView viewCalendar,
            @NonNull View viewLastMonth, @NonNull View viewLastYear, @NonNull View viewNextMonth,
            @NonNull View viewNextYear) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.llTitle = llTitle;
        this.rvEvent = rvEvent;
        this.tvCurrentMonth = tvCurrentMonth;
        this.viewCalendar = viewCalendar;
        this.viewLastMonth = viewLastMonth;
        this.viewLastYear = viewLastYear;
        this.viewNextMonth = viewNextMonth;
        this.viewNextYear = viewNextYear;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; attaching to the parent is done separately, so the
        // returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_calendar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_title;
            RelativeLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv_event;
            RecyclerView rvEvent = rootView.findViewById(id);
            if (rvEvent == null) {
                break missingId;
            }

            id = R.id.tv_current_month;
            TextView tvCurrentMonth = rootView.findViewById(id);
            if (tvCurrentMonth == null) {
                break missingId;
            }

            id = R.id.view_calendar;
            // A view of a different type under this id would throw a ClassCastException on
            // assignment, not return null.
            CalendarView viewCalendar = rootView.findViewById(id);
            if (viewCalendar == null) {
                break missingId;
            }

            id = R.id.view_last_month;
            View viewLastMonth = rootView.findViewById(id);
            if (viewLastMonth == null) {
                break missingId;
            }

            id = R.id.view_last_year;
            View viewLastYear = rootView.findViewById(id);
            if (viewLastYear == null) {
                break missingId;
            }

            id = R.id.view_next_month;
            View viewNextMonth = rootView.findViewById(id);
            if (viewNextMonth == null) {
                break missingId;
            }

            id = R.id.view_next_year;
            View viewNextYear = rootView.findViewById(id);
            if (viewNextYear == null) {
                break missingId;
            }

            // Requires the layout's root element to be a NestedScrollView.
            return new ActivityCalendarBinding((NestedScrollView) rootView, llDate, llTitle,
                    rvEvent, tvCurrentMonth, viewCalendar, viewLastMonth, viewLastYear,
                    viewNextMonth, viewNextYear);
        }
        // Only the first missing view is reported, because the checks break out of the block at
        // the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
