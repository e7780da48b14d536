/*
 * Gives typed access to the views of the activity_confirm_exchange layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order. If every child is found, it returns a binding whose final fields all point into
 * that one tree; otherwise it throws, naming the first id it could not find. Each inflate call
 * makes a new tree with its own binding.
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
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

public final class ActivityConfirmExchangeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEditedAddress;

  @NonNull
  public final LinearLayout layoutNoEditAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoldCoinNum;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Holds the TextView found under the tv_specif id. The field name differs from that id, so
   * search for tv_specif when matching this field to the layout.
   */
  @NonNull
  public final TextView specifText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalGoldCoinNum;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * The tvSpecif parameter is stored in specifText.
   */
  private ActivityConfirmExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchange, @NonNull CommonTitle commonTitle, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutEditedAddress, @NonNull LinearLayout layoutNoEditAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvFreight, @NonNull TextView tvGoldCoinNum,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvName, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSpecif, @NonNull TextView tvTip, @NonNull TextView tvTotalGoldCoinNum) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.commonTitle = commonTitle;
    this.ivPic = ivPic;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutEditedAddress = layoutEditedAddress;
    this.layoutNoEditAddress = layoutNoEditAddress;
    this.tvAddress = tvAddress;
    this.tvFreight = tvFreight;
    this.tvGoldCoinNum = tvGoldCoinNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.specifText = tvSpecif;
    this.tvTip = tvTip;
    this.tvTotalGoldCoinNum = tvTotalGoldCoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached, so the
   * caller must add it to a window or view itself.
   */
  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false. The inflater still uses parent, when
   * given, to build layout params, but it returns the new root rather than the parent; attaching
   * is then done by addView. A true flag needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that rootView holds every required child before building the binding, so no public
   * field is left null.
   */
  @NonNull
  public static ActivityConfirmExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break out of this labeled block leaves id naming
    // the view that failed. Example: if both tv_freight and tv_tip are absent, tv_freight is
    // checked first and is the one reported. findViewById searches the whole subtree of rootView,
    // not only its direct children.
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

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_edited_address;
      LinearLayout layoutEditedAddress = rootView.findViewById(id);
      if (layoutEditedAddress == null) {
        break missingId;
      }

      id = R.id.layout_no_edit_address;
      LinearLayout layoutNoEditAddress = rootView.findViewById(id);
      if (layoutNoEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num;
      TextView tvGoldCoinNum = rootView.findViewById(id);
      if (tvGoldCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_specif;
      TextView tvSpecif = rootView.findViewById(id);
      if (tvSpecif == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_coin_num;
      TextView tvTotalGoldCoinNum = rootView.findViewById(id);
      if (tvTotalGoldCoinNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If bind is given a root of another
      // type, it throws ClassCastException here, after all lookups have passed.
      return new ActivityConfirmExchangeBinding((ConstraintLayout) rootView, btnExchange,
          commonTitle, ivPic, layoutAddress, layoutBottom, layoutEditedAddress, layoutNoEditAddress,
          tvAddress, tvFreight, tvGoldCoinNum, tvGoodsTitle, tvName, tvPhoneNum, tvSpecif, tvTip,
          tvTotalGoldCoinNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
