/*
 * Wraps the layout_main_home_tab layout, whose root is a RelativeLayout with one TextView. The
 * inflate overloads inflate the layout and then call bind. bind resolves the TextView by id or
 * throws a NullPointerException naming that id, so callers never see a half-filled binding.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class LayoutMainHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMainHomeTab;

  private LayoutMainHomeTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMainHomeTab) {
    this.rootView = rootView;
    this.tvMainHomeTab = tvMainHomeTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when it is not attached; attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView tvMainHomeTab = rootView.findViewById(R.id.tv_main_home_tab);
      if (tvMainHomeTab == null) {
        id = R.id.tv_main_home_tab;
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException instead of the
      // missing-view exception.
      return new LayoutMainHomeTabBinding((RelativeLayout) rootView, tvMainHomeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
