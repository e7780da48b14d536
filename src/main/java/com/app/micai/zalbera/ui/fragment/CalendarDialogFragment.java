/*
 * Dialog wrapping a CalendarView; it passes the first date the user picks to an optional listener
 * and then closes.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.zalbera.databinding.FragmentDialogCalendarBinding;

public class CalendarDialogFragment extends BaseDialogFragment {

    public static interface OnDateSelectedListener{
        /**
         * month is CalendarView's zero-based month, so March arrives as 2.
         */
        void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth);
    }
    private OnDateSelectedListener listener;
    private FragmentDialogCalendarBinding binding;

    public void setListener(OnDateSelectedListener l){
        this.listener = l;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange( @NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // The dialog is dismissed whether or not a listener is set, so one tap always
                // closes it.
                if(listener != null){
                    listener.onSelectedDayChange(view,  year, month, dayOfMonth);
                }
                dismiss();
            }
        });
    }
}
