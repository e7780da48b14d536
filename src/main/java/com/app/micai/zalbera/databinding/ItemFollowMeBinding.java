/*
 * Binds a follow-me row under a LinearLayout root: a FollowView button, an avatar image, and text
 * views for follow time and user name. The views are found once in bind and then read through the
 * public fields.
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

public final class ItemFollowMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a FollowView in the layout, because a plain view with this id fails the typed lookup.
   */
  @NonNull
  public final FollowView btnFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFollowTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind constructs an instance, after all four lookups have succeeded.
   */
  private ItemFollowMeBinding(@NonNull LinearLayout rootView, @NonNull FollowView btnFollow,
      @NonNull ImageView ivAvatar, @NonNull TextView tvFollowTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.tvFollowTime = tvFollowTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_me, parent, false);
    // Because addView is called by hand, attachToParent true needs a non-null parent even though
    // the parameter is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, for use in the failure message.
    int id;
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

      id = R.id.tv_follow_time;
      TextView tvFollowTime = rootView.findViewById(id);
      if (tvFollowTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast requires the bound view to be this layout's root.
      return new ItemFollowMeBinding((LinearLayout) rootView, btnFollow, ivAvatar, tvFollowTime,
          tvUserName);
    }
    // For example, without tv_follow_time the third check breaks out, and this message names that
    // id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
