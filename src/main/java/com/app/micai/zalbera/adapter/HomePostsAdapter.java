/*
 * Shows feed posts in a staggered grid under a header view, giving each card a title, a cover, an
 * author, an avatar and a like count. The cover comes from getCoverImage, which prefers the first
 * video's cover and falls back to the first entry of the post's image list. Tapping a card opens
 * the detail page and then writes a History record built from the same post and cover, which
 * HistoryAdapter later shows.
 */
package com.app.micai.zalbera.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.presenter.HistoryPresenter;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.StatUtils;
import app.util.ViewUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ItemHomePostsBinding;
import com.app.micai.zalbera.entity.History;
import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public class HomePostsAdapter extends BaseHeaderAndFooterRVAdapter<ItemHomePostsBinding, TopicIndexEntity.DataBean> {

    public HomePostsAdapter(ViewBinding headBinding, List<TopicIndexEntity.DataBean> data) {
        super(headBinding, data);
    }

    /**
     * 获取封面图。
     * 如果有视频就获取视频封面；
     * 如果没视频，就获取取图集第一张；
     * 若都没有，就不展示封面图。
     */
    private TopicIndexEntity.ImgListwhBean getCoverImage(TopicIndexEntity.DataBean bean) {
        // For example, a post with one video and three images shows the video cover, and a post
        // with no videos and an empty image list yields null.
        String videoCover = getVideoCover(bean);
        if (TextUtils.isEmpty(videoCover)) {
            // 没视频，取图集第一张
            return getListImage(bean);
        }

        // A new bean is built for the video cover with only its URL set, so its width and height
        // are not filled in here.
        TopicIndexEntity.ImgListwhBean cover = new TopicIndexEntity.ImgListwhBean();
        cover.setUrl(videoCover);
        return cover;
    }

    /**
     * 获取图集第一张图数据
     */
    private TopicIndexEntity.ImgListwhBean getListImage(TopicIndexEntity.DataBean bean) {
        // CollectionUtils.isNotEmpty treats null as empty, so both helpers return null instead of
        // throwing, which the fallback in getCoverImage relies on.
        if (CollectionUtils.isNotEmpty(bean.getImgListwh())) {
            return bean.getImgListwh().get(0);
        }
        return null;
    }

    /**
     * 获取视频封面
     */
    private String getVideoCover(TopicIndexEntity.DataBean bean) {
        if (CollectionUtils.isNotEmpty(bean.getVideoList())) {
            return bean.getVideoList().get(0).getImgUrl();
        }
        return null;
    }

    @Override
    public ItemHomePostsBinding createContentBinding(LayoutInflater inflater, ViewGroup parent,
                                                     boolean atRoot, int viewType) {
        return ItemHomePostsBinding.inflate(inflater, parent, atRoot);
    }

    @Override
    public void bindContent(ItemHomePostsBinding binding, @NonNull BaseRVAdapter.BindingHolder<ViewBinding> holder, final int position) {
        final TopicIndexEntity.DataBean item = data.get(position);

        // 标题
        binding.tvTitle.setText(item.getTitle());

        // 封面图
        final TopicIndexEntity.ImgListwhBean imgBean = getCoverImage(item);
        // Both checks are needed because getCoverImage may return null and an image-list entry may
        // carry an empty URL.
        if (imgBean != null && !TextUtils.isEmpty(imgBean.getUrl())) {
            GlideHelper.loadImageWithPlaceholder(binding.ivContent, imgBean.getUrl(),
                    R.drawable.ic_community_list_placeholder);
            binding.ivContent.setVisibility(View.VISIBLE);
            // Here the card container cvContent is resized, not the image view, with 30 dp
            // converted to pixels.
            ViewUtils.fitImageSize(binding.cvContent, imgBean.getWidth(), imgBean.getHeight(), SizeUtils.dp2px(30.0F));
        } else {
            binding.ivContent.setVisibility(View.GONE);
        }

        // 头像
        GlideHelper.loadCenterCropImage(binding.ivHeadPortrait, item.getAuthorAvatar());
        // 作者
        binding.tvAuthorName.setText(item.getAuthorName());
        // 点赞数量
        binding.tvLikedNum.setText("" + item.getPraiseNum());
        // 是否有视频播放图标
        ViewUtils.setVisibleFlag(binding.viewIconVideoPlay, item.getCateId());
        // 设置卡片点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stat event is sent and the detail page is opened before the history save, so
                // a failure inside the try block never blocks navigation.
                StatUtils.onEvent("帖子列表");
                // 进入详情页
                IntentNavigator.openDetail(view.getContext(), item.getId(), item.getCateId(),
                        item.getJumpH5Url());
                // Long.parseLong throws NumberFormatException for a non-numeric id, and the catch
                // swallows it, so that tap leaves no history entry.
                try {
                    // 本地保存浏览数据
                    History history;
                    // Without a cover, the record stores a null URL and a 0 by 0 size, which
                    // HistoryAdapter shows as a row with no image.
                    if (imgBean == null) {
                        history = new History(Long.parseLong(item.getId()), null,
                                0, 0, item.getTitle(), item.getContent(),
                                item.getAuthorName(), item.getAuthorAvatar(), item.getCurTimestamp(),
                                item.getCateId(), item.getJumpH5Url(), System.currentTimeMillis());
                    } else {
                        // The saved URL and size are the ones this card shows, and for a video
                        // cover they come from the URL-only bean built in getCoverImage.
                        history = new History(Long.parseLong(item.getId()), imgBean.getUrl(),
                                imgBean.getWidth(), imgBean.getHeight(), item.getTitle(), item.getContent(),
                                item.getAuthorName(), item.getAuthorAvatar(), item.getCurTimestamp(),
                                item.getCateId(), item.getJumpH5Url(), System.currentTimeMillis());
                    }
                    HistoryPresenter.saveHistory(history);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseRVAdapter.BindingHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) {
            return;
        }
        int layoutPos = holder.getLayoutPosition();
        // Under a staggered grid, the item at layout position 0 is set to span every column, and
        // params from other layout managers fail the instanceof check and are left alone.
        if (layoutPos == 0 && holder.itemView != null && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams stlp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            stlp.setFullSpan(true);
        }
    }
}
