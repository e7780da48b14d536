/*
 * Shows posts from the data list of BaseFooterRVAdapter, one row per entry, with its time, topic
 * title, first topic image, a video icon and an optional delete view. A tap on the delete view
 * goes through dispatchClick to the listener field held by the base class. A tap on the row opens
 * the topic's detail page. The hideReply flag is fixed at construction and decides whether the
 * delete view is shown and wired.
 */
package com.app.micai.zalbera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.view.ItemClickListener;
import app.util.IntentNavigator;
import app.util.ViewUtils;
import app.util.GlideHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.databinding.ItemPostsBinding;
import com.app.micai.zalbera.entity.PostsEntity;
import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public class PostsAdapter extends BaseFooterRVAdapter<ItemPostsBinding, PostsEntity.DataBean> {
    /**
     * When true, tvDel is hidden and no click listener is attached to it.
     */
    private boolean hideReply;


    public PostsAdapter(
            List<PostsEntity.DataBean> data,
            boolean hideReply) {
        super(data);
        this.hideReply = hideReply;
    }

    private void dispatchClick(View view, int position) {
        invokeListener(view, position);
    }

    /**
     * The field is read into a local once, so the null check and the call use the same reference.
     */
    private void invokeListener(View view, int position) {
        ItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    @Override
    public ItemPostsBinding createContentBinding(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            int viewType) {
        return ItemPostsBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void bindContent(final ItemPostsBinding binding, @NonNull BindingHolder<ViewBinding> viewHolder, final int position) {
        final PostsEntity.DataBean dataBean = data.get(position);
        binding.tvPublishTime.setText(dataBean.getTimeStamp());
        // Without topicInfo, the title is cleared and the image is hidden, so a recycled row does
        // not keep its previous values.
        if (dataBean.getTopicInfo() != null) {
            binding.tvTitle.setText(dataBean.getTopicInfo().getTitle());
            List<TopicIndexEntity.ImgListwhBean> imgListwh = dataBean.getTopicInfo().getImgListwh();
            // Without images the image view is hidden. Otherwise only the first image is used: its
            // own width and height, plus 15 dp converted to pixels, go to ViewUtils.fitImageSize
            // before the image loads.
            if (CollectionUtils.isEmpty(imgListwh)) {
                binding.ivContent.setVisibility(View.GONE);
            } else {
                binding.ivContent.setVisibility(View.VISIBLE);
                ViewUtils.fitImageSize(binding.ivContent, imgListwh.get(0).getWidth(), imgListwh.get(0).getHeight(), SizeUtils.dp2px(15F));
                GlideHelper.loadImage(binding.ivContent, imgListwh.get(0).getUrl());
            }
        } else {
            binding.tvTitle.setText("");
            binding.ivContent.setVisibility(View.GONE);
        }

        if (hideReply) {
            binding.tvDel.setVisibility(View.GONE);
        } else {
            binding.tvDel.setVisibility(View.VISIBLE);
            binding.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this row was bound.
                    dispatchClick(v, position);
                }
            });
        }
        // The play icon's visibility comes from the topic category through
        // ViewUtils.setVisibleFlag; without topicInfo the icon is always hidden.
        if(dataBean.getTopicInfo()==null){
            binding.viewIconVideoPlay.setVisibility(View.GONE);
        }else{
            ViewUtils.setVisibleFlag(binding.viewIconVideoPlay,dataBean.getTopicInfo().getCateId());
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing when the topic or its id is missing; otherwise the id,
                // category and jump URL go to IntentNavigator.openDetail.
                if (dataBean.getTopicInfo() != null && dataBean.getTopicInfo().getId() != null) {
                    IntentNavigator.openDetail(v.getContext(), dataBean.getTopicInfo().getId(), dataBean.getTopicInfo().getCateId(), dataBean.getTopicInfo().getJumpH5Url());
                }
            }
        });
    }
}
