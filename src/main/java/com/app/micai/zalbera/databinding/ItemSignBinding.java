/*
 * Binds item_sign, whose FrameLayout root contains an ImageView, a FrameLayout, a LinearLayout and
 * a TextView somewhere beneath it. inflate builds the tree and hands the root to bind. bind checks
 * the four children by ID, in that order, before the private constructor stores them.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemSignBinding implements ViewBinding {
  /**
   * Root kept private and exposed through getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Shares the FrameLayout type with the root, but only the root is reached by a cast; layoutIcon
   * is located by its layout_icon ID.
   */
  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final TextView tvDay;

  /**
   * Private, so instances come only from bind once all four lookups have returned views.
   */
  private ItemSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout layoutIcon, @NonNull LinearLayout layoutSign, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutIcon = layoutIcon;
    this.layoutSign = layoutSign;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params. The root is added
   * to the parent through addView only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Example: if iv_icon and layout_icon resolve but layout_sign does not, the break skips the
    // tv_day lookup and leaves id at R.id.layout_sign for the error message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new ItemSignBinding((FrameLayout) rootView, ivIcon, layoutIcon, layoutSign, tvDay);
    }
    // getResourceName converts the int ID into its package:id/name form, for example one ending in
    // id/layout_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
