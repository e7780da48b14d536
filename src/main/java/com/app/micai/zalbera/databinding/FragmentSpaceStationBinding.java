/*
 * Holds only the ConstraintLayout root of fragment_space_station. The layout exposes no child
 * views by ID, so bind has nothing to look up and just checks for null and casts.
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

public final class FragmentSpaceStationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSpaceStationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpaceStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpaceStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, so the cast in bind applies to the
        // right view. Attaching, when asked for, is done by addView.
        View root = inflater.inflate(R.layout.fragment_space_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpaceStationBinding bind(@NonNull View rootView) {
        // A null root throws with the parameter name as the message. A root that is not a
        // ConstraintLayout fails with ClassCastException on the next line instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentSpaceStationBinding((ConstraintLayout) rootView);
    }
}
