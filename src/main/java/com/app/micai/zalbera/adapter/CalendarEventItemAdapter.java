/*
 * Lists one day's events, each row showing the event text and time, with a divider below every row
 * except the last.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemSubCalendarEventBinding;
import com.app.micai.zalbera.entity.CalendarEventEntity;

import java.util.List;

public class CalendarEventItemAdapter extends BaseRVAdapter<ItemSubCalendarEventBinding, CalendarEventEntity.DataBean.MonthCalBean.EventsBean> {

    public CalendarEventItemAdapter(List<CalendarEventEntity.DataBean.MonthCalBean.EventsBean> list) {
        super(list);
    }

    @Override
    public ItemSubCalendarEventBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemSubCalendarEventBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindItem(ItemSubCalendarEventBinding binding, @NonNull BindingHolder<ItemSubCalendarEventBinding> holder,
                  int position) {
        // Both branches are needed because recycled rows keep their old visibility, and INVISIBLE
        // keeps the divider's space where GONE would not. With 3 events, only position 2 hides it.
        if (position == data.size() - 1) {
            binding.viewDivider.setVisibility(View.INVISIBLE);
        } else {
            binding.viewDivider.setVisibility(View.VISIBLE);
        }

        binding.tvEvent.setText(data.get(position).getText());
        binding.tvTime.setText(data.get(position).getTime());
    }
}
