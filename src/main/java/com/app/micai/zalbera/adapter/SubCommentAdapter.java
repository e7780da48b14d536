/*
 * Renders each reply as one styled line of the form name：content, with the name in blue, the
 * full-width colon in dark gray and the content in near-black. Replies whose focmt equals 1 show
 * the author and the target user joined by @.
 */
package com.app.micai.zalbera.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.micai.zalbera.databinding.ItemSubCommentBinding;
import com.app.micai.zalbera.entity.CommentEntity;

import java.util.List;

/**
 * 子评论
 */

public class SubCommentAdapter extends BaseRVAdapter<ItemSubCommentBinding, CommentEntity.DataBean.CommentListBean.SonCmtBean> {


    public SubCommentAdapter(List<CommentEntity.DataBean.CommentListBean.SonCmtBean> data) {
        super(data);
    }

    @Override
    public ItemSubCommentBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachParent, int viewType) {
        return ItemSubCommentBinding.inflate(inflater, parent, attachParent);
    }

    @Override
    public void bindItem(ItemSubCommentBinding binding, @NonNull BindingHolder<ItemSubCommentBinding> holder, int position) {
        CommentEntity.DataBean.CommentListBean.SonCmtBean sonCmtBean = data.get(position);
        String subName;
        // Any focmt value other than 1 is treated as a plain reply and shows only the author.
        if (sonCmtBean.getFocmt() == 1) {
            //回复给###
            subName = sonCmtBean.getAuthorName() + "@" + sonCmtBean.getToUserName();
        } else {
            subName = sonCmtBean.getAuthorName();
        }
        // String concatenation below turns a null content into the literal text null rather than
        // throwing.
        String content = sonCmtBean.getContent();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(subName + "：" + content);
        // Span ends are exclusive, so for a subName of A@B (length 3) the name covers 0 to 3, the
        // one-character colon covers 3 to 4, and the content runs from 4 to the end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#166AC9")), 0, subName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#212121")), subName.length(), (subName + "：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#252525")), (subName + "：").length(), (subName + "：" + content).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvComment.setText(spannableStringBuilder);
    }
}
