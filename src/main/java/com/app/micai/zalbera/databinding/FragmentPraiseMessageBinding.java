/*
 * Wraps the fragment_praise_message layout, which exposes no child views by ID, so the binding
 * holds only its FrameLayout root. inflate builds the tree and bind casts it, with no lookups and
 * so no missing-ID error.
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

public final class FragmentPraiseMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentPraiseMessageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPraiseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPraiseMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_praise_message, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPraiseMessageBinding bind(@NonNull View rootView) {
        // The only check is for a null root, which throws with the parameter name. A non-null root
        // that is not a FrameLayout fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentPraiseMessageBinding((FrameLayout) rootView);
    }
}
