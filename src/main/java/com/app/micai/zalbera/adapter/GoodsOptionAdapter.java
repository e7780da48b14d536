/*
 * Shows spec options as chips with a single selection. A tap stores the position, tells the base
 * class listener and rebinds every row. Each bind then paints the selected chip orange with white
 * text and the others grey with dark text. The owner reads the choice back through
 * getSelectedPosition.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ItemGoodsOptionBinding;
import com.app.micai.zalbera.entity.GoodsDetailEntity;

import java.util.List;

public class GoodsOptionAdapter extends BaseRVAdapter<ItemGoodsOptionBinding, GoodsDetailEntity.DataDTO.SpecifDTO.SpecifParamDTO> {
    /**
     * -1 means nothing is selected yet, so no row matches it until the first tap.
     */
    private int selectedPosition = -1;
    public GoodsOptionAdapter(List<GoodsDetailEntity.DataDTO.SpecifDTO.SpecifParamDTO> data) {
        super(data);
    }

    @Override
    public ItemGoodsOptionBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemGoodsOptionBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindItem(ItemGoodsOptionBinding binding, @NonNull BindingHolder<ItemGoodsOptionBinding> holder, int position) {
        binding.tvGoodsOption.setText(data.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the listener runs, so getSelectedPosition already returns the new
                // choice inside the callback.
                selectedPosition = position;
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
                // A full rebind is what clears the highlight from the previously selected chip.
                notifyDataSetChanged();
            }
        });

        // Both branches set background and text color, so recycled chips never keep the other
        // state's style.
        if (position == selectedPosition) {
            binding.tvGoodsOption.setBackgroundResource(R.drawable.shape_bg_f9630e_radius_15);
            binding.tvGoodsOption.setTextColor(binding.tvGoodsOption.getResources().getColor(R.color.white));
        } else {
            binding.tvGoodsOption.setBackgroundResource(R.drawable.shape_bg_eeeeee_radius_15);
            binding.tvGoodsOption.setTextColor(binding.tvGoodsOption.getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Returns -1 until a chip has been tapped.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
