/*
 * Shows a list of camera filters, pairing each name from the string list with an icon from a
 * separate array of drawable resource ids, and passes row taps to an optional listener as the row
 * position. The icon array is set apart from the names through setIconResIds but indexed by the
 * same position, so it must be set before binding and hold at least as many entries as the list.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.view.ItemClickListener;
import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.CameraFilterListItemBinding;

import java.util.List;

public class CameraFilterListAdapter extends BaseRVAdapter<CameraFilterListItemBinding, String> {


    /**
     * Parallel to data: entry i is the icon for name i, and a null or shorter array makes bindItem
     * fail for that position.
     */
    private int[] iconResIds;
    private ItemClickListener itemClickListener;


    public CameraFilterListAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public CameraFilterListItemBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean toRoot, int viewType) {
        return CameraFilterListItemBinding.inflate(inflater, parent, toRoot);
    }

    @Override
    public void bindItem(CameraFilterListItemBinding binding, @NonNull BaseRVAdapter.BindingHolder<CameraFilterListItemBinding> holder, int position) {
        GlideHelper.loadResourceImage(binding.image, iconResIds[position]);
        binding.filterName.setText(data.get(position));
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives clicks, and the position reported is the one captured at bind time.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public void setIconResIds(int[] iconResIds) {
        this.iconResIds = iconResIds;
    }

}
