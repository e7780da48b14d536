/*
 * Gives typed access to the views of the activity_detail layout, including a nested
 * DialogLoadingBinding for the loading layout stored under layout_loading. inflate builds the tree
 * and hands it to bind. bind resolves each child by id in a fixed order and throws with the
 * resource name of the first one that is absent. Several fields have names that differ from their
 * layout ids; the constructor does the mapping.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.FollowTextView;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTitleHeadPortrait;

  /**
   * Wraps the view found under layout_loading. Reach the loading layout's own children through
   * this nested binding, not through fields of this class.
   */
  @NonNull
  public final DialogLoadingBinding loadingBinding;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout titleUserLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final PagingRecyclerView commentList;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBack;

  /**
   * Follow control found under view_title_follow. Like collectImage, titleUserLayout,
   * collectLayout and commentList, its field name differs from its id: iv_collect,
   * layout_title_user, ll_collect and rv_comment respectively.
   */
  @NonNull
  public final FollowTextView titleFollowText;

  /**
   * Parameter names follow the layout ids while the fields use other names. The assignments below
   * are the only place the two are paired, so keep them in step when changing parameters.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivCollect, @NonNull ImageView ivMore,
      @NonNull ImageView ivTitleHeadPortrait, @NonNull DialogLoadingBinding layoutLoading,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutTitleUser,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llShare,
      @NonNull PagingRecyclerView rvComment, @NonNull StateView stateView,
      @NonNull TextView tvComment, @NonNull TextView tvTitle, @NonNull View viewBack,
      @NonNull FollowTextView viewTitleFollow) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.collectImage = ivCollect;
    this.ivMore = ivMore;
    this.ivTitleHeadPortrait = ivTitleHeadPortrait;
    this.loadingBinding = layoutLoading;
    this.layoutTitle = layoutTitle;
    this.titleUserLayout = layoutTitleUser;
    this.collectLayout = llCollect;
    this.llShare = llShare;
    this.commentList = rvComment;
    this.stateView = stateView;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
    this.titleFollowText = viewTitleFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that it returns the new root even when parent is given; parent then
   * only supplies layout params. addView requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break leaves the failing id set. The order of the lookups
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title_head_portrait;
      ImageView ivTitleHeadPortrait = rootView.findViewById(id);
      if (ivTitleHeadPortrait == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Looked up as a plain View, because here only its presence is checked. Its typed children
      // are handled by DialogLoadingBinding.bind below.
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so any failure it raises comes ahead of the
      // checks for later ids such as layout_title.
      DialogLoadingBinding layoutLoadingBinding = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_user;
      LinearLayout layoutTitleUser = rootView.findViewById(id);
      if (layoutTitleUser == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      PagingRecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_back;
      // view_back is held only as a View, so a view of any type under that id passes this check.
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_title_follow;
      FollowTextView viewTitleFollow = rootView.findViewById(id);
      if (viewTitleFollow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityDetailBinding((ConstraintLayout) rootView, clBottom, ivCollect, ivMore,
          ivTitleHeadPortrait, layoutLoadingBinding, layoutTitle, layoutTitleUser, llCollect,
          llShare, rvComment, stateView, tvComment, tvTitle, viewBack, viewTitleFollow);
    }
    // Reached only through a break. The id left set by the failed lookup is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so
    // callers never get a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
