/*
 * Holds typed references to the root of the collect layout and its three required children: a
 * loading include, a paging list and a state view. Both inflate overloads build the view tree and
 * hand it to bind. bind resolves each child by id in a fixed order and throws as soon as one is
 * absent.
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
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialogLoadingBinding loadingBinding;

  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  private FragmentCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogLoadingBinding layoutLoading, @NonNull PagingRecyclerView rvCollect,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.loadingBinding = layoutLoading;
    this.recyclerView = rvCollect;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params without attaching. The manual
    // addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first child not found. If
    // rv_collect is missing, the message reports that id and state_view is never searched.
    missingId: {
      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.rv_collect;
      PagingRecyclerView rvCollect = rootView.findViewById(id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentCollectBinding((ConstraintLayout) rootView, binding_layoutLoading,
          rvCollect, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
