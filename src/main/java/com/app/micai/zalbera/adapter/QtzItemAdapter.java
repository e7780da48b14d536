/*
 * Shows one day's hourly stargazing forecast as a row of cells. Each cell has its hour and
 * temperature as text and seven other values drawn as images. Each of those values is passed as it
 * stands to GlideHelper.loadImage as the image source, so the entry must carry loadable image
 * references for them.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.ItemSubQtzBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

public class QtzItemAdapter extends BaseRVAdapter<ItemSubQtzBinding, StargazingEntity.DataBeanXX.QtzInfoBean.DataBean> {
    public QtzItemAdapter(List<StargazingEntity.DataBeanXX.QtzInfoBean.DataBean> data) {
        super(data);
    }

    @Override
    public ItemSubQtzBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemSubQtzBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void bindItem(ItemSubQtzBinding binding, @NonNull BindingHolder<ItemSubQtzBinding> viewHolder, int position) {
        // There is no click handling or null check; each bind only sets text and starts the image
        // loads for the entry at position.
        StargazingEntity.DataBeanXX.QtzInfoBean.DataBean dataBean = data.get(position);
        binding.time.setText(dataBean.getHourformat());
        GlideHelper.loadImage(binding.cloudinessIcon, dataBean.getCloudcover());
        GlideHelper.loadImage(binding.visualAcuityIcon, dataBean.getSeeing());
        GlideHelper.loadImage(binding.transparencyIcon, dataBean.getTransparency());
        binding.temperature.setText(dataBean.getTemp());
        GlideHelper.loadImage(binding.humidityIcon, dataBean.getRh2m());
        GlideHelper.loadImage(binding.precipitationIcon, dataBean.getPrecType());
        GlideHelper.loadImage(binding.instabilityIcon, dataBean.getLiftedIndex());
        GlideHelper.loadImage(binding.galeIcon, dataBean.getSpeed());
    }
}
