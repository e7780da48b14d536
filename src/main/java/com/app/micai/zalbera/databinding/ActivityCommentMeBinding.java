/*
 * Binds the activity_comment_me layout: a ConstraintLayout root with a title bar, a paging content
 * list and a state view. bind resolves the three children in order and throws, naming the first
 * missing id. Both inflate overloads end in bind, so no binding exists without all three views.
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

public final class ActivityCommentMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final PagingRecyclerView rvContent;

    @NonNull
    public final StateView stateView;

    /**
     * Only bind constructs instances, after checking each view.
     */
    private ActivityCommentMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTitle commonTitle, @NonNull PagingRecyclerView rvContent,
            @NonNull StateView stateView) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.rvContent = rvContent;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the layout root reaches bind; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_comment_me, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentMeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.common_title;
            CommonTitle commonTitle = rootView.findViewById(id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.rv_content;
            PagingRecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.state_view;
            StateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            // Casting assumes the layout's root element is a ConstraintLayout.
            return new ActivityCommentMeBinding((ConstraintLayout) rootView, commonTitle, rvContent,
                    stateView);
        }
        // Uses the resource name of the failing id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
