/*
 * Binds the item_posts layout, a CardView root holding two ImageViews, three TextViews and one
 * generic View, into one object with typed final fields. inflate builds the tree and hands its
 * root to bind. bind checks the six children by ID in a fixed order and constructs the binding
 * only after all six are found; otherwise it throws with the first missing ID.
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

public final class ItemPostsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as an ImageView, so the element with ID view_del_posts must be an ImageView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView viewDelPosts;

  /**
   * Left as a plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewIconVideoPlay;

  private ItemPostsBinding(@NonNull CardView rootView, @NonNull ImageView ivContent,
      @NonNull TextView tvDel, @NonNull TextView tvPublishTime, @NonNull TextView tvTitle,
      @NonNull ImageView viewDelPosts, @NonNull View viewIconVideoPlay) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvDel = tvDel;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
    this.viewDelPosts = viewDelPosts;
    this.viewIconVideoPlay = viewIconVideoPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root while attachToRoot stays false. The root is
   * added to the parent only when attachToParent is true, and a null parent with a true flag fails
   * at addView.
   */
  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Example: if iv_content, tv_del and tv_publish_time resolve but tv_title does not, the break
    // leaves id at R.id.tv_title, the three views already found are dropped, and the message ends
    // in id/tv_title.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_del_posts;
      ImageView viewDelPosts = rootView.findViewById(id);
      if (viewDelPosts == null) {
        break missingId;
      }

      id = R.id.view_icon_video_play;
      View viewIconVideoPlay = rootView.findViewById(id);
      if (viewIconVideoPlay == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; getRoot returns the same object with
      // that type.
      return new ItemPostsBinding((CardView) rootView, ivContent, tvDel, tvPublishTime, tvTitle,
          viewDelPosts, viewIconVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
