/*
 * Binds the task center screen, whose root is a NestedScrollView holding a header, a sign-in
 * section and a task section with their buttons, texts and progress views. inflate builds
 * R.layout.activity_task_center and passes its root to bind. bind looks up twenty-seven ids in a
 * fixed order and builds the binding only once all are found; the first absent id ends the search
 * with a NullPointerException carrying its resource name. One field, scrollView, is not looked up
 * at all but is the root itself, so it and getRoot always return the same object.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

/**
 * Instances come only from bind because the constructor is private, and every field refers into
 * the one tree passed to bind.
 */
public final class ActivityTaskCenterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to NestedScrollView and stores it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Ten required buttons: three with the firstTask prefix, signButton, and six with the task
   * prefix. Missing any one of them makes bind fail.
   */
  @NonNull
  public final Button firstTaskFollowButton;

  @NonNull
  public final Button firstTaskPostsButton;

  @NonNull
  public final Button firstTaskRegisterButton;

  @NonNull
  public final Button signButton;

  @NonNull
  public final Button taskCommentButton;

  @NonNull
  public final Button taskFollowButton;

  @NonNull
  public final Button taskLoginButton;

  @NonNull
  public final Button taskPostsButton;

  @NonNull
  public final Button taskShareButton;

  @NonNull
  public final Button taskSignButton;

  @NonNull
  public final ImageView headPortraitImage;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The same object as rootView rather than a child found by id, so bind needs no lookup for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final LinearLayout signListLayout;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView commentTipText;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView keepText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nextLevelText;

  @NonNull
  public final TextView postsTipText;

  @NonNull
  public final TextView rangeText;

  /**
   * Typed only as View, so callers get size, visibility and click handling, but need a cast for
   * any widget-specific API.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final View levelProgressView;

  @NonNull
  public final View levelTotalProgressView;

  @NonNull
  public final View statusBarView;

  /**
   * Stores references without checks; bind passes the same object for rootView and scrollView.
   */
  private ActivityTaskCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull Button firstTaskFollowButton, @NonNull Button firstTaskPostsButton,
      @NonNull Button firstTaskRegisterButton, @NonNull Button signButton,
      @NonNull Button taskCommentButton, @NonNull Button taskFollowButton,
      @NonNull Button taskLoginButton, @NonNull Button taskPostsButton,
      @NonNull Button taskShareButton, @NonNull Button taskSignButton,
      @NonNull ImageView headPortraitImage, @NonNull LinearLayout headerLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout signLayout,
      @NonNull LinearLayout signListLayout, @NonNull LinearLayout taskLayout,
      @NonNull TextView commentTipText, @NonNull TextView goldText, @NonNull TextView keepText,
      @NonNull TextView levelText, @NonNull TextView nameText, @NonNull TextView nextLevelText,
      @NonNull TextView postsTipText, @NonNull TextView rangeText, @NonNull View backView,
      @NonNull View levelProgressView, @NonNull View levelTotalProgressView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.firstTaskFollowButton = firstTaskFollowButton;
    this.firstTaskPostsButton = firstTaskPostsButton;
    this.firstTaskRegisterButton = firstTaskRegisterButton;
    this.signButton = signButton;
    this.taskCommentButton = taskCommentButton;
    this.taskFollowButton = taskFollowButton;
    this.taskLoginButton = taskLoginButton;
    this.taskPostsButton = taskPostsButton;
    this.taskShareButton = taskShareButton;
    this.taskSignButton = taskSignButton;
    this.headPortraitImage = headPortraitImage;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.signLayout = signLayout;
    this.signListLayout = signListLayout;
    this.taskLayout = taskLayout;
    this.commentTipText = commentTipText;
    this.goldText = goldText;
    this.keepText = keepText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.nextLevelText = nextLevelText;
    this.postsTipText = postsTipText;
    this.rangeText = rangeText;
    this.backView = backView;
    this.levelProgressView = levelProgressView;
    this.levelTotalProgressView = levelTotalProgressView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView given to bind, which is identical to scrollView.
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, while the
    // parent, if any, supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    // A true attachToParent with a null parent makes this addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Lookups run in this order, and only the first missing view is named. For example, with
    // btn_sign missing, the three firstTask buttons pass, id is set to R.id.btn_sign, the lookup
    // returns null, and the message names btn_sign.
    missingId: {
      id = R.id.btn_first_task_follow;
      Button firstTaskFollowButton = rootView.findViewById(id);
      if (firstTaskFollowButton == null) {
        break missingId;
      }

      id = R.id.btn_first_task_posts;
      Button firstTaskPostsButton = rootView.findViewById(id);
      if (firstTaskPostsButton == null) {
        break missingId;
      }

      id = R.id.btn_first_task_register;
      Button firstTaskRegisterButton = rootView.findViewById(id);
      if (firstTaskRegisterButton == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button signButton = rootView.findViewById(id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.btn_task_comment;
      Button taskCommentButton = rootView.findViewById(id);
      if (taskCommentButton == null) {
        break missingId;
      }

      id = R.id.btn_task_follow;
      Button taskFollowButton = rootView.findViewById(id);
      if (taskFollowButton == null) {
        break missingId;
      }

      id = R.id.btn_task_login;
      Button taskLoginButton = rootView.findViewById(id);
      if (taskLoginButton == null) {
        break missingId;
      }

      id = R.id.btn_task_posts;
      Button taskPostsButton = rootView.findViewById(id);
      if (taskPostsButton == null) {
        break missingId;
      }

      id = R.id.btn_task_share;
      Button taskShareButton = rootView.findViewById(id);
      if (taskShareButton == null) {
        break missingId;
      }

      id = R.id.btn_task_sign;
      Button taskSignButton = rootView.findViewById(id);
      if (taskSignButton == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView headPortraitImage = rootView.findViewById(id);
      if (headPortraitImage == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up. The cast comes after the first twelve
      // checks, so a tree missing one of those views reports that id, while a tree whose first
      // twelve views are present but whose root is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.layout_sign;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.layout_sign_list;
      LinearLayout signListLayout = rootView.findViewById(id);
      if (signListLayout == null) {
        break missingId;
      }

      id = R.id.layout_task;
      LinearLayout taskLayout = rootView.findViewById(id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_tip;
      TextView commentTipText = rootView.findViewById(id);
      if (commentTipText == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView goldText = rootView.findViewById(id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView keepText = rootView.findViewById(id);
      if (keepText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView nextLevelText = rootView.findViewById(id);
      if (nextLevelText == null) {
        break missingId;
      }

      id = R.id.tv_posts_tip;
      TextView postsTipText = rootView.findViewById(id);
      if (postsTipText == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView rangeText = rootView.findViewById(id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.view_back;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.view_level_progress;
      View levelProgressView = rootView.findViewById(id);
      if (levelProgressView == null) {
        break missingId;
      }

      id = R.id.view_level_total_progress;
      View levelTotalProgressView = rootView.findViewById(id);
      if (levelTotalProgressView == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups pass; the root is cast again and passed twice,
      // as rootView and as scrollView.
      return new ActivityTaskCenterBinding((NestedScrollView) rootView, firstTaskFollowButton,
          firstTaskPostsButton, firstTaskRegisterButton, signButton, taskCommentButton,
          taskFollowButton, taskLoginButton, taskPostsButton, taskShareButton, taskSignButton,
          headPortraitImage, headerLayout, scrollView, signLayout, signListLayout, taskLayout,
          commentTipText, goldText, keepText, levelText, nameText, nextLevelText, postsTipText,
          rangeText, backView, levelProgressView, levelTotalProgressView, statusBarView);
    }
    // Maps the numeric id to its resource name for the exception text. NullPointerException is
    // unchecked, so callers are not made to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
