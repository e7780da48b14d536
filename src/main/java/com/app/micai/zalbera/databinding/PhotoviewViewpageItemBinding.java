/*
 * Wraps the photoview_viewpage_item layout: a RelativeLayout root holding an ImageView, a
 * ProgressBar and a PhotoView from com.bm.library. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the three children by id in a fixed order and throws at the
 * first missing one, so every field of a returned binding is set.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.bm.library.PhotoView;

public final class PhotoviewViewpageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A view found under R.id.photoView must be a PhotoView; any other type fails the assignment in
   * bind with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final PhotoView photoView;

  private PhotoviewViewpageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideo, @NonNull ProgressBar pbLoading, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.pbLoading = pbLoading;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoviewViewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoviewViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the root's layout params without attaching it; the branch below attaches
    // it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.photoview_viewpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoviewViewpageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // These ids are camelCase, unlike the other layouts; the order is ivVideo, pbLoading, then
      // photoView, so if all three are missing the message names ivVideo.
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        id = R.id.ivVideo;
        break missingId;
      }

      ProgressBar pbLoading = rootView.findViewById(R.id.pbLoading);
      if (pbLoading == null) {
        id = R.id.pbLoading;
        break missingId;
      }

      PhotoView photoView = rootView.findViewById(R.id.photoView);
      if (photoView == null) {
        id = R.id.photoView;
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new PhotoviewViewpageItemBinding((RelativeLayout) rootView, ivVideo, pbLoading,
          photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
