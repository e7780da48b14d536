/*
 * Shows space station pass predictions, one row per entry. Each row has its date, its brightness,
 * and a time plus position/height for three points of the pass: the sing, middle and fall values.
 * The list is set through setSpaceStations, and getItemCount and onBindViewHolder read it
 * directly.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.databinding.ItemSpaceStationBinding;
import com.app.micai.zalbera.entity.SpaceStationEntity;

import java.util.List;

public class SpaceStationAdapter extends RecyclerView.Adapter<SpaceStationAdapter.SpaceStationViewHolder> {

    private List<SpaceStationEntity.DataBean.SpaceStationBean> spaceStations;

    @Override
    public void onBindViewHolder(@NonNull SpaceStationViewHolder holder, int position) {
        SpaceStationEntity.DataBean.SpaceStationBean spaceStation = spaceStations.get(position);
        // A null entry is skipped, and the row's views keep what they showed before.
        if (spaceStation == null) {
            return;
        }
        holder.binding.tvDate.setText(spaceStation.getDate());
        holder.binding.tvBright.setText(spaceStation.getBright());
        holder.binding.tvSeeSingTime.setText(spaceStation.getSingTime());
        // Position and height are joined with a slash; for example, position "SE" and height "20"
        // give "SE/20". Java string concatenation writes a null part as the text null.
        String singString = spaceStation.getSingPosition() + "/" + spaceStation.getSingHeight();
        holder.binding.tvSeeSingPosition.setText(singString);
        holder.binding.tvSeeMiddleTime.setText(spaceStation.getMiddleTime());
        String middleString = spaceStation.getMiddlePosition() + "/" + spaceStation.getMiddleHeight();
        holder.binding.tvSeeMiddlePosition.setText(middleString);
        holder.binding.tvSeeFallTime.setText(spaceStation.getFallTime());
        String fallString = spaceStation.getFallPosition() + "/" + spaceStation.getFallHeight();
        holder.binding.tvSeeFallPosition.setText(fallString);
    }

    @NonNull
    @Override
    public SpaceStationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSpaceStationBinding binding = ItemSpaceStationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        SpaceStationViewHolder viewHolder = new SpaceStationViewHolder(binding);
        return viewHolder;
    }

    /**
     * Only stores the list, without notifying the RecyclerView. Because getItemCount reads the
     * list directly, it must be set before the list is laid out.
     */
    public void setSpaceStations(List<SpaceStationEntity.DataBean.SpaceStationBean> spaceStations) {
        this.spaceStations = spaceStations;
    }

    @Override
    public int getItemCount() {
        return spaceStations.size();
    }

    public class SpaceStationViewHolder extends RecyclerView.ViewHolder {
        private ItemSpaceStationBinding binding;

        public SpaceStationViewHolder(@NonNull ItemSpaceStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
