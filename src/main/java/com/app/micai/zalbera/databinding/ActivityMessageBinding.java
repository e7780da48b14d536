/*
 * Turns the activity_message layout into an object whose final fields hold three clickable rows,
 * plus an icon view and a red-point view for each of the comment, follow and praise kinds. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up nine ids in a fixed
 * order and hands them to the private constructor. The first id not found stops bind with a
 * NullPointerException naming it, so no field of a returned instance is null; the root must be a
 * LinearLayout.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * This is the root of the layout as returned by getRoot; bind fills it by casting the given view
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout rlCommentMe;

  @NonNull
  public final ConstraintLayout rlFollowMe;

  @NonNull
  public final ConstraintLayout rlPraiseMe;

  @NonNull
  public final View viewIconComment;

  @NonNull
  public final View viewIconFollow;

  @NonNull
  public final View viewIconPraise;

  /**
   * It is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRedPointMessageComment;

  @NonNull
  public final View viewRedPointMessageFollow;

  @NonNull
  public final View viewRedPointMessagePraise;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rlCommentMe, @NonNull ConstraintLayout rlFollowMe,
      @NonNull ConstraintLayout rlPraiseMe, @NonNull View viewIconComment,
      @NonNull View viewIconFollow, @NonNull View viewIconPraise,
      @NonNull View viewRedPointMessageComment, @NonNull View viewRedPointMessageFollow,
      @NonNull View viewRedPointMessagePraise) {
    this.rootView = rootView;
    this.rlCommentMe = rlCommentMe;
    this.rlFollowMe = rlFollowMe;
    this.rlPraiseMe = rlPraiseMe;
    this.viewIconComment = viewIconComment;
    this.viewIconFollow = viewIconFollow;
    this.viewIconPraise = viewIconPraise;
    this.viewRedPointMessageComment = viewRedPointMessageComment;
    this.viewRedPointMessageFollow = viewRedPointMessageFollow;
    this.viewRedPointMessagePraise = viewRedPointMessagePraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id unchanged, which skips the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.rl_comment_me;
      ConstraintLayout rlCommentMe = (ConstraintLayout) rootView.findViewById(id);
      if (rlCommentMe == null) {
        break missingId;
      }

      id = R.id.rl_follow_me;
      ConstraintLayout rlFollowMe = (ConstraintLayout) rootView.findViewById(id);
      if (rlFollowMe == null) {
        break missingId;
      }

      id = R.id.rl_praise_me;
      ConstraintLayout rlPraiseMe = (ConstraintLayout) rootView.findViewById(id);
      if (rlPraiseMe == null) {
        break missingId;
      }

      id = R.id.view_icon_comment;
      View viewIconComment = rootView.findViewById(id);
      if (viewIconComment == null) {
        break missingId;
      }

      id = R.id.view_icon_follow;
      View viewIconFollow = rootView.findViewById(id);
      if (viewIconFollow == null) {
        break missingId;
      }

      id = R.id.view_icon_praise;
      View viewIconPraise = rootView.findViewById(id);
      if (viewIconPraise == null) {
        break missingId;
      }

      id = R.id.view_red_point_message_comment;
      View viewRedPointMessageComment = rootView.findViewById(id);
      if (viewRedPointMessageComment == null) {
        break missingId;
      }

      id = R.id.view_red_point_message_follow;
      View viewRedPointMessageFollow = rootView.findViewById(id);
      if (viewRedPointMessageFollow == null) {
        break missingId;
      }

      id = R.id.view_red_point_message_praise;
      View viewRedPointMessagePraise = rootView.findViewById(id);
      if (viewRedPointMessagePraise == null) {
        break missingId;
      }

      return new ActivityMessageBinding((LinearLayout) rootView, rlCommentMe, rlFollowMe,
          rlPraiseMe, viewIconComment, viewIconFollow, viewIconPraise, viewRedPointMessageComment,
          viewRedPointMessageFollow, viewRedPointMessagePraise);
    }
    // Example: if rl_comment_me and rl_follow_me are found but rl_praise_me is not, id equals
    // R.id.rl_praise_me here, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
