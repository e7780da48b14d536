/*
 * Keeps references to a follow row's FollowView button, two images and three text views under a
 * LinearLayout root. Both inflate paths resolve the six ids in bind, which fails fast with the
 * first missing id's resource name. Callers can therefore use the fields without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.FollowView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as FollowView, so the view with id btn_follow must be that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FollowView btnFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvUserName;

  private ItemFollowBinding(@NonNull LinearLayout rootView, @NonNull FollowView btnFollow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMedal, @NonNull TextView tvLevel,
      @NonNull TextView tvProfile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.tvLevel = tvLevel;
    this.tvProfile = tvProfile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent rather than the row, so the root is
    // attached by hand below.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw after the block can name the failing id.
    int id;
    // Each null check breaks out early. The order follows id names, so btn_follow is checked first
    // and is reported first when several are absent.
    missingId: {
      id = R.id.btn_follow;
      FollowView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemFollowBinding((LinearLayout) rootView, btnFollow, ivAvatar, ivMedal, tvLevel,
          tvProfile, tvUserName);
    }
    // Reached only through a break. It resolves the numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
