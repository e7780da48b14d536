/*
 * Shows a list of places, each row with a name, an address and a selection marker, and reports a
 * tap on a newly chosen row to a PlaceSelectListener. The selected row index lives in
 * selectedPosition, which starts at -1 (no row). Only a row tap changes it, and setPlaces resets
 * it. A tap stores the new index and redraws every row, and bindItem then shows the marker only on
 * the row whose position matches the stored index.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.entity.PlaceInfo;

import java.util.List;

public class PlaceItemAdapter extends RecyclerView.Adapter {

    private List<PlaceInfo> places;
    /**
     * -1 means no row is selected; it never matches a real adapter position, so every marker stays
     * hidden.
     */
    private int selectedPosition = -1;
    private PlaceSelectListener listener;

    public PlaceItemAdapter(List<PlaceInfo> places) {
        this.places = places;
    }

    public void setListener(PlaceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Fills one row; the caller has already checked that position is inside places. A null entry
     * returns early and leaves the row's views as they were.
     */
    private void bindItem(PlaceViewHolder holder, int position) {
        PlaceInfo placeInfo = places.get(position);
        if (placeInfo == null) {
            return;
        }
        String placeName = placeInfo.getName();
        String placeMark = placeInfo.getAddress();
        holder.nameView.setText(placeName);
        holder.addressView.setText(placeMark);
        boolean isItemSelected = selectedPosition == position;
        // INVISIBLE rather than GONE, so the marker keeps its space and a row's layout is the same
        // whether or not it is selected.
        holder.selectView.setVisibility(isItemSelected ? View.VISIBLE : View.INVISIBLE);

    }


    @Override
    public int getItemCount() {
        if (places != null) {
            return places.size();
        }
        return 0;
    }

    /**
     * Resetting the selection for the new list means no row shows the marker after the redraw, and
     * the first tap on any row is reported.
     */
    public void setPlaces(List<PlaceInfo> places) {
        this.places = places;
        notifyDataSetChanged();
        selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (position < 0) return;
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
        if (placeViewHolder == null) {
            return;
        }

        placeViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is ignored entirely, so the selection does not
                // move either.
                if (listener == null) {
                    return;
                }
                //同个位置重复点击，不进行行为
                if (position == selectedPosition) {
                    return;
                }
                // The whole list is redrawn so that the old row hides its marker and the new one
                // shows it. Example: selectedPosition is 2 and row 5 is tapped; both rows rebind,
                // and only row 5 now matches.
                selectedPosition = position;
                notifyDataSetChanged();
                // The listener is called only when the index still falls inside the current list;
                // the selection change above happens either way.
                if (places == null || position >= places.size()) {
                    return;
                }
                PlaceInfo placeInfo = places.get(position);
                listener.onPlaceSelected(position, placeInfo);
            }
        });
        bindItemIfValid(placeViewHolder, position);
    }

    /**
     * Checks for a null list or a position past its end before bindItem reads the entry.
     */
    private void bindItemIfValid(PlaceViewHolder holder, int position) {
        if (places != null && position < places.size()) {
            bindItem(holder, position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_place, parent, false);
        return new PlaceViewHolder(view);
    }

    public static class PlaceViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public TextView nameView;
        public TextView addressView;
        public View selectView;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.item_place_name);
            addressView = itemView.findViewById(R.id.item_place_address);
            selectView = itemView.findViewById(R.id.view_select);
        }
    }


    public interface PlaceSelectListener {
        //placeInfo 可能为空
        void onPlaceSelected(int position, PlaceInfo placeInfo);
    }


}
