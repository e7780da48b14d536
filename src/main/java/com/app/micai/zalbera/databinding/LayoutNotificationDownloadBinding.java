/*
 * Wraps the layout_notification_download layout: a RelativeLayout root with an icon, a progress
 * bar and two text views. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the four children by id in a fixed order, stops at the first that is missing and throws
 * with its resource name, so a returned binding has every field set.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class LayoutNotificationDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final TextView tvDownloadName;

  @NonNull
  public final TextView tvDownloadProgress;

  private LayoutNotificationDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownloadIcon, @NonNull ProgressBar pbDownloadProgress,
      @NonNull TextView tvDownloadName, @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.ivDownloadIcon = ivDownloadIcon;
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvDownloadName = tvDownloadName;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for the root's layout params; the real
    // attach is the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_notification_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run icon, progress bar, name, then progress text; if only the name and the
      // progress text are missing, the first break is at tv_download_name and that is the id
      // reported.
      ImageView ivDownloadIcon = rootView.findViewById(R.id.iv_download_icon);
      if (ivDownloadIcon == null) {
        id = R.id.iv_download_icon;
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the bar may sit at any depth
      // under the root.
      ProgressBar pbDownloadProgress = rootView.findViewById(R.id.pb_download_progress);
      if (pbDownloadProgress == null) {
        id = R.id.pb_download_progress;
        break missingId;
      }

      TextView tvDownloadName = rootView.findViewById(R.id.tv_download_name);
      if (tvDownloadName == null) {
        id = R.id.tv_download_name;
        break missingId;
      }

      TextView tvDownloadProgress = rootView.findViewById(R.id.tv_download_progress);
      if (tvDownloadProgress == null) {
        id = R.id.tv_download_progress;
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new LayoutNotificationDownloadBinding((RelativeLayout) rootView, ivDownloadIcon,
          pbDownloadProgress, tvDownloadName, tvDownloadProgress);
    }
    // getResourceName turns the int id into its full package:type/entry name, which gives the
    // message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
