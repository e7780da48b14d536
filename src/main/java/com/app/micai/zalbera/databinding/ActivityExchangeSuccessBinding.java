/*
 * Binds the activity_exchange_success layout, whose root is a LinearLayout, to final fields for
 * its two buttons and its title view. inflate creates the tree, using the parent only for layout
 * params, and attaches it only on request. It then passes the root to bind, which checks
 * btn_to_main, btn_view_order and common_title in that order. bind returns a complete binding or
 * throws at the first missing ID.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

public final class ActivityExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToMain;

  @NonNull
  public final Button btnViewOrder;

  @NonNull
  public final CommonTitle commonTitle;

  private ActivityExchangeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToMain, @NonNull Button btnViewOrder, @NonNull CommonTitle commonTitle) {
    this.rootView = rootView;
    this.btnToMain = btnToMain;
    this.btnViewOrder = btnViewOrder;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes get no parent-derived params, and
    // nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_to_main;
      Button btnToMain = rootView.findViewById(id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.btn_view_order;
      Button btnViewOrder = rootView.findViewById(id);
      if (btnViewOrder == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExchangeSuccessBinding((LinearLayout) rootView, btnToMain, btnViewOrder,
          commonTitle);
    }
    // Names the first ID, in lookup order, that findViewById did not find in the root or its
    // descendants. Later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
