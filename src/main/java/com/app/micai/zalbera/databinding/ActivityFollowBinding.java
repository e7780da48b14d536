/*
 * Binds the activity_follow layout: a ConstraintLayout root holding a title, a paging list stored
 * as rvAttention, and a state view. The inflate overloads only build the tree and defer to bind,
 * so a freshly inflated tree and an existing one pass the same checks. bind tries common_title,
 * rv_attention and state_view in turn and stops at the first one not found.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final PagingRecyclerView rvAttention;

  @NonNull
  public final StateView stateView;

  private ActivityFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull PagingRecyclerView rvAttention,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvAttention = rvAttention;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent and does not attach, so the caller must add getRoot() to
    // a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.rv_attention;
      // The view under rv_attention must really be a PagingRecyclerView; any other type makes this
      // assignment throw ClassCastException.
      PagingRecyclerView rvAttention = rootView.findViewById(id);
      if (rvAttention == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      return new ActivityFollowBinding((ConstraintLayout) rootView, commonTitle, rvAttention,
          stateView);
    }
    // Lookups after the failing one are skipped, so only one missing ID is reported even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
