/*
 * Shows a list of planets, one row each with its Chinese name, today's rise and set values, and
 * the height and position from the entry's getOrther() data. The list is passed in through
 * setStars, and getItemCount and onBindViewHolder read it directly.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.databinding.ItemPlanetSimplifyBinding;
import com.app.micai.zalbera.entity.StarIndexEntity;

import java.util.List;

public class PlanetSimplifyAdapter extends RecyclerView.Adapter<PlanetSimplifyAdapter.PlanetViewHolder> {
    private List<StarIndexEntity.DataBean.LanetBean> stars;

    @Override
    public void onBindViewHolder(@NonNull PlanetViewHolder holder, int position) {
        // The first row hides its divider. INVISIBLE keeps the divider's space, so every row keeps
        // the same height.
        holder.binding.viewDivider.setVisibility(position == 0 ? View.INVISIBLE: View.VISIBLE);
        holder.binding.tvName.setText(stars.get(position).getNameCn());
        holder.binding.tvSing.setText(stars.get(position).getToday().getSing());
        holder.binding.tvFall.setText(stars.get(position).getToday().getFall());
        holder.binding.tvHeight.setText(stars.get(position).getOrther().getHeight());
        holder.binding.tvPosition.setText(stars.get(position).getOrther().getPosition());
    }

    @NonNull
    @Override
    public PlanetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlanetSimplifyBinding binding = ItemPlanetSimplifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        PlanetViewHolder viewHolder = new PlanetViewHolder(binding);
        return viewHolder;
    }

    /**
     * Only stores the list; nothing here notifies the RecyclerView. Because getItemCount reads the
     * list directly, it must be set before the list is laid out.
     */
    public void setStars(List<StarIndexEntity.DataBean.LanetBean> stars) {
        this.stars = stars;
    }

    @Override
    public int getItemCount() {
        return stars.size();
    }

    public class PlanetViewHolder extends RecyclerView.ViewHolder {
        private ItemPlanetSimplifyBinding binding;

        public PlanetViewHolder(@NonNull ItemPlanetSimplifyBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
