/*
 * Wraps the layout_main_tab layout: a ConstraintLayout root holding an ImageView and a TextView.
 * inflate builds the view tree and calls bind. bind resolves both children by id in a fixed order
 * and builds the binding only when both are found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainTab;

  @NonNull
  public final TextView tvMainTab;

  private LayoutMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMainTab,
      @NonNull TextView tvMainTab) {
    this.rootView = rootView;
    this.ivMainTab = ivMainTab;
    this.tvMainTab = tvMainTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; whether it is added to parent is
    // decided by the following check.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The image is checked first, so when both views are absent the exception names iv_main_tab,
      // not tv_main_tab.
      ImageView ivMainTab = rootView.findViewById(R.id.iv_main_tab);
      if (ivMainTab == null) {
        id = R.id.iv_main_tab;
        break missingId;
      }

      TextView tvMainTab = rootView.findViewById(R.id.tv_main_tab);
      if (tvMainTab == null) {
        id = R.id.tv_main_tab;
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutMainTabBinding((ConstraintLayout) rootView, ivMainTab, tvMainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
