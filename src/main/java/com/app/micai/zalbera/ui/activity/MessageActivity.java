/*
 * Shows a red dot per message type from the shared UserSession counts; tapping a row zeroes that
 * count locally, asks MessagePresenter to mark the type read on the server, then opens the
 * matching list. The dots are recomputed on every resume, so coming back from a list screen hides
 * the dot that was just cleared.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.view.View;

import app.constant.Constants;
import app.presenter2.MessagePresenter;
import app.view.BaseView;
import app.zalbera.data.UserSession;

import com.app.micai.zalbera.databinding.ActivityMessageBinding;

/**
 * 我的-消息: comments, praises and follows addressed to me, each with a red dot while unread.
 * Opening a row marks that type read, locally and on the server.
 */
public class MessageActivity extends BaseActivity implements BaseView {

    /**
     * Type numbers passed to markRead, one per row below.
     */
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_PRAISE = 2;
    public static final int TYPE_FOLLOW = 3;

    private ActivityMessageBinding binding;
    private MessagePresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new MessagePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        UserSession session = UserSession.getInstance();
        // A count above zero shows the dot; zero or below hides it.
        binding.viewRedPointMessageComment.setVisibility(session.getComment() > 0 ? View.VISIBLE : View.GONE);
        binding.viewRedPointMessagePraise.setVisibility(session.getPraise() > 0 ? View.VISIBLE : View.GONE);
        binding.viewRedPointMessageFollow.setVisibility(session.getMessageFollow() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListeners() {
        binding.rlCommentMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local count is cleared before the server call, so the dot is already hidden
                // on return whether or not that call has finished.
                UserSession.getInstance().setComment(0);
                presenter.markRead(TYPE_COMMENT);
                startActivity(new Intent(MessageActivity.this, CommentMeActivity.class));
            }
        });
        binding.rlPraiseMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession.getInstance().setPraise(0);
                presenter.markRead(TYPE_PRAISE);
                startActivity(new Intent(MessageActivity.this, PraiseMeActivity.class));
            }
        });
        binding.rlFollowMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession.getInstance().setMessageFollow(0);
                presenter.markRead(TYPE_FOLLOW);
                // Follows reuse the follower screen, opened on its fans tab with the follow-me
                // flag set.
                Intent intent = new Intent(MessageActivity.this, FollowOrFansActivity.class);
                intent.putExtra(Constants.IntentKey.TYPE_KEY, FollowOrFansActivity.TYPE_FANS);
                intent.putExtra(Constants.IntentKey.IS_FOLLOW_ME_KEY, true);
                startActivity(intent);
            }
        });
    }
}
