/*
 * Shows one comment and its paged sub-comments. The header is filled from the CommentExtraEntity
 * passed in the "comment_extra" extra, and the list rows from CommentPresenter results. initData
 * asks for page 1; PagingRecyclerView calls loadPage for later pages. The presenter then calls
 * addComment for a fresh page 1, addReply to append, showSendResult after a reply is sent, and
 * showEmptyComments or hideKeyboard on other outcomes. The header binding is inflated separately
 * and handed to CommentDetailSubAdapter, and replyDialog holds the last reply box so it can be
 * closed after sending.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalbera.data.UserSession;
import app.presenter2.CommentPresenter;
import app.util.CommentDialog;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.TextFormatUtils;
import app.view.BaseView;
import app.view.CommentView;
import app.view.ItemClickListener;
import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.adapter.BaseRVAdapter;
import com.app.micai.zalbera.adapter.CommentDetailSubAdapter;
import com.app.micai.zalbera.databinding.ActivityCommentDetailBinding;
import com.app.micai.zalbera.databinding.ItemCommentDetailHeaderBinding;
import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.CommentExtraEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.ToastUtils;

public class CommentDetailActivity extends BaseActivity implements BaseView, CommentView, PagingRecyclerView.PageLoader {

    private ActivityCommentDetailBinding binding;
    /**
     * Inflated with the root as parent only for layout params (attach = false).
     * CommentDetailSubAdapter receives it, so it is not added to the layout here.
     */
    private ItemCommentDetailHeaderBinding headerBinding;
    private CommentExtraEntity extra;
    private CommentPresenter presenter;
    private CommentDetailSubAdapter subAdapter;
    /**
     * Only the most recently opened dialog is kept, and that is the one showSendResult closes.
     */
    private CommentDialog replyDialog;

    private void initHeaderBinding() {
        headerBinding = ItemCommentDetailHeaderBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
    }

    private void bindHeader() {
        GlideHelper.loadCenterCropImage(headerBinding.headPortrait, extra.getAuthorUrl());
        headerBinding.authorName.setText(extra.getAuthorName());
        // The suffix " 发表了评论" reads "posted a comment".
        headerBinding.commentTime.setText(extra.getCommentTime() + " 发表了评论");
        headerBinding.comment.setText(extra.getCommentContent());
        String imgUrl = extra.getPostsImg();
        // A null or empty image URL hides the image view instead of loading it.
        if (TextUtils.isEmpty(imgUrl)) {
            headerBinding.postsImage.setVisibility(View.GONE);
        } else {
            GlideHelper.loadImage(headerBinding.postsImage, imgUrl);
        }
        headerBinding.postsTitle.setText(extra.getPostsTitle());
        TextFormatUtils.setLevelText(headerBinding.level, extra.getAuthorLevel());
        GlideHelper.loadImage(headerBinding.medal, extra.getAuthorWearMedals());
    }

    private void showReplyDialog(String hint) {
        // A new dialog is built on every call. Its submit shows the loading dialog and replies to
        // the top comment, using the commentator uid, comment id, posts id, and "" as the last
        // argument.
        replyDialog = new CommentDialog(CommentDetailActivity.this, new CommentDialog.CommentSubmitListener() {
            @Override
            public void onSubmit(View view, String content) {
                showLoadingDialog();
                presenter.requestReply(content, extra.getCommentatorUid(), extra.getCommentId(), extra.getPostsId(), "");
            }
        });
        replyDialog.setHint(hint);
        replyDialog.show();
    }

    @Override
    public View createContentView() {
        binding = ActivityCommentDetailBinding.inflate(getLayoutInflater());
        // Inflated here because onCreate runs this before bindListeners, which attaches click
        // listeners to header views.
        initHeaderBinding();
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new CommentPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // With no extra, the header stays unbound and nothing is requested.
        extra = getIntent().getParcelableExtra("comment_extra");
        if (extra == null) {
            return;
        }
        bindHeader();
        // Page 1 with false as the last flag, the same request showSendResult uses to reload.
        // loadPage passes true instead.
        presenter.requestComment(extra.getCommentId(), 1, "1", false);
    }

    @Override
    public void bindListeners() {
        headerBinding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentNavigator.openOtherUser(CommentDetailActivity.this, extra.getCommentatorUid());
            }
        });
        headerBinding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    UserSession.getInstance().goToLogin(CommentDetailActivity.this);
                    return;
                }
                showReplyDialog("回复" + extra.getAuthorName() + "的评论");
            }
        });
        binding.flBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    UserSession.getInstance().goToLogin(CommentDetailActivity.this);
                    return;
                }
                showReplyDialog("回复" + extra.getAuthorName() + "的评论");
            }
        });
    }

    @Override
    public void loadPage(int page) {
        // PagingRecyclerView calls this for pages after the first. It differs from the initial
        // request only in the page number and the true flag.
        presenter.requestComment(extra.getCommentId(), page, "1", true);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        binding.rvSubComment.onLoadFailed();
    }

    @Override
    public void showSendResult(SendPostsEntity result) {
        if (isFinishing()) {
            return;
        }
        // 重新加载评论
        presenter.requestComment(extra.getCommentId(), 1, "1", false);
        // 取消显示键盘
        if (replyDialog != null) {
            replyDialog.hideKeyboard();
            replyDialog.dismiss();
        }
    }

    @Override
    public void showEmptyComments() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }

    @Override
    public void addComment(CommentEntity.DataBean data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // Null data or a null list only dismisses the loading dialog, leaving the header count and
        // list unchanged.
        if (data == null || data.getCommentList() == null) {
            return;
        }
        // 一级评论数量
        headerBinding.allCommentTip.setText("全部评论 (" + data.getCmtCount() + ")");
        // 二级评论
        BaseRVAdapter adapter = subAdapter;
        // Once the adapter exists, every later page-1 result replaces its data. The click
        // listener, decoration and paging setup are done only on the first result below.
        if (adapter != null) {
            adapter.setData(binding.rvSubComment, data.getCommentList());
            return;
        }
        subAdapter = new CommentDetailSubAdapter(headerBinding, data.getCommentList());
        // 二级评论项点击
        subAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    UserSession.getInstance().goToLogin(CommentDetailActivity.this);
                    return;
                }
                // The clicked row is read from the adapter's data by position and captured, so the
                // reply targets that sub-comment's author and id, with "1" as the last argument.
                final CommentEntity.DataBean.CommentListBean commentBean = (CommentEntity.DataBean.CommentListBean) subAdapter.getData().get(i);
                replyDialog = new CommentDialog(CommentDetailActivity.this,
                        new CommentDialog.CommentSubmitListener() {
                            @Override
                            public void onSubmit(View view, String content) {
                                presenter.requestReply(content, commentBean.getAuthorUid(), commentBean.getId(), extra.getPostsId(), "1");
                            }
                        });
                replyDialog.setHint("回复" + commentBean.getAuthorName() + "的评论");
                replyDialog.show();
            }
        });
        // 二级评论项间隔
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvSubComment.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first position gets no top gap. Every other item gets SizeUtils.dp2px(16F) above it.
                int position = layoutManager.getPosition(view);
                // layoutManager is the same instance later passed to setAdapterWithPaging, so
                // positions match the list.
                if (position != 0) {
                    outRect.top = SizeUtils.dp2px(16.0F);
                }
            }
        });
        // 加载二级评论
        binding.rvSubComment.setAdapterWithPaging(subAdapter, layoutManager, this);
    }

    @Override
    public void addReply(CommentEntity.DataBean data) {
        if (isFinishing()) {
            return;
        }
        if (data == null) {
            return;
        }
        // subAdapter is created only in addComment, so appending relies on page 1 having arrived
        // first.
        subAdapter.appendData(binding.rvSubComment, data.getCommentList());
    }

    @Override
    public void hideKeyboard() {
        if (isFinishing()) {
            return;
        }
        // The reply dialog is not dismissed here, so the typed text stays for another try, while
        // the toast reads "comment failed, please retry".
        dismissLoadingDialog();
        ToastUtils.showLong("评论失败,请重试");
    }
}
