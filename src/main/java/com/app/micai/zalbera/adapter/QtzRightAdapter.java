/*
 * Shows one row per forecast day, holding its date and a nested horizontal list of that day's
 * hourly cells driven by QtzItemAdapter.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.databinding.ItemQtzRightBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

public class QtzRightAdapter extends BaseRVAdapter<ItemQtzRightBinding, StargazingEntity.DataBeanXX.QtzInfoBean> {
    public QtzRightAdapter(List<StargazingEntity.DataBeanXX.QtzInfoBean> data) {
        super(data);
    }

    @Override
    public ItemQtzRightBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemQtzRightBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void bindItem(ItemQtzRightBinding binding, @NonNull BindingHolder<ItemQtzRightBinding> viewHolder, int position) {
        binding.tvDate.setText(data.get(position).getDateFormat());
        // A new child adapter and a new horizontal LinearLayoutManager are built on every bind. A
        // recycled row therefore always shows only the entries from getData() of the day now at
        // its position.
        QtzItemAdapter adapter = new QtzItemAdapter(data.get(position).getData());
        LinearLayoutManager llm = new LinearLayoutManager(viewHolder.itemView.getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvQtzSub.setLayoutManager(llm);
        binding.rvQtzSub.setAdapter(adapter);
    }
}
