/*
 * Wraps an inflated layout_empty layout, exposing a FrameLayout, a TextView and two plain Views as
 * public final fields under a LinearLayout root. inflate passes the root to bind, which checks the
 * four ids in order and throws, naming the first one that is missing.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Typed as View, so bind stores whatever view carries this id without a cast. Any widget class
   * satisfies it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View errorView;

  /**
   * Private, so a binding only exists after bind has found all four children.
   */
  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout imageLayout,
      @NonNull TextView stateText, @NonNull View emptyView, @NonNull View errorView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.stateText = stateText;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here. Attachment is done by hand below, so bind casts
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps to the throw. For example, if tv_state_text is missing, the
    // view_empty and view_error lookups are skipped and the message names tv_state_text.
    missingId: {
      id = R.id.layout_img;
      FrameLayout imageLayout = (FrameLayout) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tv_state_text;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // There is no cast on this lookup, so only absence, not view type, can make it fail.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.view_error;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutEmptyBinding((LinearLayout) rootView, imageLayout, stateText, emptyView,
          errorView);
    }
    // Reports the failing id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
