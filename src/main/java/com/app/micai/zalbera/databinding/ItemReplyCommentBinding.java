/*
 * Binds the item_reply_comment layout: an avatar ImageView, five TextViews and a delete ImageView
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the
 * seven children by ID in a fixed order and builds the binding only after all are found; otherwise
 * it throws with the first missing ID.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemReplyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvOthersComment;

  @NonNull
  public final TextView tvPostsOthersTitle;

  /**
   * Bound as an ImageView, so the element with ID view_del_reply_comment must be an ImageView or a
   * subclass, or bind fails with ClassCastException at this assignment.
   */
  @NonNull
  public final ImageView viewDelReplyComment;

  /**
   * Private, so each instance has passed every null check in bind.
   */
  private ItemReplyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull TextView tvAuthorName,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTime,
      @NonNull TextView tvOthersComment, @NonNull TextView tvPostsOthersTitle,
      @NonNull ImageView viewDelReplyComment) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvOthersComment = tvOthersComment;
    this.tvPostsOthersTitle = tvPostsOthersTitle;
    this.viewDelReplyComment = viewDelReplyComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflate; the parent only shapes the root's layout params, and
   * addView adds the root to it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // ItemReplyPostsBinding looks up the same IDs except tv_others_comment and its own delete icon
    // ID. Binding that layout's root here would therefore break at tv_others_comment, leaving id
    // at R.id.tv_others_comment, unless that layout also contains it.
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_others_comment;
      TextView tvOthersComment = rootView.findViewById(id);
      if (tvOthersComment == null) {
        break missingId;
      }

      id = R.id.tv_posts_others_title;
      TextView tvPostsOthersTitle = rootView.findViewById(id);
      if (tvPostsOthersTitle == null) {
        break missingId;
      }

      id = R.id.view_del_reply_comment;
      ImageView viewDelReplyComment = rootView.findViewById(id);
      if (viewDelReplyComment == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new ItemReplyCommentBinding((ConstraintLayout) rootView, ivHeadPortrait, tvAuthorName,
          tvComment, tvCommentTime, tvOthersComment, tvPostsOthersTitle, viewDelReplyComment);
    }
    // The int in id becomes its package:id/name form, so the message ends in, for example,
    // id/tv_others_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
