/*
 * Renders the community post feed, each row with a title, a cover image, the author's avatar and
 * name, a like count and a video-play marker chosen by category. The cover is taken from the first
 * video's thumbnail if it has one, otherwise from the first image with its width and height. A tap
 * logs a stat event, opens the post detail and then saves a History record built from the post and
 * the same cover chosen at bind time.
 */
package com.app.micai.zalbera.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.presenter.HistoryPresenter;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.StatUtils;
import app.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ItemCommunityContentBinding;
import com.app.micai.zalbera.entity.History;
import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public class CommunityContentAdapter extends BaseFooterRVAdapter<ItemCommunityContentBinding, TopicIndexEntity.DataBean> {

    public CommunityContentAdapter(List<TopicIndexEntity.DataBean> data) {
        super(data);
    }

    /**
     * Priority goes to the video thumbnail, which is wrapped in a new bean with only the URL set,
     * so its width and height keep the bean's defaults rather than real sizes.
     */
    private TopicIndexEntity.ImgListwhBean resolveCoverImage(TopicIndexEntity.DataBean dataBean) {
        final String videoImgUrl = getFirstVideoCoverUrl(dataBean);
        if (TextUtils.isEmpty(videoImgUrl)) {
            return getFirstImage(dataBean);
        } else {
            final TopicIndexEntity.ImgListwhBean imgListwhBean = new TopicIndexEntity.ImgListwhBean();
            imgListwhBean.setUrl(videoImgUrl);
            return imgListwhBean;
        }
    }

    /**
     * Returns null when the image list is null or empty.
     */
    private TopicIndexEntity.ImgListwhBean getFirstImage(TopicIndexEntity.DataBean item) {
        return CollectionUtils.isNotEmpty(item.getImgListwh())
                ? item.getImgListwh().get(0)
                : null;
    }

    private String getFirstVideoCoverUrl(TopicIndexEntity.DataBean item) {
        // A first video whose image URL is empty makes resolveCoverImage fall back to the first
        // image.
        return CollectionUtils.isNotEmpty(item.getVideoList())
                ? item.getVideoList().get(0).getImgUrl()
                : null;
    }

    @Override
    public ItemCommunityContentBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean toRoot, int viewType) {
        return ItemCommunityContentBinding.inflate(inflater, parent, toRoot);
    }

    @Override
    public void bindContent(ItemCommunityContentBinding binding, @NonNull BaseRVAdapter.BindingHolder<ViewBinding> holder, int position) {
        final TopicIndexEntity.DataBean item = data.get(position);
        binding.title.setText(item.getTitle());
        final TopicIndexEntity.ImgListwhBean cover = resolveCoverImage(item);
        // A cover with an empty URL counts as no cover and hides the image view.
        if (cover != null && !TextUtils.isEmpty(cover.getUrl())) {
            binding.contentImage.setVisibility(View.VISIBLE);
            // 适配图片尺寸
            ViewUtils.fitImageSize(binding.contentImage, cover.getWidth(), cover.getHeight(), SizeUtils.dp2px(15.0F));
            // The view is sized before the load starts, so the placeholder appears at the final
            // size.
            GlideHelper.loadImageWithPlaceholder(binding.contentImage, cover.getUrl(), R.drawable.ic_community_list_placeholder);
        } else {
            // Reset to GONE explicitly because a recycled holder may still be showing another
            // post's cover.
            binding.contentImage.setVisibility(View.GONE);
        }
        GlideHelper.loadCenterCropImage(binding.headPortrait, item.getAuthorAvatar());
        binding.authorName.setText(item.getAuthorName());
        binding.likedNum.setText("" + item.getPraiseNum());
        ViewUtils.setVisibleFlag(binding.icon_video_play, item.getCateId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stat event is logged before navigation, so it is recorded even if saving
                // history fails later.
                StatUtils.onEvent("帖子列表");
                IntentNavigator.openDetail(v.getContext(), item.getId(), item.getCateId(), item.getJumpH5Url());
                // Long.parseLong throws for a non-numeric id; the catch keeps the tap working, the
                // detail page has already been opened, and only the history record is skipped.
                try {
                    // With no cover the record stores a null URL and zero sizes; otherwise it
                    // stores the cover URL and dimensions, and the last field is the current time
                    // in milliseconds.
                    HistoryPresenter.saveHistory(cover == null
                            ? new History(Long.parseLong(item.getId()), null, 0, 0, item.getTitle()
                            , item.getContent(), item.getAuthorName(), item.getAuthorAvatar()
                            , item.getCurTimestamp(), item.getCateId(), item.getJumpH5Url()
                            , System.currentTimeMillis())
                            : new History(Long.parseLong(item.getId()), cover.getUrl(), cover.getWidth()
                            , cover.getHeight(), item.getTitle(), item.getContent(), item.getAuthorName()
                            , item.getAuthorAvatar(), item.getCurTimestamp(), item.getCateId()
                            , item.getJumpH5Url(), System.currentTimeMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
