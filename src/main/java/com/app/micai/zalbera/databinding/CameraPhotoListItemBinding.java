/*
 * Gives typed access to the camera_photo_list_item layout: a RelativeLayout holding two
 * ImageViews, bound from ids ivImage and ivVideo to the fields image and video. Callers get an
 * instance through inflate or bind. bind checks both ids before construction, so a returned
 * binding always has both views.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class CameraPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView video;

  private CameraPhotoListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.image = image;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is added to parent only
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.camera_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPhotoListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      // Reaching this lookup means ivImage was found, so a failure here reports ivVideo's resource
      // name.
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new CameraPhotoListItemBinding((RelativeLayout) rootView, image, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
