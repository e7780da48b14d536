/*
 * Holds typed references to the five required children of the activity_exchange_records layout: a
 * button, the title, an empty-state container, the paging list and a state view. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID in a
 * fixed order and either returns a fully filled instance or throws, naming the first ID it could
 * not find. Every field is final and set once in the private constructor, so an instance never
 * exists with a view missing.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class ActivityExchangeRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTask;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final PagingRecyclerView rvList;

  @NonNull
  public final StateView stateView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityExchangeRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTask, @NonNull CommonTitle commonTitle, @NonNull LinearLayout layoutEmpty,
      @NonNull PagingRecyclerView rvList, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.btnTask = btnTask;
    this.commonTitle = commonTitle;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent without attaching it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_exchange_records, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Success returns from
    // inside the block, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.btn_task;
      Button btnTask = rootView.findViewById(id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      PagingRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      return new ActivityExchangeRecordsBinding((ConstraintLayout) rootView, btnTask, commonTitle,
          layoutEmpty, rvList, stateView);
    }
    // id still holds the last ID tried, so the message names exactly the view that was not found.
    // For example, if btn_task is found but common_title is not, the message ends with the full
    // resource name ending in "id/common_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
