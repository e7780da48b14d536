/*
 * Inflates or binds the item_goods_option layout: a FrameLayout root with one required TextView
 * exposed as tvGoodsOption. inflate always hands the new tree to bind, so a successful call
 * guarantees the field is non-null. A tree without tv_goods_option fails with a
 * NullPointerException naming it.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemGoodsOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGoodsOption;

  private ItemGoodsOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGoodsOption) {
    this.rootView = rootView;
    this.tvGoodsOption = tvGoodsOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below. The inflater itself is never told to
    // attach, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_goods_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_goods_option;
      // findViewById searches the root and all its descendants, so the text view may sit at any
      // depth of the item.
      TextView tvGoodsOption = rootView.findViewById(id);
      if (tvGoodsOption == null) {
        break missingId;
      }

      return new ItemGoodsOptionBinding((FrameLayout) rootView, tvGoodsOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
