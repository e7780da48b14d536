/*
 * Shows a plain list of strings, one per row, each set as the text of tvName.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemQtzLeftBinding;

import java.util.List;

public class QtzLeftAdapter extends BaseRVAdapter<ItemQtzLeftBinding, String> {
    public QtzLeftAdapter(List<String> data) {
        super(data);
    }

    @Override
    public ItemQtzLeftBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemQtzLeftBinding.inflate(inflater,parent,attachToParent);
    }

    @Override
    public void bindItem(ItemQtzLeftBinding binding, @NonNull BindingHolder<ItemQtzLeftBinding> viewHolder, int position) {
        // The row text is the string at position as it stands, with no formatting or click
        // handling.
        binding.tvName.setText(data.get(position));
    }
}
