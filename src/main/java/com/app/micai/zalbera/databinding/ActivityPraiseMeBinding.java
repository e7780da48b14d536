/*
 * Gives typed access to the three views of the activity_praise_me layout under its
 * ConstraintLayout root. inflate inflates the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind looks the views up by id and either builds the binding with all of
 * them or throws naming the first one missing.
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

public final class ActivityPraiseMeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagingRecyclerView contentList;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final CommonTitle titleBar;

  /**
   * Parameter order differs from the lookup order in bind: the title is looked up first but passed
   * last. Both sides must change together.
   */
  private ActivityPraiseMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagingRecyclerView contentList, @NonNull StateView stateView,
      @NonNull CommonTitle titleBar) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by hand so bind gets this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_praise_me, parent, false);
    // With attachToParent true a parent is required; a null one makes addView throw before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseMeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      PagingRecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      return new ActivityPraiseMeBinding((ConstraintLayout) rootView, contentList, stateView,
          titleBar);
    }
    // Only the first missing view is named. With rv_content absent, state_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
