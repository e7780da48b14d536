/*
 * Holds typed references to the eleven child views of the item_comment_detail_header layout and
 * its ConstraintLayout root. Both inflate overloads build the tree and delegate to bind. bind
 * searches for the children in ID order rather than field order and builds the object only once
 * all are found. The fields are final, so a binding keeps pointing at the tree it was built from.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemCommentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView postsImage;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final LinearLayout postsInfo;

  @NonNull
  public final TextView allCommentTip;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView postsTitle;

  @NonNull
  public final ImageView medal;

  private ItemCommentDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headPortrait, @NonNull TextView level, @NonNull ImageView postsImage,
      @NonNull ConstraintLayout userLayout, @NonNull LinearLayout postsInfo,
      @NonNull TextView allCommentTip, @NonNull TextView authorName, @NonNull TextView comment,
      @NonNull TextView commentTime, @NonNull TextView postsTitle, @NonNull ImageView medal) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.level = level;
    this.postsImage = postsImage;
    this.userLayout = userLayout;
    this.postsInfo = postsInfo;
    this.allCommentTip = allCommentTip;
    this.authorName = authorName;
    this.comment = comment;
    this.commentTime = commentTime;
    this.postsTitle = postsTitle;
    this.medal = medal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can make matching layout params. Attaching happens
    // in the check below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_comment_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The order of checks fixes which ID is reported. With iv_posts_img and tv_posts_title both
    // absent, iv_posts_img is checked third and named, and tv_posts_title is never looked up.
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView medal = rootView.findViewById(id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.iv_posts_img;
      ImageView postsImage = rootView.findViewById(id);
      if (postsImage == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.ll_posts_info;
      // findViewById's generic result is cast to LinearLayout at this assignment, so a view of
      // another class at ll_posts_info throws ClassCastException instead of reaching the
      // missing-view message.
      LinearLayout postsInfo = rootView.findViewById(id);
      if (postsInfo == null) {
        break missingId;
      }

      id = R.id.tv_all_comment_tip;
      TextView allCommentTip = rootView.findViewById(id);
      if (allCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_posts_title;
      TextView postsTitle = rootView.findViewById(id);
      if (postsTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order.
      // Swapping two arguments of the same type, such as comment and commentTime, would still
      // compile but would store each view in the other's field.
      return new ItemCommentDetailHeaderBinding((ConstraintLayout) rootView, headPortrait, level,
          postsImage, userLayout, postsInfo, allCommentTip, authorName, comment, commentTime,
          postsTitle, medal);
    }
    // Only a missing view leads here. getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
