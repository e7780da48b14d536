/*
 * Lists replies to the user, drawing each entry with one of two layouts chosen by the entry's
 * type: a reply to one of the user's posts, or a reply to one of the user's comments. Any other
 * type gets the empty layout, which bindContent leaves unfilled except for the row click. A tap on
 * a row's delete view passes through dispatchClick and invokeListener to the listener stored by
 * setOnItemClickListener, unless hideActions is set. A tap on the row opens the topic detail.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.view.ItemClickListener;
import app.util.IntentNavigator;
import app.util.GlideHelper;

import com.app.micai.zalbera.databinding.ItemEmptyBinding;
import com.app.micai.zalbera.databinding.ItemReplyCommentBinding;
import com.app.micai.zalbera.databinding.ItemReplyPostsBinding;
import com.app.micai.zalbera.entity.PostsEntity;

import java.util.List;

public class ReplyAdapter extends BaseFooterRVAdapter<ViewBinding, PostsEntity.DataBean> {

    /**
     * Type codes compared with each entry's getType(): 2 selects the post layout and 3 selects the
     * comment layout.
     */
    private int postsType = 2;
    private int commentType = 3;
    /**
     * Fixed at construction. When true, the delete views are hidden, and their clicks are also
     * dropped in invokeListener.
     */
    private boolean hideActions;

    public ReplyAdapter(List<PostsEntity.DataBean> data, boolean hideActions) {
        super(data);
        this.hideActions = hideActions;
    }

    private void dispatchClick(View view, int position) {
        invokeListener(view, position);
    }


    /**
     * Because hideActions is checked here as well as for visibility, a delete tap never reaches
     * the listener while actions are hidden.
     */
    private void invokeListener(View view, int position) {
        if (hideActions) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Stores the listener in itemClickListener, the only field invokeListener reads.
     */
    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Kept apart from the base class's listener field, which this adapter never reads.
     */
    private ItemClickListener itemClickListener;

    @Override
    public int getContentViewType(int position) {
        // The entry's type becomes the view type passed to createContentBinding. Example: type 3
        // inflates ItemReplyCommentBinding, and type 5 inflates ItemEmptyBinding.
        return data.get(position).getType();
    }

    @Override
    public ViewBinding createContentBinding(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            int viewType) {
        if (postsType == viewType) {
            ItemReplyPostsBinding itemPostsBinding = ItemReplyPostsBinding.inflate(inflater, parent, attachToParent);
            return itemPostsBinding;
        } else if (commentType == viewType) {
            ItemReplyCommentBinding itemPostsBinding = ItemReplyCommentBinding.inflate(inflater, parent, attachToParent);
            return itemPostsBinding;
        }
        return ItemEmptyBinding.inflate(inflater, parent, attachToParent);
    }


    @Override
    public void bindContent(final ViewBinding mBinding, @NonNull BindingHolder<ViewBinding> viewHolder, final int position) {
        final PostsEntity.DataBean dataBean = data.get(position);
        // Branches on the holder's own binding rather than on the mBinding parameter;
        // createContentBinding fixed the binding class from the entry's type.
        if (viewHolder.binding instanceof ItemReplyPostsBinding) {
            //回复我的帖子
            ItemReplyPostsBinding binding = (ItemReplyPostsBinding) viewHolder.binding;
            GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, dataBean.getUserAvatar());
            binding.tvAuthorName.setText(dataBean.getUserName());
            // Shows the time and the entry's text together, joined by one space.
            binding.tvCommentTime.setText(dataBean.getTimeStamp()+" "+dataBean.getText());
            binding.tvComment.setText(dataBean.getCommentText());
            if(dataBean.getTopicInfo()!=null){
                binding.tvPostsOthersTitle.setText(dataBean.getTopicInfo().getTitle());
            }
            binding.viewDelReplyPosts.setVisibility(hideActions ? View.GONE : View.VISIBLE);
            binding.viewDelReplyPosts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(v, position);
                }
            });

        } else if(viewHolder.binding instanceof ItemReplyCommentBinding) {
            //回复我的评论
            ItemReplyCommentBinding binding = (ItemReplyCommentBinding) viewHolder.binding;
            GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, dataBean.getUserAvatar());
            binding.tvAuthorName.setText(dataBean.getUserName());
            binding.tvCommentTime.setText(dataBean.getTimeStamp()+" "+dataBean.getText());
            binding.tvComment.setText(dataBean.getCommentText());
            if(dataBean.getTopicInfo()!=null){
                binding.tvPostsOthersTitle.setText(dataBean.getTopicInfo().getTitle());
            }
            if(dataBean.getCommentInfo()!=null){
                binding.tvOthersComment.setText(dataBean.getCommentInfo().getTitle());
            }
            binding.viewDelReplyComment.setVisibility(hideActions ? View.GONE : View.VISIBLE);
            binding.viewDelReplyComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(v, position);
                }
            });
        }

        // Set for every layout, including the empty one. Nothing happens unless the topic and its
        // id are present.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getTopicInfo() != null && dataBean.getTopicInfo().getId() != null) {
                    IntentNavigator.openDetail(v.getContext(), dataBean.getTopicInfo().getId(), dataBean.getTopicInfo().getCateId(), dataBean.getTopicInfo().getJumpH5Url());
                }
            }
        });
    }


}
