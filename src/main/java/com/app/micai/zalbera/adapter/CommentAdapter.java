/*
 * Binds an article's top-level comments below a header row, each with author avatar, name, level,
 * medal, time and up to maxSubComments replies in a nested list. Tapping the author area opens
 * that user's profile, and tapping the row opens CommentDetailActivity with a CommentExtraEntity.
 * That entity merges the comment's fields with the article id, title and URL stored by
 * setArticleInfo. These fields are read at tap time, so setArticleInfo only needs to run before
 * the first tap, not before binding.
 */
package com.app.micai.zalbera.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.TextFormatUtils;

import com.app.micai.zalbera.databinding.ItemCommentBinding;
import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.CommentExtraEntity;
import com.app.micai.zalbera.ui.activity.CommentDetailActivity;

import java.util.List;

public class CommentAdapter extends BaseHeaderAndFooterRVAdapter<ItemCommentBinding, CommentEntity.DataBean.CommentListBean> {

    /**
     * The three article fields stay null until setArticleInfo runs, and a tap before that passes
     * nulls into the detail screen's extra.
     */
    private String articleTitle;
    private String articleUrl;
    private String articleId;
    /**
     * Limit on replies shown inline: with 5 replies and a limit of 3, the first 3 display and the
     * link reads "查看全部5条评论".
     */
    private int maxSubComments = 3;

    public CommentAdapter(ViewBinding headerBinding, List<CommentEntity.DataBean.CommentListBean> commentList) {
        super(headerBinding, commentList);
    }


    /**
     * Fills the nested reply list with a new adapter and layout manager on every bind, because a
     * recycled row may still hold another comment's replies.
     */
    private void bindSubComments(final ItemCommentBinding binding, final List<CommentEntity.DataBean.CommentListBean.SonCmtBean> subComments) {
        int size = subComments.size();
        // With no replies the whole reply block is hidden and the method returns early, and a null
        // reply list would throw here.
        binding.subCommentLayout.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        if (size <= 0) {
            return;
        }
        SubCommentAdapter subAdapter;
        if (size > maxSubComments) {
            // subList is a view backed by the comment's own reply list rather than a copy.
            subAdapter = new SubCommentAdapter(subComments.subList(0, maxSubComments));
            binding.allComment.setVisibility(View.VISIBLE);
            binding.allComment.setText("查看全部" + size + "条评论");
        } else {
            subAdapter = new SubCommentAdapter(subComments);
            binding.allComment.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false);
        binding.subCommentList.setLayoutManager(layoutManager);
        binding.subCommentList.setAdapter(subAdapter);
        // Touches on the nested list are passed to the row's root view and consumed, so the nested
        // RecyclerView does not handle them itself and the row's own touch handling, including its
        // click listener, receives them.
        binding.subCommentList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.getRoot().onTouchEvent(event);
                return true;
            }
        });
    }

    @Override
    public ItemCommentBinding createContentBinding(LayoutInflater inflater, ViewGroup parent, boolean toRoot, int viewType) {
        return ItemCommentBinding.inflate(inflater, parent, toRoot);
    }

    @Override
    public void bindContent(ItemCommentBinding binding, @NonNull BaseRVAdapter.BindingHolder<ViewBinding> holder, int position) {
        binding.view.setVisibility(position == data.size() ? View.GONE : View.VISIBLE);
        // Captured as final so both click listeners act on the comment bound at this position.
        final CommentEntity.DataBean.CommentListBean comment = data.get(position);
        GlideHelper.loadCenterCropImage(binding.headPortrait, comment.getAuthorAvatar());
        binding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openOtherUser(holder.itemView.getContext(), comment.getAuthorUid());
            }
        });
        binding.name.setText(comment.getAuthorName());
        binding.content.setText(comment.getContent());
        binding.time.setText(comment.getCurTimestamp());
        TextFormatUtils.setLevelText(binding.level, comment.getAuthorLevel());
        GlideHelper.loadImage(binding.medal, comment.getAuthorWearMedals());
        // getSonCmt must return a non-null list, since bindSubComments calls size() on it at once.
        bindSubComments(binding, comment.getSonCmt());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), CommentDetailActivity.class);
                // The extra is stored under "comment_extra", and the receiving activity must read
                // it under that same key.
                intent.putExtra("comment_extra", new CommentExtraEntity(comment.getId(), articleId, comment.getAuthorUid()
                        , comment.getAuthorAvatar(), comment.getAuthorName(), comment.getCurTimestamp()
                        , comment.getContent(), articleTitle, articleUrl, comment.getAuthorLevel(), comment.getAuthorWearMedals()));
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    /**
     * The parameters come in the order id, title, URL, unlike the field assignments below, and
     * callers must pass them in that order.
     */
    public void setArticleInfo(String articleId, String title, String articleUrl) {
        this.articleTitle = title;
        this.articleUrl = articleUrl;
        this.articleId = articleId;
    }
}
