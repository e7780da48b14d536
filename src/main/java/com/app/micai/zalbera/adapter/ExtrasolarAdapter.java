/*
 * Fills a detail card for each entry from two nested objects, getInfo() and getOther(). It sets
 * name, catalog, type, constellation, distance, coordinates, description, brightness and a rounded
 * image from the first. It sets three pairs of text and optional subtext from the second. Optional
 * rows are shown or hidden on every bind, so recycled cards do not keep an earlier row's
 * visibility.
 */
package com.app.micai.zalbera.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.GlideHelper;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.databinding.ItemExtrasolarBinding;
import com.app.micai.zalbera.entity.ExtrasolarEntity;

import java.util.List;

public class ExtrasolarAdapter extends BaseFooterRVAdapter<ItemExtrasolarBinding, ExtrasolarEntity.DataDTO.NebulaListDTO> {

    public ExtrasolarAdapter(List<ExtrasolarEntity.DataDTO.NebulaListDTO> data) {
        super(data);
    }

    @Override
    public ItemExtrasolarBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, int viewType) {
        return ItemExtrasolarBinding.inflate(inflater, parent, attachToRoot);
    }

    @Override
    public void bindContent(ItemExtrasolarBinding binding, @NonNull BindingHolder<ViewBinding> holder, int position) {
        ExtrasolarEntity.DataDTO.NebulaListDTO entity = data.get(position);
        // info and later other are read without null checks, so each entry must carry both.
        ExtrasolarEntity.DataDTO.NebulaListDTO.InfoDTO info = entity.getInfo();
        binding.tvName.setText(info.getName());
        String mname = info.getMname();
        String ngc = info.getNGC();
        // Joins the two catalog names with "·" when both are set. For mname "A" and ngc "B" this
        // gives "A·B". When only one is set it is shown alone, and when neither is set the text is
        // empty.
        if (TextUtils.isEmpty(mname) && TextUtils.isEmpty(ngc)) {
            binding.tvCatalog.setText("");
        } else if (TextUtils.isEmpty(mname)) {
            binding.tvCatalog.setText(ngc);
        } else if (TextUtils.isEmpty(ngc)) {
            binding.tvCatalog.setText(mname);
        } else {
            binding.tvCatalog.setText(mname + "·" + ngc);
        }
        binding.tvType.setText(info.getType());
        binding.tvConstellation.setText(info.getConstX());
        binding.tvDistance.setText(info.getJuli());
        binding.tvRa.setText(info.getRa());
        binding.tvDesc.setText(info.getDesc());
        binding.tvBright.setText(info.getBright());
        // Loads the image with two corner radii of 10dp and two of zero.
        GlideHelper.loadRoundedImage(binding.ivImage, info.getImg(), SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F), 0.0F, 0.0F);
        ExtrasolarEntity.DataDTO.NebulaListDTO.OtherDTO other = entity.getOther();
        binding.tvSing.setText(other.getSing());
        binding.tvSingPo.setVisibility(TextUtils.isEmpty(other.getSingPo()) ? View.GONE : View.VISIBLE);
        binding.tvSingPo.setText(other.getSingPo());
        binding.tvMiddel.setText(other.getMiddel());
        // The row is hidden only when both parts are empty.
        if (TextUtils.isEmpty(other.getMiddelPo()) && TextUtils.isEmpty(other.getMiddelHe())) {
            binding.tvMiddelPo.setVisibility(View.GONE);
        } else {
            binding.tvMiddelPo.setVisibility(View.VISIBLE);
        }
        // Nulls become "", so one missing part shows as "x/" or "/y". Empty strings pass through
        // unchanged.
        binding.tvMiddelPo.setText((other.getMiddelPo() == null ? "" : other.getMiddelPo()) + "/" +
                (other.getMiddelHe() == null ? "" : other.getMiddelHe()));
        binding.tvFall.setText(other.getFall());
        binding.tvFallPo.setVisibility(TextUtils.isEmpty(other.getFallPo()) ? View.GONE : View.VISIBLE);
        binding.tvFallPo.setText(other.getFallPo());
    }
}
