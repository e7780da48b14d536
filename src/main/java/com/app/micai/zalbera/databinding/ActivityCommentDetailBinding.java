/*
 * Binds the activity_comment_detail layout, whose ConstraintLayout root holds a title bar, a
 * paging list of sub-comments and a bottom bar with a send text view. inflate hands the new view
 * to bind, which resolves the four children in order and throws on the first missing id, so a
 * returned binding never has a null field.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;

public final class ActivityCommentDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final PagingRecyclerView rvSubComment;

    @NonNull
    public final TextView tvSendComment;

    /**
     * Reached only from bind, once all four lookups succeed.
     */
    private ActivityCommentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTitle commonTitle, @NonNull FrameLayout flBottom,
            @NonNull PagingRecyclerView rvSubComment, @NonNull TextView tvSendComment) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.flBottom = flBottom;
        this.rvSubComment = rvSubComment;
        this.tvSendComment = tvSendComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root; attaching is
        // handled by hand when requested.
        View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that the error after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.common_title;
            CommonTitle commonTitle = rootView.findViewById(id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            FrameLayout flBottom = rootView.findViewById(id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.rv_sub_comment;
            PagingRecyclerView rvSubComment = rootView.findViewById(id);
            if (rvSubComment == null) {
                break missingId;
            }

            id = R.id.tv_send_comment;
            TextView tvSendComment = rootView.findViewById(id);
            if (tvSendComment == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root in the layout file.
            return new ActivityCommentDetailBinding((ConstraintLayout) rootView, commonTitle,
                    flBottom, rvSubComment, tvSendComment);
        }
        // Builds the message from the resource name of the first id whose view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
