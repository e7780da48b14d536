/*
 * Holds typed references to the seven child views of the item_community_content layout under a
 * CardView root. The inflate overloads build the tree and delegate to bind, which finds the
 * children in ID order and constructs the binding only after all seven are found.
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

public final class ItemCommunityContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView headPortrait;

  /**
   * Typed as plain View, like icon_video_play, so only View methods such as visibility changes
   * apply without a cast.
   */
  @NonNull
  public final View icLiked;

  @NonNull
  public final View icon_video_play;

  @NonNull
  public final TextView likedNum;

  @NonNull
  public final TextView title;

  private ItemCommunityContentBinding(@NonNull CardView rootView, @NonNull TextView authorName,
      @NonNull ImageView contentImage, @NonNull ImageView headPortrait, @NonNull View icLiked,
      @NonNull View iconVideoPlay, @NonNull TextView likedNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.contentImage = contentImage;
    this.headPortrait = headPortrait;
    this.icLiked = icLiked;
    this.icon_video_play = iconVideoPlay;
    this.likedNum = likedNum;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_community_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If iv_content is absent the lookup ends at once, and tv_title and the two view_ IDs are
    // never searched.
    missingId: {
      id = R.id.iv_content;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tv_liked_num;
      TextView likedNum = rootView.findViewById(id);
      if (likedNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_ic_liked;
      View icLiked = rootView.findViewById(id);
      if (icLiked == null) {
        break missingId;
      }

      id = R.id.view_icon_video_play;
      View iconVideoPlay = rootView.findViewById(id);
      if (iconVideoPlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, which getRoot then returns with that
      // type.
      return new ItemCommunityContentBinding((CardView) rootView, authorName, contentImage,
          headPortrait, icLiked, iconVideoPlay, likedNum, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
