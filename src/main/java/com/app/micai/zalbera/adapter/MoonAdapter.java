/*
 * Shows a row of moon entries, each with an icon, a date and a phase label with brightness, from
 * the LinkedList given to setMoons. setItemSize must be called before any view holder is created,
 * because each MoonViewHolder reads the outer itemSize in its constructor to set the row width and
 * a square icon. getData returns the same list so callers can look up the item behind a position.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.ItemTabPlanetMoonBinding;
import com.app.micai.zalbera.entity.StarPlanetEntity;

import java.util.LinkedList;
import java.util.List;

/**
 * 行星 月球 adapter
 */
public class MoonAdapter extends RecyclerView.Adapter<MoonAdapter.MoonViewHolder> {

    /**
     * Items are read with get(position), and on a LinkedList each lookup walks the list from an
     * end.
     */
    private LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moons;

    /**
     * item 的 size
     */
    private int itemSize;

    private OnItemClickListener2 onItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull MoonViewHolder holder, int position) {
        GlideHelper.loadImage(holder.binding.moonIcon,moons.get(position).getImage());

        holder.binding.moonDate.setText(moons.get(position).getDate());
        // The phase text is followed by the brightness in parentheses, so phase P with bright 80
        // shows as P(80%).
        holder.binding.moonPhase.setText(moons.get(position).getMoonPhase() + "(" + moons.get(position).getBright() + "%)");


        //设置item的点击事件
        if (onItemClickListener!= null){
            onItemClickListener.onItemClick(holder.itemView, position);
        }

    }

    @NonNull
    @Override
    public MoonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTabPlanetMoonBinding binding = ItemTabPlanetMoonBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MoonViewHolder(binding);
    }

    /**
     * item 的点击事件
     *
     */
    public interface OnItemClickListener2{
        void onItemClick(View view, int position);
    }

    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public class MoonViewHolder extends RecyclerView.ViewHolder{

        public ItemTabPlanetMoonBinding binding;

        public MoonViewHolder(@NonNull ItemTabPlanetMoonBinding binding) {
            super(binding.getRoot());

            // The root has params from the parent because inflate received it, and only the width
            // is overridden while the inflated height is kept.
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            // If itemSize is still 0 at this point, the row gets zero width.
            layoutParams.width = itemSize;
            //跟布局自适应大小
            binding.getRoot().setLayoutParams(layoutParams);

            ViewGroup.LayoutParams iconParams = binding.moonIcon.getLayoutParams();
            // The icon is made square at itemSize pixels.
            iconParams.width = itemSize;
            iconParams.height = itemSize;
            binding.moonIcon.setLayoutParams(iconParams);
            this.binding = binding;
        }
    }

    public void setMoons(LinkedList<StarPlanetEntity.DataBean.MoonsInfoBean> moons) {
        // Only the reference is stored, and no notify call is made here.
        this.moons = moons;
    }

    @Override
    public int getItemCount() {
        // moons must have been set before the count is requested, or this call throws.
        return moons.size();
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public List<StarPlanetEntity.DataBean.MoonsInfoBean>  getData() {
        return moons;
    }
}
