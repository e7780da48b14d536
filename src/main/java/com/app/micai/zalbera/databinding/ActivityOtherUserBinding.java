/*
 * Gives typed access to the views of the activity_other_user layout, whose root must be a
 * FrameLayout. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and hand the root to bind. bind finds all twenty-one child views by id in one pass and calls the
 * private constructor only when every lookup succeeds, so a binding never holds a null view. If a
 * lookup fails, bind throws with the name of the first id that is missing. All fields are final
 * and set once, so binding another view tree means calling bind again for a new instance.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.FollowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOtherUserBinding implements ViewBinding {

  /**
   * The root that bind was given, cast to FrameLayout; getRoot returns it so the whole tree can be
   * placed in a window or container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View backView;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final FrameLayout headPortraitLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TabLayout infoTabs;

  @NonNull
  public final ViewPager infoPager;

  @NonNull
  public final ImageView medalOne;

  @NonNull
  public final ImageView medalThree;

  @NonNull
  public final ImageView medalTwo;

  @NonNull
  public final LinearLayout medalLayout;

  @NonNull
  public final TextView profile;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View titleBackView;

  @NonNull
  public final FollowView titleFollowView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView level;

  /**
   * Parameters follow the order bind passes them, not the field order. Several share a type: four
   * ImageViews, four Views, four TextViews, two FollowViews and two ConstraintLayouts. Swapping
   * two of the same type here or in the call still compiles but wires the wrong view to a field.
   */
  private ActivityOtherUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView headPortrait,
      @NonNull FrameLayout headPortraitLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout medalLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TabLayout infoTabs, @NonNull TextView authorName, @NonNull TextView level,
      @NonNull TextView profile, @NonNull TextView titleName, @NonNull View backView,
      @NonNull FollowView followView, @NonNull ImageView medalOne, @NonNull ImageView medalTwo,
      @NonNull ImageView medalThree, @NonNull View statusBarView, @NonNull View titleBackView,
      @NonNull FollowView titleFollowView, @NonNull View topView, @NonNull ViewPager infoPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authorName = authorName;
    this.backView = backView;
    this.followView = followView;
    this.headPortrait = headPortrait;
    this.headPortraitLayout = headPortraitLayout;
    this.headerLayout = headerLayout;
    this.infoTabs = infoTabs;
    this.infoPager = infoPager;
    this.level = level;
    this.medalOne = medalOne;
    this.medalThree = medalThree;
    this.medalTwo = medalTwo;
    this.medalLayout = medalLayout;
    this.profile = profile;
    this.statusBarView = statusBarView;
    this.titleBackView = titleBackView;
    this.titleFollowView = titleFollowView;
    this.titleName = titleName;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied and the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is always false here and done by hand below, so bind receives the layout's own
    // root rather than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_other_user, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout. findViewById searches rootView and its
   * descendants, so each id should occur once there, or the first match found is used.
   */
  @NonNull
  public static ActivityOtherUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // If a view with this id exists but is not an AppBarLayout, the generic findViewById result
      // fails its cast on assignment with a ClassCastException rather than the missing-view
      // exception. The same holds for every lookup below.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.layout_head_portrait;
      FrameLayout headPortraitLayout = rootView.findViewById(id);
      if (headPortraitLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_medal;
      LinearLayout medalLayout = rootView.findViewById(id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tl_info;
      TabLayout infoTabs = rootView.findViewById(id);
      if (infoTabs == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_back;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.view_follow;
      FollowView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.view_medal_1;
      ImageView medalOne = rootView.findViewById(id);
      if (medalOne == null) {
        break missingId;
      }

      id = R.id.view_medal_2;
      ImageView medalTwo = rootView.findViewById(id);
      if (medalTwo == null) {
        break missingId;
      }

      id = R.id.view_medal_3;
      ImageView medalThree = rootView.findViewById(id);
      if (medalThree == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_title_back;
      View titleBackView = rootView.findViewById(id);
      if (titleBackView == null) {
        break missingId;
      }

      id = R.id.view_title_follow;
      FollowView titleFollowView = rootView.findViewById(id);
      if (titleFollowView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_info;
      ViewPager infoPager = rootView.findViewById(id);
      if (infoPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The cast throws ClassCastException
      // if the layout's root is anything other than a FrameLayout.
      return new ActivityOtherUserBinding((FrameLayout) rootView, appBarLayout, headPortrait,
          headPortraitLayout, headerLayout, medalLayout, titleLayout, infoTabs, authorName, level,
          profile, titleName, backView, followView, medalOne, medalTwo, medalThree, statusBarView,
          titleBackView, titleFollowView, topView, infoPager);
    }
    // Reached only through a break, with id left at the failing lookup. getResourceName gives the
    // package:type/entry name, so a missing tl_info ends the message with id/tl_info. Lookups
    // after the failing one never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
