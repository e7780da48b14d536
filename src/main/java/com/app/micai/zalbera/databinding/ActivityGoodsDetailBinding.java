/*
 * Collects the fourteen required children of the activity_goods_detail layout into final fields
 * under a ConstraintLayout root: a button, the title, an image, a bottom bar, an image list, eight
 * text views and a plain view. bind walks the IDs in a fixed sequence, one findViewById per child.
 * It either constructs the binding with all fourteen or throws, naming the first missing ID. Both
 * inflate overloads only build the tree and defer to bind, so the same checks guard every entry
 * point.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoldCoinNum;

  @NonNull
  public final TextView tvGoldCoinNumSuffix;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  /**
   * Typed only as View, so bind accepts any view type under view_send_7, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewSend7;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many adjacent
   * parameters share the TextView type, so swapping two would still compile but bind the wrong
   * views.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchange, @NonNull CommonTitle commonTitle, @NonNull ImageView ivPic,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvImgs, @NonNull TextView tvAdd,
      @NonNull TextView tvGoldCoinNum, @NonNull TextView tvGoldCoinNumSuffix,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvInventory,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceSuffix,
      @NonNull View viewSend7) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.commonTitle = commonTitle;
    this.ivPic = ivPic;
    this.layoutBottom = layoutBottom;
    this.rvImgs = rvImgs;
    this.tvAdd = tvAdd;
    this.tvGoldCoinNum = tvGoldCoinNum;
    this.tvGoldCoinNumSuffix = tvGoldCoinNumSuffix;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvInventory = tvInventory;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.viewSend7 = viewSend7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, happens in the next step,
    // so both overloads share one path into bind.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for reporting. If rv_imgs and tv_price are both missing, the exception
    // names rv_imgs because it is tried first.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      // This is a plain RecyclerView, unlike the paging lists in other layouts; the view under
      // rv_imgs must be a RecyclerView or a subclass, or the assignment throws ClassCastException.
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num;
      TextView tvGoldCoinNum = rootView.findViewById(id);
      if (tvGoldCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num_suffix;
      TextView tvGoldCoinNumSuffix = rootView.findViewById(id);
      if (tvGoldCoinNumSuffix == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = rootView.findViewById(id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.view_send_7;
      // No type check is needed here because any view satisfies View; only absence stops the bind.
      View viewSend7 = rootView.findViewById(id);
      if (viewSend7 == null) {
        break missingId;
      }

      // All fourteen references are known to be non-null at this point. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, btnExchange, commonTitle,
          ivPic, layoutBottom, rvImgs, tvAdd, tvGoldCoinNum, tvGoldCoinNumSuffix, tvGoodsTitle,
          tvInventory, tvMarketPrice, tvPrice, tvPriceSuffix, viewSend7);
    }
    // id still holds whichever of the fourteen IDs failed last, so the message names it by full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
