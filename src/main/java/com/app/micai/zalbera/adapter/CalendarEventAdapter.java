/*
 * Shows one row per calendar day, each with its day number, its weekday text and a nested vertical
 * list of that day's events.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.databinding.ItemCalendarEventBinding;
import com.app.micai.zalbera.entity.CalendarEventEntity;

import java.util.List;

public class CalendarEventAdapter extends BaseRVAdapter<ItemCalendarEventBinding, CalendarEventEntity.DataBean.MonthCalBean> {

    public CalendarEventAdapter(List<CalendarEventEntity.DataBean.MonthCalBean> list) {
        super(list);
    }

    @Override
    public ItemCalendarEventBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemCalendarEventBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindItem(ItemCalendarEventBinding binding, @NonNull BindingHolder<ItemCalendarEventBinding> holder,
                  int position) {
        // Appending an empty string turns the int day into text, since setText with an int would
        // be read as a string resource id.
        binding.tvEventDay.setText(data.get(position).getDay() + "");
        binding.tvEventWeek.setText(data.get(position).getWeek());

        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // only its new day's events; getEvents must not be null.
        CalendarEventItemAdapter adapter = new CalendarEventItemAdapter(data.get(position).getEvents());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false);
        binding.rvEvent.setLayoutManager(linearLayoutManager);
        binding.rvEvent.setAdapter(adapter);
    }
}
