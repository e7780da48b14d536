/*
 * Renders the replies on a comment detail screen below a header, each as one styled line
 * "author：content", or "author@target：content" when getFocmt() is 1. Clickable spans make the
 * author name open the author's profile and the target name open the target's profile. The reply
 * text and the whole row both report the position to the listener set through
 * setOnItemClickListener. Color spans are laid over the same ranges, so name and text positions
 * must stay in step with the string built here.
 */
package com.app.micai.zalbera.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.view.ItemClickListener;
import app.util.IntentNavigator;

import com.app.micai.zalbera.databinding.ItemCommentDetailSubBinding;
import com.app.micai.zalbera.entity.CommentEntity;

import java.util.List;

public class CommentDetailSubAdapter extends BaseHeaderAndFooterRVAdapter<ItemCommentDetailSubBinding, CommentEntity.DataBean.CommentListBean> {
    /**
     * Optional; while it is null, taps on the reply text or the row do nothing.
     */
    private ItemClickListener itemClickListener;

    public CommentDetailSubAdapter(ViewBinding headerBinding, List<CommentEntity.DataBean.CommentListBean> data) {
        super(headerBinding, data);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemCommentDetailSubBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean toRoot, int viewType) {
        return ItemCommentDetailSubBinding.inflate(inflater, parent, toRoot);
    }

    @Override
    public void bindContent(ItemCommentDetailSubBinding binding, @NonNull BaseRVAdapter.BindingHolder<ViewBinding> holder, int position) {
        CommentEntity.DataBean.CommentListBean comment = data.get(position);
        binding.name.setText(comment.getAuthorName());
        String name;
        // When getFocmt() is 1 the label becomes "author@target"; any other value shows the author
        // alone, and a null target name would show as "null" after the "@".
        if (comment.getFocmt() == 1) {
            name = comment.getAuthorName() + "@" + comment.getToUserName();
        } else {
            name = comment.getAuthorName();
        }
        // Opens the reply author's profile; updateDrawState keeps the base link styling but turns
        // off the underline.
        ClickableSpan authorSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentNavigator.openOtherUser(holder.itemView.getContext(), comment.getAuthorUid());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        // Opens the replied-to user's profile, and is attached only when getFocmt() is 1.
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentNavigator.openOtherUser(holder.itemView.getContext(), comment.getToUid());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        // Reports the same position as a row tap, so tapping the reply text behaves like tapping
        // the row.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        String replyContent = comment.getContent();
        // The separator is the full-width colon "：", a single character, so it shifts every
        // following offset by one.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(name + "：" + replyContent);
        if (comment.getFocmt() == 1) {
            // Example: author "Ann" and target "Bo" give name "Ann@Bo"; the author span covers 0
            // to 3, the target span 4 to 6 (skipping "@" at 3), and the content span starts at 7.
            stringBuilder.setSpan(authorSpan, 0, comment.getAuthorName().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(clickableSpan3, comment.getAuthorName().length() + 1, name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(clickableSpan, (name + "：").length(),
                    (name + "：" + replyContent).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            stringBuilder.setSpan(authorSpan, 0, name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(clickableSpan, (name + "：").length(),
                    (name + "：" + replyContent).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The whole label, including "@" and the target name, is colored blue, and the colon and
        // reply text are dark.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#166AC9")),
                0, name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#212121")),
                name.length(), (name + "：").length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#212121")),
                (name + "：").length(), (name + "：" + replyContent).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the spans do
        // not respond.
        binding.name.setMovementMethod(LinkMovementMethod.getInstance());
        binding.name.setText(stringBuilder);

        binding.time.setText(comment.getCurTimestamp());
        // Hides the divider under the last reply so one appears only between replies.
        binding.view.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }
}
