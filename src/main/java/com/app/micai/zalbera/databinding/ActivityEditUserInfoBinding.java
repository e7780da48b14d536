/*
 * Gives typed access to the views of the activity_edit_user_info layout. inflate builds the tree
 * and passes it to bind. bind looks each view up by id in a fixed order and returns a binding
 * whose final fields share that tree, or throws with the resource name of the first absent id.
 * Most fields keep their id's name; ivAvatar is the exception, bound from civ_userinfor_avater.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * ImageView found under civ_userinfor_avater. Search for that id, not for this field name, when
   * matching it to the layout.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView nichengTv;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlUserhead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final ImageView userimgArray;

  @NonNull
  public final ImageView usernickArray;

  /**
   * The civUserinforAvater parameter is stored as ivAvatar; every other parameter goes to the
   * field of the same name.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView civUserinforAvater, @NonNull TextView nichengTv,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlProfile,
      @NonNull RelativeLayout rlUserhead, @NonNull TextView tvNickname, @NonNull TextView tvProfile,
      @NonNull ImageView userimgArray, @NonNull ImageView usernickArray) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivAvatar = civUserinforAvater;
    this.nichengTv = nichengTv;
    this.rlNickname = rlNickname;
    this.rlProfile = rlProfile;
    this.rlUserhead = rlUserhead;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.userimgArray = userimgArray;
    this.usernickArray = usernickArray;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root has no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater so that it returns the new root, with parent used only
   * for layout params. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id naming the
    // missing view. Example: if rl_profile and tv_nickname are both absent, rl_profile is reported
    // because it is checked first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.civ_userinfor_avater;
      // findViewById returns its result cast to the target type, so a view under this id that is
      // not an ImageView fails with ClassCastException here rather than reaching the missing-view
      // path.
      ImageView civUserinforAvater = rootView.findViewById(id);
      if (civUserinforAvater == null) {
        break missingId;
      }

      id = R.id.nicheng_tv;
      TextView nichengTv = rootView.findViewById(id);
      if (nichengTv == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = rootView.findViewById(id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rl_userhead;
      RelativeLayout rlUserhead = rootView.findViewById(id);
      if (rlUserhead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.userimg_array;
      ImageView userimgArray = rootView.findViewById(id);
      if (userimgArray == null) {
        break missingId;
      }

      id = R.id.usernick_array;
      ImageView usernickArray = rootView.findViewById(id);
      if (usernickArray == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. It runs only after all lookups have
      // succeeded.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, arrow, civUserinforAvater,
          nichengTv, rlNickname, rlProfile, rlUserhead, tvNickname, tvProfile, userimgArray,
          usernickArray);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no binding with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
