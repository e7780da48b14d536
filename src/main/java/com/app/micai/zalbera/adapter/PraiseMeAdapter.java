/*
 * Lists likes the user received: the liker's avatar, name and time, the truncated text, the liked
 * topic's title and first image, and an optional line quoting the user's own comment. Tapping the
 * row opens the topic detail, and tapping the user area opens the liker's profile, both through
 * IntentNavigator. The comment line is a SpannableStringBuilder with three color spans laid over a
 * fixed prefix followed by the truncated comment.
 */
package com.app.micai.zalbera.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.util.TextFormatUtils;
import app.util.IntentNavigator;
import app.util.GlideHelper;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.databinding.ItemPraiseMeBinding;
import com.app.micai.zalbera.entity.PraiseMeEntity;

import java.util.List;

public class PraiseMeAdapter extends BaseFooterRVAdapter<ItemPraiseMeBinding, PraiseMeEntity.DataBean> {

    public PraiseMeAdapter(List<PraiseMeEntity.DataBean> data) {
        super(data);
    }

    @Override
    public ItemPraiseMeBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        ItemPraiseMeBinding itemPraiseMeBinding = ItemPraiseMeBinding.inflate(inflater, parent, attachToParent);
        return itemPraiseMeBinding;
    }

    @Override
    public void bindContent(final ItemPraiseMeBinding binding, @NonNull BindingHolder<ViewBinding> viewHolder, int position) {
        final PraiseMeEntity.DataBean dataBean = data.get(position);
        GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, dataBean.getFromUserAvatar());
        binding.tvAuthorName.setText(dataBean.getFromUserName());
        binding.tvTime.setText(dataBean.getTimeStamp());
        // The text is passed through TextFormatUtils.truncate with a limit of 32; the topic title
        // below uses 30 and the comment line uses 28.
        binding.tvContent.setText(TextFormatUtils.truncate(dataBean.getText(), 32));
        final PraiseMeEntity.DataBean.TopicInfoBean topicInfo = dataBean.getTopicInfo();
        // Both click listeners are set only in this branch. Without topicInfo, the holder's
        // listeners are cleared.
        if (topicInfo != null) {
            binding.tvPostsTitle.setText(TextFormatUtils.truncate(topicInfo.getTitle(), 30));
            List<String> imgList = topicInfo.getImgList();
            // Only the first image of the list is shown; a null or empty list hides the image
            // view.
            if (CollectionUtils.isNotEmpty(imgList)) {
                GlideHelper.loadImage(binding.ivPostsPic, imgList.get(0));
                binding.ivPostsPic.setVisibility(View.VISIBLE);
            } else {
                binding.ivPostsPic.setVisibility(View.GONE);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentNavigator.openDetail(v.getContext(), topicInfo.getId(), topicInfo.getCateId(), topicInfo.getJumpH5Url());
                }
            });
            binding.layoutUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // fromUid is read from the bound dataBean when the tap happens.
                    IntentNavigator.openOtherUser(v.getContext(), dataBean.getFromUid());
                }
            });

        } else {
            binding.tvPostsTitle.setText("");
            binding.ivPostsPic.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            binding.layoutUser.setOnClickListener(null);
        }

        String commentInfo = dataBean.getCommentInfo();
        // A null or empty comment hides the whole line.
        if (TextUtils.isEmpty(commentInfo)) {
            binding.tvCommentInfo.setVisibility(View.GONE);
        } else {
            binding.tvCommentInfo.setVisibility(View.VISIBLE);
            // The prefix is six characters long: "我" plus the five characters of "评论话题:". The
            // spans below therefore split the text at indexes 1 and 6. Example: a truncated
            // comment of 3 characters gives content of length 9, colored over the ranges 0..1,
            // 1..6 and 6..9.
            String content = "我评论话题:" + TextFormatUtils.truncate(commentInfo, 28);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            //第一个"我"字
            ForegroundColorSpan blackForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#262626"));
            // With SPAN_EXCLUSIVE_EXCLUSIVE, a span does not grow when text is inserted at its
            // edges. The three ranges meet but never overlap.
            builder.setSpan(blackForegroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan greyForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#909090"));
            builder.setSpan(greyForegroundColorSpan, 1, "我".length() + "评论话题:".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan blueForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#303030"));
            builder.setSpan(blueForegroundColorSpan, "我".length() + "评论话题:".length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCommentInfo.setText(builder);

        }

    }
}
