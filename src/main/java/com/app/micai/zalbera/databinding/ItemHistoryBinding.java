/*
 * Inflates or binds the item_history layout, a CardView root with two images, three text views and
 * two plain views, and exposes all seven as final fields. The two inflate overloads both create
 * the tree from R.layout.item_history and pass its root to bind. bind looks the children up in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws with the
 * resource name of the first child missing in that order.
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
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * viewIcLiked and viewIconVideoPlay are held as plain View, so only View methods are reachable
   * on them without a cast.
   */
  @NonNull
  public final View viewIcLiked;

  @NonNull
  public final View viewIconVideoPlay;

  private ItemHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivHeadPortrait, @NonNull TextView tvAuthorName,
      @NonNull TextView tvLikedNum, @NonNull TextView tvTitle, @NonNull View viewIcLiked,
      @NonNull View viewIconVideoPlay) {
    this.rootView = rootView;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The id variable is overwritten before each lookup, so when the block is left early it still
    // holds the id that failed. For example, if both tv_title and view_ic_liked are absent, the
    // message names tv_title because it is checked first.
    missingId: {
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

      // The cast requires rootView itself to be a CardView; passing a child of the item instead
      // throws ClassCastException.
      return new ItemHistoryBinding((CardView) rootView, ivContent, ivHeadPortrait, tvAuthorName,
          tvLikedNum, tvTitle, viewIcLiked, viewIconVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
