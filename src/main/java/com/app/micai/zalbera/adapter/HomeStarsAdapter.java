/*
 * Shows one card per planet from the list given to setPlanets, filling rise and set text, height,
 * position in degrees, a description, the Chinese name and an icon. getItemCount reads
 * planets.size() directly, so the list must be set before the RecyclerView first asks for the
 * count.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.ItemTabHomeStarBinding;
import com.app.micai.zalbera.entity.StarIndexEntity;

import java.util.List;

public class HomeStarsAdapter extends RecyclerView.Adapter<HomeStarsAdapter.StarViewHolder> {

    public List<StarIndexEntity.DataBean.LanetBean> planets;

    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {
        // Rise, set and description come from getToday(), and height and position come from
        // getOrther(), so each planet needs both objects when it is bound.
        holder.binding.sing.setText(planets.get(position).getToday().getSing());
        holder.binding.fall.setText(planets.get(position).getToday().getFall());
        holder.binding.height.setText(planets.get(position).getOrther().getHeight());
        // A degree sign is appended, so a position of 35 shows as 35°.
        holder.binding.position.setText(planets.get(position).getOrther().getPosition()+"°");
        holder.binding.starDesc.setText(planets.get(position).getToday().getDesc());
        holder.binding.starName.setText(planets.get(position).getNameCn());

        GlideHelper.loadImage(holder.binding.starIcon,planets.get(position).getImage());
    }

    @NonNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToParent false lets RecyclerView add the row itself while the row
        // still gets layout params from the parent.
        ItemTabHomeStarBinding binding = ItemTabHomeStarBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new StarViewHolder(binding);
    }

    public class StarViewHolder extends RecyclerView.ViewHolder{

        public ItemTabHomeStarBinding binding;

        public StarViewHolder(@NonNull ItemTabHomeStarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setPlanets(List<StarIndexEntity.DataBean.LanetBean> planets) {
        // Only the reference is replaced, and no change notification is sent here.
        this.planets = planets;
    }

    @Override
    public int getItemCount() {
        return planets.size();
    }
}
