/*
 * Holds typed references to the fourteen child views of the item_comment_header layout under a
 * LinearLayout root, including a FollowView, two RecyclerViews and a FrameLayout. Both inflate
 * overloads build the tree and delegate to bind, which finds every child by ID. bind builds the
 * binding only when all children are present, and otherwise throws with the name of the first
 * absent ID in lookup order. All fields are final, so a binding keeps the views of the tree it was
 * made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.FollowView;

public final class ItemCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final FollowView follow;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView liked;

  @NonNull
  public final ImageView medal;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final LinearLayout nativeHeader;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The parameter names imgs, videos and flWebContainer differ from the fields imageList,
   * videoList and webContainer that store them, so match arguments by position when editing the
   * call in bind.
   */
  private ItemCommentHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView commentNum,
      @NonNull TextView content, @NonNull FollowView follow, @NonNull ImageView headPortrait,
      @NonNull RecyclerView imgs, @NonNull RecyclerView videos, @NonNull TextView level,
      @NonNull TextView liked, @NonNull ImageView medal, @NonNull TextView name,
      @NonNull TextView time, @NonNull ConstraintLayout userLayout,
      @NonNull LinearLayout nativeHeader, @NonNull FrameLayout flWebContainer) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.content = content;
    this.follow = follow;
    this.headPortrait = headPortrait;
    this.imageList = imgs;
    this.videoList = videos;
    this.level = level;
    this.liked = liked;
    this.medal = medal;
    this.name = name;
    this.time = time;
    this.userLayout = userLayout;
    this.nativeHeader = nativeHeader;
    this.webContainer = flWebContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params without attaching, and the check below
    // attaches. attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // fl_web_container is checked first and view_follow last, so if both are absent the message
    // names fl_web_container.
    missingId: {
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = rootView.findViewById(id);
      if (flWebContainer == null) {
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

      id = R.id.ll_native_header;
      LinearLayout nativeHeader = rootView.findViewById(id);
      if (nativeHeader == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView videos = rootView.findViewById(id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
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

      id = R.id.tv_liked;
      TextView liked = rootView.findViewById(id);
      if (liked == null) {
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

      id = R.id.view_follow;
      // The generic findViewById result is cast to FollowView here. A view of another class at
      // view_follow throws ClassCastException rather than reaching the missing-view message.
      FollowView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and getRoot then returns it with
      // that type.
      return new ItemCommentHeaderBinding((LinearLayout) rootView, commentNum, content, follow,
          headPortrait, imgs, videos, level, liked, medal, name, time, userLayout, nativeHeader,
          flWebContainer);
    }
    // getResourceName yields the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
