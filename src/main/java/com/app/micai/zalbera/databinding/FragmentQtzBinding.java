/*
 * Binds the fragment_qtz layout: a ConstraintLayout root holding two RecyclerViews, rvQtzLeft and
 * rvQtzRight. Both inflate overloads pass the new root to bind, which looks up the left list and
 * then the right one. The first null result leaves the labeled block and raises a
 * NullPointerException with that ID's resource name, so a returned instance always has both lists.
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

public final class FragmentQtzBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvQtzLeft;

    @NonNull
    public final RecyclerView rvQtzRight;

    private FragmentQtzBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvQtzLeft,
            @NonNull RecyclerView rvQtzRight) {
        this.rootView = rootView;
        this.rvQtzLeft = rvQtzLeft;
        this.rvQtzRight = rvQtzRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qtz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing ID is reported only after addView, so an attaching call can leave the view
        // in the parent even when binding fails.
        return bind(root);
    }

    @NonNull
    public static FragmentQtzBinding bind(@NonNull View rootView) {
        int id;
        // If only rv_qtz_right is absent, the first lookup passes, id is set to R.id.rv_qtz_right,
        // and the second break reports that name.
        missingId: {
            id = R.id.rv_qtz_left;
            RecyclerView rvQtzLeft = rootView.findViewById(id);
            if (rvQtzLeft == null) {
                break missingId;
            }

            id = R.id.rv_qtz_right;
            RecyclerView rvQtzRight = rootView.findViewById(id);
            if (rvQtzRight == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after both lookups succeed. A root of another
            // type throws ClassCastException here.
            return new FragmentQtzBinding((ConstraintLayout) rootView, rvQtzLeft, rvQtzRight);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
