/*
 * Shows today's planets on the home tab, with rise and set text, a description, the Chinese name
 * and an icon for each entry of the list given to setPlanets. It binds a smaller layout than
 * HomeStarsAdapter, without height or position. getItemCount reads planets.size(), so setPlanets
 * has to run before the adapter is asked for its count.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.ItemHomeTabStarsBinding;
import com.app.micai.zalbera.entity.StarIndexEntity;

import java.util.List;

// 首页今日行星
public class HomeTabStarsAdapter extends RecyclerView.Adapter<HomeTabStarsAdapter.TabStarViewHolder> {


    public List<StarIndexEntity.DataBean.LanetBean> planets;

    @Override
    public void onBindViewHolder(@NonNull TabStarViewHolder holder, int position) {

        // Rise, set and description all come from getToday(), so each planet needs a non-null
        // today object.
        holder.binding.itemTvSing.setText(planets.get(position).getToday().getSing());
        holder.binding.itemTvFall.setText(planets.get(position).getToday().getFall());
        holder.binding.itemTvStarDesc.setText(planets.get(position).getToday().getDesc());
        holder.binding.tvStarName.setText(planets.get(position).getNameCn());

        GlideHelper.loadImage(holder.binding.ivStar,planets.get(position).getImage());
    }

    @NonNull
    @Override
    public TabStarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, leaving attachment to
        // RecyclerView.
        ItemHomeTabStarsBinding binding = ItemHomeTabStarsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new TabStarViewHolder(binding);
    }

    public class TabStarViewHolder extends RecyclerView.ViewHolder{

        public ItemHomeTabStarsBinding binding;

        public TabStarViewHolder(@NonNull ItemHomeTabStarsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setPlanets(List<StarIndexEntity.DataBean.LanetBean> planets) {
        // Only the list reference is replaced, and no notify call is made here.
        this.planets = planets;
    }

    @Override
    public int getItemCount() {
        return planets.size();
    }
}
