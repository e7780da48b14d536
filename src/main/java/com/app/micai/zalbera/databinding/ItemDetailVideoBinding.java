/*
 * Holds typed references to the two ImageViews of the item_detail_video layout, found at iv_video
 * and iv_video_play, under a FrameLayout root. The inflate overloads build the tree and delegate
 * to bind, which returns a binding only when both are found.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from iv_video through the constructor parameter imgVideo.
   */
  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView videoPlay;

  private ItemDetailVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVideo,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.video = imgVideo;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the check below attaches. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If both IDs are absent, iv_video is checked first and is the one named in the exception.
    missingId: {
      id = R.id.iv_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ItemDetailVideoBinding((FrameLayout) rootView, imgVideo, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
