/*
 * Collects the nine required children of the item_praise_me layout behind a ConstraintLayout root:
 * two ImageViews, a ConstraintLayout, a LinearLayout and five TextViews. Control goes from either
 * inflate overload through bind to the private constructor. bind is the only route to an instance
 * and proves that each child exists, which is why the fields can be final and marked non-null.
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

public final class ItemPraiseMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivPostsPic;

  /**
   * Container views such as layoutUser and llPostsInfo are bound alongside their own children, so
   * a caller can act on a whole group, for example its visibility, through one field.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final LinearLayout llPostsInfo;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostsTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and reached only from bind after all nine lookups have returned non-null views.
   */
  private ItemPraiseMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivPostsPic,
      @NonNull ConstraintLayout layoutUser, @NonNull LinearLayout llPostsInfo,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCommentInfo, @NonNull TextView tvContent,
      @NonNull TextView tvPostsTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivPostsPic = ivPostsPic;
    this.layoutUser = layoutUser;
    this.llPostsInfo = llPostsInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentInfo = tvCommentInfo;
    this.tvContent = tvContent;
    this.tvPostsTitle = tvPostsTitle;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type rather than ViewBinding's plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ItemPraiseMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; parent only shapes the root's layout params, and the
   * root joins it through addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemPraiseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_praise_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // findViewById searches the root and all its descendants, so a TextView nested inside
    // layout_user or ll_posts_info is still found from rootView. The lookup order matters only for
    // the error: if tv_content and tv_time were both absent, the message names tv_content because
    // it is checked first.
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_posts_pic;
      ImageView ivPostsPic = rootView.findViewById(id);
      if (ivPostsPic == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.ll_posts_info;
      LinearLayout llPostsInfo = rootView.findViewById(id);
      if (llPostsInfo == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = rootView.findViewById(id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_posts_title;
      TextView tvPostsTitle = rootView.findViewById(id);
      if (tvPostsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemPraiseMeBinding((ConstraintLayout) rootView, ivHeadPortrait, ivPostsPic,
          layoutUser, llPostsInfo, tvAuthorName, tvCommentInfo, tvContent, tvPostsTitle, tvTime);
    }
    // Converts the int left in id into its package:id/name string, so the message ends in, for
    // example, id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
