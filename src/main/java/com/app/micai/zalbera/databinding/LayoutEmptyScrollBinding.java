/*
 * Wraps an inflated layout_empty_scroll layout whose root is a NestedScrollView. No child views
 * are bound, so the binding holds only the root and getRoot returns it.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class LayoutEmptyScrollBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutEmptyScrollBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout root, using parent only for layout params. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_empty_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyScrollBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, since there are no child lookups. Without it, a
    // null rootView would pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a NestedScrollView or this cast throws ClassCastException.
    return new LayoutEmptyScrollBinding((NestedScrollView) rootView);
  }
}
