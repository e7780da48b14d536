/*
 * Lists astronomical calendar entries, each row showing the day with a "日" suffix, a time and the
 * event text. Rows come only from the list given to setItems, which getItemCount reads directly,
 * so the list must be set before the adapter is attached to a RecyclerView.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.databinding.ItemCelestialCalendarBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

public class CelestialCalendarAdapter extends RecyclerView.Adapter<CelestialCalendarAdapter.CalendarViewHolder> {
    private List<StargazingEntity.DataBeanXX.AstroCalBean> items;


    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        // The first row hides its divider so dividers appear only between rows, and INVISIBLE
        // rather than GONE keeps the row height the same as the others.
        holder.binding.viewDivider.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // The day value gets the "日" suffix, so day 5 shows as "5日".
        holder.binding.tvDate.setText(items.get(position).getDay() + "日");
        holder.binding.tvTime.setText(items.get(position).getTime());
        holder.binding.tvEvent.setText(items.get(position).getEvent());
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCelestialCalendarBinding binding = ItemCelestialCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CalendarViewHolder(binding);
    }

    public void setItems(List<StargazingEntity.DataBeanXX.AstroCalBean> items) {
        // The list is stored without notifying the RecyclerView, so callers must trigger a refresh
        // themselves after replacing it.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setItems has not been called yet.
        return items.size();
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {
        public ItemCelestialCalendarBinding binding;

        public CalendarViewHolder(@NonNull ItemCelestialCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
