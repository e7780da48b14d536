/*
 * Binds saved browsing-history entries into cards with an optional cover image, author name, title
 * and avatar, and reopens the detail page when a card is tapped. Each tap also stamps the entry
 * with the current time and saves it again through HistoryPresenter, so reopening an item
 * refreshes its viewed time.
 */
package com.app.micai.zalbera.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.presenter.HistoryPresenter;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ItemHistoryBinding;
import com.app.micai.zalbera.entity.History;

import java.util.List;

public class HistoryAdapter extends BaseRVAdapter<ItemHistoryBinding, History> {

    public HistoryAdapter(List<History> data) {
        super(data);
    }

    @Override
    public ItemHistoryBinding createBinding(LayoutInflater inflater, ViewGroup parent,
                                            boolean atRoot, int viewType) {
        return ItemHistoryBinding.inflate(inflater, parent, atRoot);
    }

    @Override
    public void bindItem(ItemHistoryBinding binding, @NonNull BindingHolder<ItemHistoryBinding> holder, int position) {
        final History bean = data.get(position);
        // 图片
        if (TextUtils.isEmpty(bean.imgUrl)) {
            // 没有图片的情况
            binding.ivContent.setVisibility(View.GONE);
        } else {
            // Entries saved without a cover, such as the null URL and 0 by 0 size written by
            // HomePostsAdapter, take the branch above and hide the image.
            GlideHelper.loadImageWithPlaceholder(binding.ivContent, bean.imgUrl,
                    R.drawable.ic_community_list_placeholder);
            binding.ivContent.setVisibility(View.VISIBLE);
            // The view is sized from the width and height stored with the entry, with 15 dp
            // converted to pixels as the extra argument.
            ViewUtils.fitImageSize(binding.ivContent, bean.imgW, bean.imgH, SizeUtils.dp2px(15.0F));
        }

        // 昵称
        binding.tvAuthorName.setText(bean.authorName);
        // 标题
        binding.tvTitle.setText(bean.title);
        // 头像
        GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, bean.authorAvatar);

        // The liked icon is always hidden in history rows, while the play icon's visibility is
        // decided from the category id.
        binding.viewIcLiked.setVisibility(View.GONE);
        ViewUtils.setVisibleFlag(binding.viewIconVideoPlay, bean.cateId);

        // 设置监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                History history = data.get(position);
                // 跳转到详情页
                IntentNavigator.openDetail(view.getContext(), String.valueOf(history.id),
                        history.cateId, history.jumpH5Url);
                // 更新浏览时间
                history.clickTime = System.currentTimeMillis();
                // Saving the same entry after changing clickTime records the new view time.
                HistoryPresenter.saveHistory(history);
            }
        });
    }
}
