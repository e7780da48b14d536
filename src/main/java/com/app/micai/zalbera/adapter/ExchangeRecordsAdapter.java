/*
 * Lists exchange orders with a picture, title, spec and total, plus a status area chosen from two
 * integer codes. Each show*State helper sets the visibility of every one of the same five views.
 * This is needed because rows are recycled and would otherwise keep the previous order's state.
 * Tapping a row opens the order detail. Tapping the action button is passed to the base class
 * listener.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.GlideHelper;
import app.util.IntentNavigator;

import com.app.micai.zalbera.databinding.ItemExchangeRecordsBinding;
import com.app.micai.zalbera.entity.ExchangeRecordsEntity;

import java.util.List;

public class ExchangeRecordsAdapter extends BaseFooterRVAdapter<ItemExchangeRecordsBinding, ExchangeRecordsEntity.DataDTO> {

    public ExchangeRecordsAdapter(List<ExchangeRecordsEntity.DataDTO> data) {
        super(data);
    }

    /**
     * Shows only tvPendingTip inside the status area, with no button or status text.
     */
    private void showPendingState(ItemExchangeRecordsBinding binding) {
        binding.layoutStatus.setVisibility(View.VISIBLE);
        binding.btnAction.setVisibility(View.GONE);
        binding.tvActionTip.setVisibility(View.GONE);
        binding.tvPendingTip.setVisibility(View.VISIBLE);
        binding.tvStatus.setVisibility(View.GONE);
    }

    /**
     * 已完成
     */
    private void showCompletedState(ItemExchangeRecordsBinding binding) {
        binding.layoutStatus.setVisibility(View.VISIBLE);
        binding.btnAction.setVisibility(View.GONE);
        binding.tvActionTip.setVisibility(View.GONE);
        binding.tvPendingTip.setVisibility(View.GONE);
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("已完成");
    }

    /**
     * 已发货
     */
    private void showShippedState(ItemExchangeRecordsBinding binding) {
        binding.layoutStatus.setVisibility(View.VISIBLE);
        binding.btnAction.setVisibility(View.GONE);
        binding.tvActionTip.setVisibility(View.GONE);
        binding.tvPendingTip.setVisibility(View.GONE);
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("已发货");
    }

    /**
     * The only state in which btnAction and tvActionTip are visible. So this is the only case
     * where the button's listener can be reached.
     */
    private void showUnpaidState(ItemExchangeRecordsBinding binding) {
        binding.layoutStatus.setVisibility(View.VISIBLE);
        binding.btnAction.setVisibility(View.VISIBLE);
        binding.tvActionTip.setVisibility(View.VISIBLE);
        binding.tvPendingTip.setVisibility(View.GONE);
        binding.tvStatus.setVisibility(View.GONE);
    }

    /**
     * 未发货
     */
    private void showNotShippedState(ItemExchangeRecordsBinding binding) {
        binding.layoutStatus.setVisibility(View.VISIBLE);
        binding.btnAction.setVisibility(View.GONE);
        binding.tvActionTip.setVisibility(View.GONE);
        binding.tvPendingTip.setVisibility(View.GONE);
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("未发货");
    }


    @Override
    public ItemExchangeRecordsBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemExchangeRecordsBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindContent(ItemExchangeRecordsBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        GlideHelper.loadImage(binding.ivGoods, data.get(position).getLitpic());
        binding.tvTitle.setText(data.get(position).getTitle());
        binding.tvSpecif.setText(data.get(position).getSpecif());
        // Prefixes the order price with a fixed label, so a null price shows as the text "null".
        binding.tvTotalPrice.setText("总计：" + data.get(position).getOrderPrice());

        // payMoney holds getPayStatus() and orderType holds getOrderStatus(). Pay status 0 allows
        // order status 1 (unpaid) or 2 (pending). Pay status 1 allows 4, 5 or 6. Any other pair
        // hides the whole status area.
        int payMoney = data.get(position).getPayStatus();
        int orderType = data.get(position).getOrderStatus();
        if (payMoney == 0) {
            if (orderType == 1) {
                showUnpaidState(binding);
            } else if (orderType == 2) {
                showPendingState(binding);
            } else {
                binding.layoutStatus.setVisibility(View.GONE);
            }
        } else if (payMoney == 1) {
            if (orderType == 4) {
                showNotShippedState(binding);
            } else if (orderType == 5) {
                showShippedState(binding);
            } else if (orderType == 6) {
                showCompletedState(binding);
            } else {
                binding.layoutStatus.setVisibility(View.GONE);
            }
        } else {
            binding.layoutStatus.setVisibility(View.GONE);
        }


        // The row tap opens the order detail for the record's id, with false as the third
        // argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openOrderDetail(v.getContext(), data.get(position).getId(), false);
            }
        });


        // Forwards the tap with the bound position, so the owner can look up the record in data.
        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }
}
