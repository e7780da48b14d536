/*
 * Inflates or binds the item_goods_detail_imgs layout, a FrameLayout root holding one required
 * ImageView. Both inflate overloads funnel into bind, which finds the image by id and either
 * builds the binding or throws with the missing id's resource name.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemGoodsDetailImgsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemDetailImg;

  private ItemGoodsDetailImgsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemDetailImg) {
    this.rootView = rootView;
    this.ivItemDetailImg = ivItemDetailImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's
    // layout_* attributes are not turned into params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_detail_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailImgsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_item_detail_img;
      ImageView ivItemDetailImg = rootView.findViewById(id);
      if (ivItemDetailImg == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's FrameLayout root; any other root
      // type throws ClassCastException.
      return new ItemGoodsDetailImgsBinding((FrameLayout) rootView, ivItemDetailImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
