/*
 * Inflates or binds the item_home_posts layout, a ConstraintLayout root containing a CardView and,
 * somewhere in the tree, two images, three text views and two plain views. Both inflate overloads
 * create the tree and then call bind, which resolves all eight children by id in declaration
 * order. The private constructor is called only when every lookup succeeds, so each public field
 * of a returned binding is non-null. A missing child ends in a NullPointerException naming its
 * resource.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemHomePostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike ItemHistoryBinding, where the CardView is the root itself, here the card is a child and
   * the root is the ConstraintLayout.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvLikedNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIcLiked;

  @NonNull
  public final View viewIconVideoPlay;

  private ItemHomePostsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivContent, @NonNull ImageView ivHeadPortrait,
      @NonNull TextView tvAuthorName, @NonNull TextView tvLikedNum, @NonNull TextView tvTitle,
      @NonNull View viewIcLiked, @NonNull View viewIconVideoPlay) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivContent = ivContent;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvAuthorName = tvAuthorName;
    this.tvLikedNum = tvLikedNum;
    this.tvTitle = tvTitle;
    this.viewIcLiked = viewIcLiked;
    this.viewIconVideoPlay = viewIconVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params from that parent
    // type, while the flag below decides attachment. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_home_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePostsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The card is looked up first, so a layout missing it reports cv_content even if later
      // children are also absent.
      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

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

      id = R.id.tv_liked_num;
      TextView tvLikedNum = rootView.findViewById(id);
      if (tvLikedNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ic_liked;
      View viewIcLiked = rootView.findViewById(id);
      if (viewIcLiked == null) {
        break missingId;
      }

      id = R.id.view_icon_video_play;
      View viewIconVideoPlay = rootView.findViewById(id);
      if (viewIconVideoPlay == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root; a view of another type, such as the card
      // itself, fails this cast with ClassCastException.
      return new ItemHomePostsBinding((ConstraintLayout) rootView, cvContent, ivContent,
          ivHeadPortrait, tvAuthorName, tvLikedNum, tvTitle, viewIcLiked, viewIconVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
