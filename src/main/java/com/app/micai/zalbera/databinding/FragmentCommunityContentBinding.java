/*
 * Binds the community content layout's root to a loading include, a paging list, a swipe-refresh
 * container and a state view. Both inflate overloads build the tree and funnel into bind. bind
 * checks the four children by id in a fixed order, wraps the loading view through
 * DialogLoadingBinding.bind, and throws NullPointerException naming the first missing id. The
 * fields are final, so a binding always refers to the views it was built from.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class FragmentCommunityContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialogLoadingBinding loadingBinding;

  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  private FragmentCommunityContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogLoadingBinding layoutLoading,
      @NonNull PagingRecyclerView rvCommunityContent,
      @NonNull SwipeRefreshLayout srlCommunityContent, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.loadingBinding = layoutLoading;
    this.recyclerView = rvCommunityContent;
    this.refreshLayout = srlCommunityContent;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while leaving attachment to attachToParent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_community_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      // DialogLoadingBinding.bind runs before the remaining lookups, so if it throws,
      // rv_community_content and the views after it are never searched.
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.rv_community_content;
      PagingRecyclerView rvCommunityContent = rootView.findViewById(id);
      if (rvCommunityContent == null) {
        break missingId;
      }

      id = R.id.srl_community_content;
      SwipeRefreshLayout srlCommunityContent = rootView.findViewById(id);
      if (srlCommunityContent == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException after all lookups succeed.
      return new FragmentCommunityContentBinding((ConstraintLayout) rootView,
          binding_layoutLoading, rvCommunityContent, srlCommunityContent, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
