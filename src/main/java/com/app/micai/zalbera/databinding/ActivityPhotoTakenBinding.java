/*
 * Gives typed access to the eight views of the activity_photo_taken layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each view by id in order
 * and builds the binding only when all are found. The first missing id ends the lookups and is
 * reported by name in a NullPointerException. Fields are final, so each instance stays tied to the
 * one view tree it was bound to.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;
import com.bm.library.PhotoView;

public final class ActivityPhotoTakenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle titleBar;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final LinearLayout shareWechatLayout;

  @NonNull
  public final LinearLayout shareFriendLayout;

  @NonNull
  public final LinearLayout retakeLayout;

  @NonNull
  public final LinearLayout sendPostsLayout;

  @NonNull
  public final TextView scaleTip;

  /**
   * Parameter order matches the call in bind. Five LinearLayout parameters sit side by side, so
   * swapping two of them still compiles but hands one field another view.
   */
  private ActivityPhotoTakenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle titleBar, @NonNull PhotoView photoView,
      @NonNull LinearLayout functionLayout, @NonNull LinearLayout shareWechatLayout,
      @NonNull LinearLayout shareFriendLayout, @NonNull LinearLayout retakeLayout,
      @NonNull LinearLayout sendPostsLayout, @NonNull TextView scaleTip) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.photoView = photoView;
    this.functionLayout = functionLayout;
    this.shareWechatLayout = shareWechatLayout;
    this.shareFriendLayout = shareFriendLayout;
    this.retakeLayout = retakeLayout;
    this.sendPostsLayout = sendPostsLayout;
    this.scaleTip = scaleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is never left to the inflater. Adding the
    // view by hand below keeps the returned root as the layout's own ConstraintLayout, so bind can
    // cast it. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTakenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_photo_taken;
      // A view with this id that is not a PhotoView fails the implicit cast from findViewById with
      // a ClassCastException rather than the missing-view message.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.layout_function;
      LinearLayout functionLayout = rootView.findViewById(id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.layout_share_wechat;
      LinearLayout shareWechatLayout = rootView.findViewById(id);
      if (shareWechatLayout == null) {
        break missingId;
      }

      id = R.id.layout_share_wechat_friend;
      LinearLayout shareFriendLayout = rootView.findViewById(id);
      if (shareFriendLayout == null) {
        break missingId;
      }

      id = R.id.layout_take_photo_again;
      LinearLayout retakeLayout = rootView.findViewById(id);
      if (retakeLayout == null) {
        break missingId;
      }

      id = R.id.layout_to_send_posts;
      LinearLayout sendPostsLayout = rootView.findViewById(id);
      if (sendPostsLayout == null) {
        break missingId;
      }

      id = R.id.tv_scale_tip;
      TextView scaleTip = rootView.findViewById(id);
      if (scaleTip == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityPhotoTakenBinding((ConstraintLayout) rootView, titleBar, photoView,
          functionLayout, shareWechatLayout, shareFriendLayout, retakeLayout, sendPostsLayout,
          scaleTip);
    }
    // id still holds the lookup that broke out. For example, a missing tv_scale_tip is reported by
    // its full resource name after the seven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
