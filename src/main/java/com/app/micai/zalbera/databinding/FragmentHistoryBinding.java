/*
 * Wraps the history screen's layout in a typed object. Both inflate overloads build the tree from
 * R.layout.fragment_history and hand its root to bind. bind looks up the loading include, the
 * RecyclerView and the StateView by id and stores them in final fields. If any of the three is
 * missing, bind throws instead of returning a partial binding.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.StateView;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included loading layout, made by DialogLoadingBinding.bind from the
   * view with id layout_loading.
   */
  @NonNull
  public final DialogLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final StateView stateView;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogLoadingBinding layoutLoading, @NonNull RecyclerView rvHistory,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.rvHistory = rvHistory;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params, and attaches by
    // hand below. Passing attachToParent true needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, binding_layoutLoading,
          rvHistory, stateView);
    }
    // Reached only through a break, with id set to the lookup that failed. If both rv_history and
    // state_view are absent, the message names rv_history, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
