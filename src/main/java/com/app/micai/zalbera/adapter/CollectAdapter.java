/*
 * Renders the user's collected posts as cards inside a base adapter that can also show a footer.
 * Each card shows the title, the first image if it has a URL, the author's avatar and name, the
 * like count and a video-play marker chosen by category. Tapping a card opens the post detail
 * through IntentNavigator with the post id, category id and H5 URL.
 */
package com.app.micai.zalbera.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ItemHistoryBinding;
import com.app.micai.zalbera.entity.CollectListEntity;
import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public class CollectAdapter extends BaseFooterRVAdapter<ItemHistoryBinding, CollectListEntity.DataBean> {

    public CollectAdapter(List<CollectListEntity.DataBean> data) {
        super(data);
    }

    @Override
    public ItemHistoryBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean toRoot, int viewType) {
        return ItemHistoryBinding.inflate(inflater, parent, toRoot);
    }

    @Override
    public void bindContent(ItemHistoryBinding binding, @NonNull BaseRVAdapter.BindingHolder<ViewBinding> holder, int position) {
        // Held as final so the click listener below opens the post bound here, even after the
        // holder is reused.
        final CollectListEntity.DataBean item = data.get(position);
        binding.tvTitle.setText(item.getTitle());
        // Only the first image is used, and a null or empty image list yields null, which hides
        // the picture.
        final TopicIndexEntity.ImgListwhBean imageBean = CollectionUtils.isEmpty(item.getImgListwh())
                ? null
                : item.getImgListwh().get(0);
        // An image entry with an empty URL is treated the same as no image.
        if (imageBean != null && !TextUtils.isEmpty(imageBean.getUrl())) {
            GlideHelper.loadImageWithPlaceholder(binding.ivContent, imageBean.getUrl(), R.drawable.ic_community_list_placeholder);
            binding.ivContent.setVisibility(View.VISIBLE);
            // 适配图片尺寸
            ViewUtils.fitImageSize(binding.ivContent, imageBean.getWidth(), imageBean.getHeight(), SizeUtils.dp2px(15.0F));
        } else {
            // Reset to GONE explicitly because a recycled holder may still be showing the previous
            // post's image.
            binding.ivContent.setVisibility(View.GONE);
        }

        GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, item.getAuthorAvatar());
        binding.tvAuthorName.setText(item.getAuthorName());
        // Concatenating with an empty string makes the argument text, so setText shows the count
        // itself instead of treating a number as a string resource id.
        binding.tvLikedNum.setText("" + item.getPraiseNum());
        // Whether the play icon shows depends on the category id, as decided by
        // ViewUtils.setVisibleFlag.
        ViewUtils.setVisibleFlag(binding.viewIconVideoPlay, item.getCateId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openDetail(v.getContext(), item.getId(), item.getCateId(), item.getJumpH5Url());
            }
        });
    }
}
