/*
 * Adapts a list of planet entries into rows, each showing the entry's today sing, fall and desc
 * values, its orther height and position, its Chinese name and an image loaded through
 * GlideHelper. The list and the tab type come in through setters, not the constructor. setPlanets
 * must run before the RecyclerView asks for the item count, and setTabType must run before holders
 * are created for the planet background to apply.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ItemStarrySkyTabStarsBinding;
import com.app.micai.zalbera.entity.StarIndexEntity;
import app.util.GlideHelper;

import java.util.List;

/**
 *
 * 星空 Tab 星体列表
 * */

public class StarrySkyTabStarsAdapter extends RecyclerView.Adapter<StarrySkyTabStarsAdapter.StarViewHolder> {

    /**
     * Read only when a holder is built, so holders created before a change keep the background
     * they already got.
     */
    private String tabType;     //Tab 类型
    public final static String typeTabPlanet = "type_tab_planet";

    public List<StarIndexEntity.DataBean.LanetBean> planets;


    @Override
    @NonNull
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStarrySkyTabStarsBinding starrySkyTabStarsBinding = ItemStarrySkyTabStarsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new StarViewHolder(starrySkyTabStarsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {
        holder.starrySkyTabStarsBinding.itemTvSing.setText(planets.get(position).getToday().getSing());
        holder.starrySkyTabStarsBinding.itemTvFall.setText(planets.get(position).getToday().getFall());
        holder.starrySkyTabStarsBinding.itemTvHeight.setText(planets.get(position).getOrther().getHeight());
        // A degree sign is appended to the raw value, so a position of 45 is shown as 45°.
        holder.starrySkyTabStarsBinding.itemTvPosition.setText(planets.get(position).getOrther().getPosition() + "°");
        holder.starrySkyTabStarsBinding.itemTvStarDesc.setText(planets.get(position).getToday().getDesc());
        holder.starrySkyTabStarsBinding.tvStarName.setText(planets.get(position).getNameCn());
        GlideHelper.loadImage(holder.starrySkyTabStarsBinding.starIcon,planets.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return planets.size();
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must trigger a
     * refresh after setting a new list.
     */
    public void setPlanets(List<StarIndexEntity.DataBean.LanetBean> planets) {
        this.planets = planets;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * An inner, non-static class, so the constructor can read the enclosing adapter's tabType at
     * creation time.
     */
    public class StarViewHolder extends RecyclerView.ViewHolder {

        public ItemStarrySkyTabStarsBinding starrySkyTabStarsBinding;

        public StarViewHolder(@NonNull ItemStarrySkyTabStarsBinding binding) {
            super(binding.getRoot());
            this.starrySkyTabStarsBinding = binding;
            // Calling equals on the constant keeps a null tabType from throwing; any value other
            // than the planet type leaves the layout's own background.
            if(typeTabPlanet.equals(tabType)){
                this.starrySkyTabStarsBinding.getRoot().setBackgroundResource(R.drawable.shape_bg_item_tab_planet);
            }
        }
    }
}
