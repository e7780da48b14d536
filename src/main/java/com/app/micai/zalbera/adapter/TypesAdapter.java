/*
 * Shows a list of type labels as toggleable items and mirrors each toggle into a selection set
 * supplied by the caller. The same set is kept and changed in place, so the caller sees every
 * change. At most three types can be selected; a further attempt only shows a toast.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemTypesBinding;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Set;

public class TypesAdapter extends BaseRVAdapter<ItemTypesBinding, String> {

    private Set<String> selectedTypes;

    public TypesAdapter(List<String> typesData, Set<String> selectedTypes) {
        super(typesData);
        this.selectedTypes = selectedTypes;
    }

    @Override
    public ItemTypesBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachParent, int viewType) {
        return ItemTypesBinding.inflate(inflater,parent,attachParent);
    }

    @Override
    public void bindItem(ItemTypesBinding binding, @NonNull BindingHolder<ItemTypesBinding> holder, int position) {
        //点击事件
        if (selectedTypes == null) {
            // With no selection set, the item gets neither a click listener nor its label text.
            return;
        }
        // Selection is restored from the set on every bind because recycled holders keep the state
        // of their previous row.
        holder.itemView.setSelected(selectedTypes.contains(data.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the view's own selected state, which bind keeps in step with the
                // set.
                if (holder.itemView.isSelected()) {
                    // 移除标签
                    holder.itemView.setSelected(false);
                    selectedTypes.remove(data.get(position));
                } else if(selectedTypes.size()>=3) {
                    // 最多可以选择三个作品类型
                    ToastUtils.showLong("最多可以选择三个作品类型");
                }else {
                    // 添加标签
                    holder.itemView.setSelected(true);
                    selectedTypes.add(data.get(position));
                }
            }
        });
        //填充文字
        binding.content.setText(data.get(position));
    }
}
