/*
 * Holds typed references to the eleven child views of the item_comment layout plus its
 * ConstraintLayout root, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree and pass it to bind. bind finds each child by ID and hands them to the
 * private constructor only when all are present. A caller that already has an inflated tree can
 * call bind directly.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, so callers get
   * that type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allComment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView subCommentList;

  @NonNull
  public final ConstraintLayout subCommentLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout userLayout;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allComment,
      @NonNull TextView content, @NonNull ImageView headPortrait, @NonNull TextView level,
      @NonNull ImageView medal, @NonNull TextView name, @NonNull RecyclerView subCommentList,
      @NonNull ConstraintLayout subCommentLayout, @NonNull TextView time, @NonNull View view,
      @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    this.allComment = allComment;
    this.content = content;
    this.headPortrait = headPortrait;
    this.level = level;
    this.medal = medal;
    this.name = name;
    this.subCommentList = subCommentList;
    this.subCommentLayout = subCommentLayout;
    this.time = time;
    this.view = view;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not converted to layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent's type without adding the view. Attaching is done separately below, so attachToParent
    // true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each step writes its ID into id before the lookup, so a break out of the labelled block
    // leaves the absent view's ID behind. If tv_name and tv_time were both absent, tv_name is
    // checked first and is the one named.
    missingId: {
      id = R.id.cl_sub_comment;
      ConstraintLayout subCommentLayout = rootView.findViewById(id);
      if (subCommentLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView medal = rootView.findViewById(id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.rv_sub_comment;
      RecyclerView subCommentList = rootView.findViewById(id);
      if (subCommentList == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView allComment = rootView.findViewById(id);
      if (allComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only after every lookup found its view. The cast requires the layout's root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, allComment, content, headPortrait,
          level, medal, name, subCommentList, subCommentLayout, time, view, userLayout);
    }
    // getResourceName gives the package:type/name form of the ID for the message, and it is only
    // called on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
