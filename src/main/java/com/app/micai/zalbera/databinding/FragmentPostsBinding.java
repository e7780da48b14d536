/*
 * Binds the fragment_posts layout: a FrameLayout root, a loading-dialog sub-binding, a
 * PagingRecyclerView and a StateView. Both inflate overloads end in bind, which checks the three
 * IDs in order and throws a NullPointerException naming the first one not found. Otherwise it
 * builds an instance whose fields are all set and final.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class FragmentPostsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DialogLoadingBinding layoutLoading;

    @NonNull
    public final PagingRecyclerView rvPosts;

    @NonNull
    public final StateView stateView;

    private FragmentPostsBinding(@NonNull FrameLayout rootView,
            @NonNull DialogLoadingBinding layoutLoading, @NonNull PagingRecyclerView rvPosts,
            @NonNull StateView stateView) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.rvPosts = rvPosts;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind needs for its FrameLayout
        // cast. Attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.fragment_posts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The included loading layout is found as a plain View and wrapped by
            // DialogLoadingBinding.bind. Only that wrapper is kept.
            id = R.id.layout_loading;
            View layoutLoading = rootView.findViewById(id);
            if (layoutLoading == null) {
                break missingId;
            }
            DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

            id = R.id.rv_posts;
            PagingRecyclerView rvPosts = rootView.findViewById(id);
            if (rvPosts == null) {
                break missingId;
            }

            id = R.id.state_view;
            StateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the layout's root is another type.
            // It runs only after all three lookups have passed.
            return new FragmentPostsBinding((FrameLayout) rootView, binding_layoutLoading, rvPosts,
                    stateView);
        }
        // Converts the failing id into its resource name, so the message points to the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
