/*
 * Lists reward history rows, each with a task name, a time and a "+" amount. The amount comes from
 * either the gold field or the integral field, depending on the reward type string passed at
 * construction.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.databinding.ItemGoldCoinBinding;
import com.app.micai.zalbera.entity.GoldCoinEntity;

import java.util.List;

public class GoldCoinAdapter extends BaseFooterRVAdapter<ItemGoldCoinBinding, GoldCoinEntity.DataDTO> {
    private String rewardType;//1是金币，2是积分

    public GoldCoinAdapter(List<GoldCoinEntity.DataDTO> data, String rewardType) {
        super(data);
        this.rewardType = rewardType;
    }

    @Override
    public ItemGoldCoinBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemGoldCoinBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindContent(ItemGoldCoinBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        GoldCoinEntity.DataDTO entity = data.get(position);
        binding.tvTask.setText(entity.getTask());
        binding.tvTime.setText(entity.getInTime());
        // Matches rewardType "1" or "2". Any other value, including null, leaves tvAmount holding
        // whatever text it already had.
        if ("1".equals(rewardType)) {
            binding.tvAmount.setText("+" + entity.getGold());
        } else if ("2".equals(rewardType)) {
            binding.tvAmount.setText("+" + entity.getIntegral());
        }
    }


}
