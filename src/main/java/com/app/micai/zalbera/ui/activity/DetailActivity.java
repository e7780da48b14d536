/*
 * Shows one community post, either as native content (text, praise button, videos, images) or as a
 * web page in the header, followed by a paged comment list. DetailPresenter handles the post,
 * follow, praise and collect requests, and CommentPresenter handles comment pages and replies.
 * Results come back through the view callbacks, which unlock the control that was disabled when
 * its request was sent. Collected and praised status live only in local preference sets keyed by
 * post id; they are read when the post binds and rewritten after each success. Most handlers
 * return early until showDetail has stored the post.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalbera.data.ShareDialog;
import app.zalbera.data.UserSession;
import app.presenter2.CommentPresenter;
import app.presenter2.DetailPresenter;
import app.view.CommentView;
import app.view.FollowView2;
import app.view.IntCallback;
import app.util.CommentDialog;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.StatusBarUtils;
import app.util.TextFormatUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.CommentAdapter;
import com.app.micai.zalbera.adapter.DetailImgsAdapter;
import com.app.micai.zalbera.adapter.DetailVideoAdapter;
import com.app.micai.zalbera.databinding.ActivityDetailBinding;
import com.app.micai.zalbera.databinding.ItemCommentHeaderBinding;
import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.DetailEntity;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.app.micai.zalbera.entity.TopicIndexEntity;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the view for both presenters and as the page loader of the comment list, which calls
 * loadPage when it needs another page.
 */
public class DetailActivity extends BaseActivity implements FollowView2, CommentView, PagingRecyclerView.PageLoader {

    private ActivityDetailBinding binding;
    private DetailPresenter presenter;
    private CommentPresenter commentPresenter;

    /**
     * Set by showDetail; while it is null most click handlers return early.
     */
    private DetailEntity.DataBean detail;

    /**
     * 是否已经收藏
     */
    private boolean collected;
    /**
     * 是否已经点赞
     */
    private boolean praised;
    /**
     * 已经点赞的数量
     */
    private int praiseCount;


    /**
     * Recreated on each comment tap; showSendResult dismisses it, so it must be set before a send
     * result arrives.
     */
    private CommentDialog commentDialog;


    /**
     * Header of the comment list, holding the author row, follow button, content and praise
     * button; the same binding is handed to CommentAdapter, so it scrolls with the comments.
     */
    private ItemCommentHeaderBinding headerBinding;

    /**
     * 是否显示网页
     */
    private boolean isWeb;

    /**
     * 初始化头部布局
     */
    private void initHeader() {
        // Inflated against the root only for layout params and left unattached, because the
        // adapter places it in the list.
        headerBinding = ItemCommentHeaderBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
    }

    @Override
    public View createContentView() {
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        // Listeners and callbacks dereference headerBinding, so it is inflated here together with
        // the main binding.
        initHeader();


        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new DetailPresenter();
        // Each presenter reports to this activity through the interface callbacks below.
        presenter.attachView(this);

        commentPresenter = new CommentPresenter();
        commentPresenter.attachView(this);
    }

    @Override
    public void initData() {
        //是否显示的网页
        isWeb = getIntent().getBooleanExtra("is_web", false);
        url = getIntent().getStringExtra("url");
        // A web post without a url stops here, so no loading view is shown and no detail is
        // requested.
        if (isWeb && TextUtils.isEmpty(url)) {
            return;
        }
        // In web mode the page loads into the header, and the detail is still requested below for
        // the author row, follow state and comments.
        if (isWeb) {
            showWebPage(url);
        }
        // The loading view stays until showDetail hides it.
        showLoadingView(binding.loadingBinding);
        presenter.requestFollowState(getIntent().getStringExtra("id"));
    }

    private String url;

    @Override
    public void bindListeners() {
        binding.viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail == null) {
                    return;
                }
                share();
            }
        });

        // Forwards to the header follow button only while it is clickable, so the title button
        // shares the lock set in toggleFollow.
        binding.titleFollowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headerBinding.follow.isClickable()) {
                    headerBinding.follow.performClick();
                }
            }
        });

        binding.collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail == null) {
                    return;
                }
                // Disabled until updateCollectState or showCollectError re-enables it, which
                // blocks repeat requests; the mode follows the collected flag, e.g. collected true
                // sends STATE_REMOVE.
                binding.collectLayout.setEnabled(false);
                presenter.requestDetail(detail.getId(), collected ? STATE_REMOVE : STATE_ADD);
            }
        });

        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail == null) {
                    return;
                }
                if (!UserSession.getInstance().isLoggedIn()) {
                    UserSession.getInstance().goToLogin(DetailActivity.this);
                    return;
                }
                // A new dialog is built on each tap; on submit the reply passes the post id in two
                // arguments plus the author uid, and the loading dialog is later closed by
                // addComment, showEmptyComments or hideKeyboard.
                commentDialog = new CommentDialog(DetailActivity.this, new CommentDialog.CommentSubmitListener() {
                    @Override
                    public void onSubmit(View v, String content) {
                        DetailActivity.this.showLoadingDialog();
                        commentPresenter.requestReply(content, detail.getAuthorUid(), detail.getId(), detail.getId(), "");
                    }
                });
                commentDialog.show();

            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail == null) {
                    return;
                }
                share();
            }
        });

        // Both author rows open the profile of authorUid, which stays 0 until showDetail sets it.
        headerBinding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentNavigator.openOtherUser(DetailActivity.this, authorUid);
            }
        });

        binding.titleUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentNavigator.openOtherUser(DetailActivity.this, authorUid);
            }
        });

        headerBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFollow();
            }
        });

        // The list reports an int that is compared with itemTopOffset plus the author row height:
        // with a 51px offset and a 150px row, 201 or more shows the title author bar and anything
        // lower hides it.
        binding.commentList.setScrollListener(new IntCallback() {
            @Override
            public void onResult(int statusCode) {
                if (statusCode >= itemTopOffset + headerBinding.userLayout.getHeight()) {
                    setFabVisibility(View.VISIBLE);
                } else {
                    setFabVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        StatusBarUtils.setColor(this, R.color.color_status_community, R.color.color_d5d5d5);
        StatusBarUtils.setLightMode(this, true);
    }

    /***
     * 显示收藏错误
     */
    public void showCollectError(int state) {
        // Callbacks can arrive after the activity starts finishing; each one returns early then so
        // no views are touched.
        if (isFinishing()) {
            return;
        }
        // Re-enables the button disabled on click; the state tells which request failed, and any
        // other value only re-enables it.
        binding.collectLayout.setEnabled(true);
        if (state == STATE_ADD) {
            ToastUtils.showShort("收藏失败,请重试");
        } else if (state == STATE_REMOVE) {
            ToastUtils.showShort("取消收藏失败,请重试");
        }

    }

    /***
     * 收藏或取消收藏成功
     */
    public void updateCollectState(int state) {
        if (isFinishing()) {
            return;
        }
        binding.collectLayout.setEnabled(true);

        // The stored set is copied before editing, since a set returned from SharedPreferences
        // must not be modified in place; the copy then replaces the stored one.
        Set<String> stringSet = SPUtils.getInstance("collect_posts").getStringSet("id");
        Set<String> newSet = new HashSet<>();
        newSet.addAll(stringSet);
        // collected flips only here, on success, so the next click sends the opposite request.
        if (state == STATE_ADD) {
            newSet.add(String.valueOf(detail.getId()));
            binding.collectImage.setBackgroundResource(R.drawable.ic_collected);
            ToastUtils.showShort("收藏成功");
            collected = true;
        } else if (state == STATE_REMOVE) {
            newSet.remove(String.valueOf(detail.getId()));
            binding.collectImage.setBackgroundResource(R.drawable.ic_uncollect);
            ToastUtils.showShort("取消收藏成功");
            collected = false;
        }
        SPUtils.getInstance("collect_posts").put("id", newSet);
    }

    @Override
    public void showFollowStatus(int type) {
        if (isFinishing()) {
            return;
        }
        headerBinding.follow.setClickable(true);
        // The type is stored on detail because toggleFollow reads it to pick the next request;
        // both follow buttons are redrawn from it.
        detail.setIsFollow(type);
        updateFollowState(type);
    }

    /**
     * likeState and unlikeState carry the same values, 1 and 2, as STATE_ADD and STATE_REMOVE.
     */
    private int likeState = 1;
    private int unlikeState = 2;
    /**
     * Praise icon edge in dp, converted to px each time the bounds are set.
     */
    private int iconSize = 16;
    public static final int STATE_ADD = 1;
    public static final int STATE_REMOVE = 2;

    public void showPraiseError(int likestate) {
        if (isFinishing()) {
            return;
        }
        // Re-enables the praise button disabled in its click handler.
        headerBinding.liked.setEnabled(true);
        if (likestate == likeState)
            ToastUtils.showShort("点赞失败,请重试");
        else if (likestate == unlikeState) {
            ToastUtils.showShort("取消点赞失败,请重试");
        }
    }

    public void updatePraiseState(int state) {
        if (isFinishing()) {
            return;
        }
        headerBinding.liked.setEnabled(true);
        Set<String> strings = SPUtils.getInstance("praise_posts").getStringSet("id");
        Set<String> newSet = new HashSet<>();
        newSet.addAll(strings);
        // The count is adjusted locally rather than reloaded: 10 praises become 11 on a like and
        // 10 again on a later unlike.
        if (state == likeState) {
            newSet.add(String.valueOf(detail.getId()));
            Drawable icon = getDrawable(R.drawable.ic_liked);
            // setCompoundDrawables draws only within explicit bounds, here a 16dp square.
            icon.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize));
            headerBinding.liked.setCompoundDrawables(icon, null, null, null);
            ToastUtils.showShort("点赞成功");
            praised = true;
            headerBinding.liked.setText(String.valueOf(++praiseCount));
        } else if (state == unlikeState) {
            newSet.remove(String.valueOf(detail.getId()));
            Drawable icon = getDrawable(R.drawable.ic_unliked);
            icon.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize));
            headerBinding.liked.setCompoundDrawables(icon, null, null, null);
            ToastUtils.showShort("取消点赞成功");
            praised = false;
            headerBinding.liked.setText(String.valueOf(--praiseCount));
        }
        SPUtils.getInstance("praise_posts").put("id", newSet);
    }

    @Override
    public void showLoading3() {
        if (isFinishing()) {
            return;
        }
        // Only unlocks the follow button, with no message or state change.
        headerBinding.follow.setClickable(true);
    }

    @Override
    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        // Closes the dialog opened by toggleFollow, unlocks the button and reports a failed
        // unfollow.
        dismissLoadingDialog();
        headerBinding.follow.setClickable(true);
        ToastUtils.showShort("取消关注失败");
    }

    @Override
    public void showEmpty() {
        if (isFinishing()) {
            return;
        }
        // Same unlock as hideLoading, but reports a failed follow.
        dismissLoadingDialog();
        headerBinding.follow.setClickable(true);
        ToastUtils.showShort("关注失败");
    }

    @Override
    public void showFollowers(FollowResultEntity.DataBean data) {
        if (isFinishing()) {
            return;
        }
        // A null result still closes the dialog and unlocks the button, but leaves the follow type
        // unchanged.
        if (data != null) {
            detail.setIsFollow(data.getReturnType());
            updateFollowState(data.getReturnType());
        }
        dismissLoadingDialog();
        headerBinding.follow.setClickable(true);
        ToastUtils.showShort("取消关注成功");
    }

    @Override
    public void showFollowing(FollowResultEntity.DataBean data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        headerBinding.follow.setClickable(true);
        // Unlike showFollowers no toast is shown, and a null result skips the state update.
        if (data == null) {
            return;
        }
        detail.setIsFollow(data.getReturnType());
        updateFollowState(data.getReturnType());
    }

    /**
     * Top gap above each comment row, 17dp converted to px; it also shifts the scroll threshold in
     * bindListeners.
     */
    private int itemTopOffset = SizeUtils.dp2px(17);

    @Override
    public void loadPage(int page) {
        // Called by the comment list for further pages; passes true where the first-page reload in
        // showSendResult passes false, and dereferences detail, so the post must be loaded.
        commentPresenter.requestComment(detail.getId(), page, "", true);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        // Tells the paging list that its load failed.
        binding.commentList.onLoadFailed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share SDK gets results from share target apps only through this forwarding.
        UMShareAPI.get(DetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (detail == null) {
            return;
        }
        // After coming back from another screen, a logged-in user gets the follow state requested
        // again; the button stays locked until a follow callback unlocks it.
        if (UserSession.getInstance().isLoggedIn()) {
            headerBinding.follow.setClickable(false);
            presenter.showUnfollowCount(detail.getAuthorUid());
        }
    }

    private void share() {
        if (isFinishing()) {
            return;
        }
        // Share text, link and thumbnail come from default preference keys, not from the post
        // itself.
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setUrl(SPUtils.getInstance().getString("share_url"));
        shareDialog.setTitle(SPUtils.getInstance().getString("share_tile"));
        shareDialog.setDescription(SPUtils.getInstance().getString("share_dec"));
        shareDialog.setThumbUrl(SPUtils.getInstance().getString("share_img"));
        shareDialog.show();
    }

    /***
     * 添加评论
     */
    @Override
    public void showSendResult(SendPostsEntity entity) {
        if (isFinishing()) {
            return;
        }
        // After a successful send the first page is requested again instead of inserting the new
        // comment locally.
        commentPresenter.requestComment(detail.getId(), 1, "", false);
        commentDialog.hideKeyboard();
        commentDialog.dismiss();
    }

    /***
     * 帖子详情
     */
    public void showDetail(DetailEntity.DataBean dataBean) {
        if (isFinishing()) {
            return;
        }
        hideLoadingView(binding.loadingBinding);
        // A null post shows the empty state; detail stays null, so the action handlers keep
        // returning early.
        if (dataBean == null) {
            binding.stateView.showEmpty();
            return;
        }
        // authorUid and notOwner are set before bindAuthor, which uses notOwner to hide the follow
        // button on the user's own posts.
        authorUid = dataBean.getAuthorUid();
        notOwner = !String.valueOf(authorUid).equals(UserSession.getInstance().getUid());
        this.detail = dataBean;
        bindAuthor(detail);

        // Collected status is local only: true when this post id is in the stored collect_posts
        // set.
        collected = SPUtils.getInstance("collect_posts").getStringSet("id").contains(String.valueOf(detail.getId()));
        binding.collectImage.setBackgroundResource(collected ? R.drawable.ic_collected : R.drawable.ic_uncollect);

        binding.tvTitle.setText(detail.getAuthorName());
        GlideHelper.loadCenterCropImage(binding.ivTitleHeadPortrait, detail.getAuthorAvatar());

        // Initial comments come with the post; addComment and addReply later replace or extend
        // them.
        showComments(dataBean.getComments());
    }

    /***
     * 无法等到评论
     */
    @Override
    public void showEmptyComments() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }

    /***
     * 服务器加载回来
     */
    @Override
    public void addComment(CommentEntity.DataBean data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        if (data == null) {
            return;
        }
        //处理评论数量
        headerBinding.commentNum.setText("（" + data.getCmtCount() + "）");
        //全部替换
        showComments(data.getCommentList());
    }

    /***
     * 加载更多评论
     */
    @Override
    public void addReply(CommentEntity.DataBean data) {
        if (isFinishing()) {
            return;
        }
        if (data == null) {
            return;
        }
        //更新部分
        commentAdapter.appendData(binding.commentList, data.getCommentList());
    }

    @Override
    public void hideKeyboard() {
        // The failure toast is shown before the finishing check, then the loading dialog from the
        // submit is closed.
        ToastUtils.showLong("评论失败,请重试");
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }

    private CommentAdapter commentAdapter;

    private boolean notOwner;
    private int authorUid;

    private void bindAuthor(DetailEntity.DataBean data) {
        // In web mode the native content is skipped, since showWebPage already fills the header.
        if (!isWeb) {
            bindContent(data);
        }
        GlideHelper.loadCenterCropImage(headerBinding.headPortrait, data.getAuthorAvatar());
        headerBinding.name.setText(data.getAuthorName());
        headerBinding.time.setText(data.getCurTimestamp());
        headerBinding.commentNum.setText("（" + data.getReplyNum() + "）");
        updateFollowState(data.getIsFollow());
        TextFormatUtils.setLevelText(headerBinding.level, data.getAuthorLevel());
        GlideHelper.loadImage(headerBinding.medal, data.getAuthorWearMedals());
        // The follow button shows only on other users' posts; setFabVisibility applies the same
        // rule to the title button.
        headerBinding.follow.setVisibility(notOwner ? View.VISIBLE : View.GONE);

    }

    private void updateFollowState(int type) {
        // Header and title follow buttons always show the same type.
        headerBinding.follow.setType(type);
        binding.titleFollowText.setType(type);
    }

    private void bindContent(DetailEntity.DataBean data) {
        headerBinding.nativeHeader.setVisibility(View.VISIBLE);
        headerBinding.webContainer.setVisibility(View.GONE);
        // The praise listener is set only here, so in web mode the praise button gets none; the
        // state sent follows praised, e.g. praised true sends unlikeState.
        headerBinding.liked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null) {
                    return;
                }
                headerBinding.liked.setEnabled(false);
                presenter.requestFollowAction(detail.getId(), praised ? unlikeState : likeState);
            }
        });
        headerBinding.content.setText(data.getContent());

        // The count comes from the server, but praised comes from the local praise_posts set, so
        // the icon reflects praises made on this device.
        praiseCount = data.getPraiseNum();
        headerBinding.liked.setText(String.valueOf(praiseCount));

        Set<String> idPraise = SPUtils.getInstance("praise_posts").getStringSet("id");
        praised = idPraise.contains(String.valueOf(data.getId()));
        Drawable drawable = getDrawable(praised ? R.drawable.ic_liked : R.drawable.ic_unliked);
        drawable.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize));
        headerBinding.liked.setCompoundDrawables(drawable, null, null, null);

        //视频数组
        showVideos(data.getVideoList());

        //显示图片
        showImages(data.getImgListwh());
    }

    private void showImages(List<TopicIndexEntity.ImgListwhBean> imgListwh) {
        if (imgListwh == null) {
            return;
        }
        // Images get a 24dp value passed to the adapter and a 5dp top gap per row; a null list
        // leaves the image list without an adapter.
        DetailImgsAdapter adapter = new DetailImgsAdapter(imgListwh, SizeUtils.dp2px(24));
        LinearLayoutManager layoutManager = new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.VERTICAL, false);
        headerBinding.imageList.setLayoutManager(layoutManager);
        headerBinding.imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = SizeUtils.dp2px(5);
            }
        });
        headerBinding.imageList.setAdapter(adapter);
    }

    private void showVideos(List<DetailEntity.VideoListBean> videoList) {
        // A null or empty video list leaves the video list without an adapter.
        if (CollectionUtils.isEmpty(videoList)) {
            return;
        }
        DetailVideoAdapter adapter = new DetailVideoAdapter(videoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.VERTICAL, false);
        headerBinding.videoList.setLayoutManager(layoutManager);
        headerBinding.videoList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = SizeUtils.dp2px(5);
            }
        });
        headerBinding.videoList.setAdapter(adapter);
    }

    private void setFabVisibility(int visibility) {
        // Returning when the bar is already at the target skips work on repeated scroll events;
        // the title follow button changes only for another user's post.
        if (binding.titleUserLayout.getVisibility() == visibility) {
            return;
        }
        binding.titleUserLayout.setVisibility(visibility);
        if (notOwner) {
            binding.titleFollowText.setVisibility(visibility);
        }
    }

    private void setupWebView(WebView detailWeb) {
        WebSettings settings = detailWeb.getSettings();
        // JavaScript and DOM storage are on for the loaded page and zoom is off; setting a
        // WebViewClient keeps link navigation inside this WebView, and its overrides only call
        // super.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);

        detailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    private void showWebPage(String url) {
        headerBinding.nativeHeader.setVisibility(View.GONE);
        headerBinding.webContainer.setVisibility(View.VISIBLE);
        //動態添加
        WebView detailWeb = new WebView(headerBinding.webContainer.getContext());
        detailWeb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerBinding.webContainer.addView(detailWeb);


        setupWebView(detailWeb);
        detailWeb.loadUrl(url);
    }

    private void toggleFollow() {
        if (detail == null) {
            return;
        }

        if (!UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().goToLogin(DetailActivity.this);
            return;
        }
        // The dialog and the locked button are released by the follow callbacks; a follow type of
        // 1 or 3 takes the first presenter call, and any other value takes the second.
        showLoadingDialog();
        headerBinding.follow.setClickable(false);
        //根据当前关注状态切换
        if (detail.getIsFollow() == 1 || detail.getIsFollow() == 3) {
            presenter.showFollowCount(detail.getAuthorUid());
        } else {
            presenter.showFanCount(detail.getAuthorUid());
        }
    }

    private void showComments(List<CommentEntity.DataBean.CommentListBean> comments) {
        if (comments == null) {
            return;
        }
        // Later calls only replace the data, so the decoration and paging setup below run once.
        if (commentAdapter != null) {
            commentAdapter.setData(binding.commentList, comments);
            return;
        }
        commentAdapter = new CommentAdapter(headerBinding, comments);
        // Article info takes the url of the first image entry when it exists, so a post without
        // images passes null.
        String imgUrl = CollectionUtils.isNotEmpty(detail.getImgListwh()) && detail.getImgListwh().get(0) != null ? detail.getImgListwh().get(0).getUrl() : null;
        commentAdapter.setArticleInfo(detail.getId(), imgUrl, detail.getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.commentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = itemTopOffset;
            }
        });
        // Attaches the adapter, the layout manager and this activity as page loader in one call.
        binding.commentList.setAdapterWithPaging(commentAdapter, layoutManager, this);
    }
}
