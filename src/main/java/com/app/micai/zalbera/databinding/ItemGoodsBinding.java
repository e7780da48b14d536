/*
 * Inflates or binds the item_goods layout, whose root is a CardView, and exposes its image view
 * and two text views as final fields. Callers use one of the two inflate methods or bind, and both
 * inflate paths end in bind. bind looks up every required child and throws if any is absent, so a
 * returned object always holds non-null references.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

/**
 * Instances come only from bind, since the constructor is private, and each one holds views from a
 * single inflated tree.
 */
public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoldCoinNum;

  @NonNull
  public final TextView tvName;

  private ItemGoodsBinding(@NonNull CardView rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoldCoinNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoldCoinNum = tvGoldCoinNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build the root's layout
    // params from that parent, and attaching is then done below. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num;
      TextView tvGoldCoinNum = rootView.findViewById(id);
      if (tvGoldCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be the CardView root; any other view type throws
      // ClassCastException here.
      return new ItemGoodsBinding((CardView) rootView, ivGoods, tvGoldCoinNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
