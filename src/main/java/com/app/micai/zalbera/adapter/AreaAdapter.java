/*
 * Lists plain strings as area rows and reports a tap on a row to the item click listener with that
 * row's position.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemAreaBinding;

import java.util.List;

public class AreaAdapter extends BaseRVAdapter<ItemAreaBinding, String> {

    public AreaAdapter(List<String> list) {
        super(list);
    }

    @Override
    public ItemAreaBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemAreaBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindItem(ItemAreaBinding binding, @NonNull BindingHolder<ItemAreaBinding> holder,
                  int position) {
        binding.tvArea.setText(data.get(position));
        // The position is captured at bind time, but the listener is read at click time, so it may
        // be set after binding; a null listener makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }
}
