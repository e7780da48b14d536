/*
 * Binds the item_reply_posts layout: an avatar ImageView, four TextViews and a delete ImageView
 * under a ConstraintLayout root. The fields cover the same ground as ItemReplyCommentBinding
 * without tv_others_comment. Either inflate overload creates the tree and passes it to bind. bind
 * resolves the six children in order and constructs the binding only when every lookup succeeds;
 * otherwise it throws with the first missing ID.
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

public final class ItemReplyPostsBinding implements ViewBinding {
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
  public final TextView tvPostsOthersTitle;

  /**
   * Bound as an ImageView, so view_del_reply_posts must identify an ImageView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewDelReplyPosts;

  /**
   * Private; reached only after bind has found all six children.
   */
  private ItemReplyPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull TextView tvAuthorName,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTime,
      @NonNull TextView tvPostsOthersTitle, @NonNull ImageView viewDelReplyPosts) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvPostsOthersTitle = tvPostsOthersTitle;
    this.viewDelReplyPosts = viewDelReplyPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToRoot false and parent used for layout params only. It
   * is added with addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemReplyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyPostsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // IDs such as iv_head_portrait and tv_author_name also appear in other item bindings. Each
    // lookup searches only rootView and its descendants, so views in separate item trees do not
    // collide. Example: a missing tv_comment_time stops the walk there and leaves id at
    // R.id.tv_comment_time.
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

      id = R.id.tv_posts_others_title;
      TextView tvPostsOthersTitle = rootView.findViewById(id);
      if (tvPostsOthersTitle == null) {
        break missingId;
      }

      id = R.id.view_del_reply_posts;
      ImageView viewDelReplyPosts = rootView.findViewById(id);
      if (viewDelReplyPosts == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new ItemReplyPostsBinding((ConstraintLayout) rootView, ivHeadPortrait, tvAuthorName,
          tvComment, tvCommentTime, tvPostsOthersTitle, viewDelReplyPosts);
    }
    // Builds a message ending in the missing view's id/name, for example id/tv_comment_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
