/*
 * Binds R.layout.fragment_home, whose root is a FrameLayout, to typed references for a loading
 * include, a SwipeRefreshLayout and a PagingRecyclerView. The inflate overloads create the tree
 * and pass it to bind. bind checks the three ids in order, wraps the include, and either builds
 * the binding through the private constructor or throws naming the first absent id. All fields are
 * final and are set once, so a binding reflects one inflated tree.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included loading layout, built from the view with id layout_loading.
   */
  @NonNull
  public final DialogLoadingBinding layoutLoading;

  /**
   * Assigned from the view with id layout_refresh; the field name and the id differ.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PagingRecyclerView recommendPostsView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull DialogLoadingBinding layoutLoading, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull PagingRecyclerView recommendPostsView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.refreshLayout = refreshLayout;
    this.recommendPostsView = recommendPostsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params but is not attached by inflate
    // itself; the flag below decides that. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wraps the include before the later lookups run. A missing refresh or list view therefore
      // still throws after this call.
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.layout_refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_recommend_posts;
      PagingRecyclerView recommendPostsView = rootView.findViewById(id);
      if (recommendPostsView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root raises
      // ClassCastException rather than the missing-view error.
      return new FragmentHomeBinding((FrameLayout) rootView, binding_layoutLoading, refreshLayout,
          recommendPostsView);
    }
    // id holds the last value assigned before the break, so it names the single view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
