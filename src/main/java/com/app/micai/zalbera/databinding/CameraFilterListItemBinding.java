/*
 * Gives typed access to the camera_filter_list_item layout, a RelativeLayout holding an ImageView
 * and a TextView under the field names image and filterName. inflate creates the view tree and
 * hands it to bind. bind searches ids ivImage and tvFilterName and fails with a
 * NullPointerException naming the first one not found.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class CameraFilterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView filterName;

  private CameraFilterListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView filterName) {
    this.rootView = rootView;
    this.image = image;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null and attachToParent is false, so the root gets
    // no parent-derived layout params and is left detached.
    View root = inflater.inflate(R.layout.camera_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFilterListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView filterName = rootView.findViewById(id);
      if (filterName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; binding a view of another type
      // with the same child ids fails here, not in the null checks.
      return new CameraFilterListItemBinding((RelativeLayout) rootView, image, filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
