/*
 * Lists comment notifications, each with the commenter's avatar, name, time and truncated comment
 * text. When topic info is present, the row also shows the topic title and first image. When
 * getSecCmtInfo is non-empty, a secondary line prefixed with "我评论话题:" appears. Row taps open the
 * topic detail and taps on the user area open the commenter's profile, and both handlers exist
 * only when topic info is present.
 */
package com.app.micai.zalbera.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.TextFormatUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.databinding.ItemPraiseMeBinding;
import com.app.micai.zalbera.entity.CommentMeEntity;

import java.util.List;

public class CommentMeAdapter extends BaseFooterRVAdapter<ItemPraiseMeBinding, CommentMeEntity.DataBean> {

    public CommentMeAdapter(List<CommentMeEntity.DataBean> data) {
        super(data);
    }

    @Override
    public ItemPraiseMeBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean toRoot, int viewType) {
        return ItemPraiseMeBinding.inflate(inflater, parent, toRoot);
    }

    @Override
    public void bindContent(ItemPraiseMeBinding binding, @NonNull BaseRVAdapter.BindingHolder<ViewBinding> holder, int position) {
        final CommentMeEntity.DataBean bean = data.get(position);
        GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, bean.getUserAvatar());
        binding.tvAuthorName.setText(bean.getUserName());
        binding.tvTime.setText(bean.getTimeStamp());
        // The comment text is limited to 32 through TextFormatUtils.truncate, keeping the row
        // short.
        binding.tvContent.setText(TextFormatUtils.truncate(bean.getCommentText(), 32));
        final CommentMeEntity.DataBean.TopicInfoBean topicInfo = bean.getTopicInfo();
        // The title, thumbnail and click handlers are set only when topic info is present and
        // cleared otherwise.
        if (topicInfo != null) {
            // Reads getTopicInfo() again; it is the same object already checked in topicInfo.
            binding.tvPostsTitle.setText(TextFormatUtils.truncate(bean.getTopicInfo().getTitle(), 30));
            final List<String> imgList = topicInfo.getImgList();
            // A null or empty image list hides the thumbnail instead of loading nothing into it.
            if (CollectionUtils.isNotEmpty(imgList)) {
                GlideHelper.loadImage(binding.ivPostsPic, imgList.get(0));
                binding.ivPostsPic.setVisibility(View.VISIBLE);
            } else {
                binding.ivPostsPic.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentNavigator.openDetail(v.getContext()
                            , topicInfo.getId(), topicInfo.getCateId(), topicInfo.getJumpH5Url());
                }
            });
            binding.layoutUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentNavigator.openOtherUser(v.getContext(), bean.getUserId());
                }
            });
        } else {
            binding.tvPostsTitle.setText("");
            binding.ivPostsPic.setVisibility(View.GONE);
            // Clearing the listeners matters because a recycled holder would otherwise keep a
            // previous row's handlers and open the wrong topic or user.
            holder.itemView.setOnClickListener(null);
            binding.layoutUser.setOnClickListener(null);
        }
        final String secCmtInfo = bean.getSecCmtInfo();
        // A null or empty secondary text hides the whole line.
        if (TextUtils.isEmpty(secCmtInfo)) {
            binding.tvCommentInfo.setVisibility(View.GONE);
        } else {
            binding.tvCommentInfo.setVisibility(View.VISIBLE);
            // The secondary text is limited to 28 through TextFormatUtils.truncate before the
            // prefix is added.
            final String cmtContent = TextFormatUtils.truncate(secCmtInfo, 28);
            String content = "我评论话题:" + cmtContent;
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
            // Example: for "我评论话题:abc", index 0 to 1 ("我") is dark, 1 to 6 ("评论话题:", five
            // characters) is grey, and 6 to the end (the comment text) uses the third color.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#262626"))
                    , 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#909090"))
                    , 1, ("我" + "评论话题:").length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#303030"))
                    , ("我" + "评论话题:").length(), (content).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCommentInfo.setText(stringBuilder);
        }
    }
}
