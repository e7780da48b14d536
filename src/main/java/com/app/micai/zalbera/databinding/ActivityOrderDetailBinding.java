/*
 * Turns the activity_order_detail layout into an object whose final fields hold the order screen's
 * views. These are two buttons, the title bar, a picture, the address, express and tip sections,
 * and text views for names, counts, time and freight. Both inflate methods build the view tree and
 * pass its root to bind, which looks up twenty-one ids in order and hands them to the private
 * constructor. Several fields carry names that differ from the ids they come from, so the
 * id-to-field mapping is in the constructor. A missing id stops bind with a NullPointerException
 * naming it.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * This field is filled from the view with id btn_state, not from an id named after the field.
   */
  @NonNull
  public final Button btnAction;

  /**
   * The field's type is CommonTitle, so bind casts the common_title view to that class; a view of
   * another class there makes the cast throw ClassCastException instead of the missing-view error.
   */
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

  /**
   * This field is filled from the view with id layout_send_type.
   */
  @NonNull
  public final ConstraintLayout layoutExpress;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoldCoinNum;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * This field is filled from the view with id tv_phone_num.
   */
  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSpecif;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalGoldCoinNum;

  /**
   * Arguments are positional, and many share the TextView type, so swapping two in the call from
   * bind would still compile but would store the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnState, @NonNull CommonTitle commonTitle, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutEditedAddress, @NonNull ConstraintLayout layoutSendType,
      @NonNull LinearLayout layoutTip, @NonNull TextView tvAddress, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressNum, @NonNull TextView tvFreight, @NonNull TextView tvGoldCoinNum,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSpecif, @NonNull TextView tvTip,
      @NonNull TextView tvTotalGoldCoinNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnAction = btnState;
    this.commonTitle = commonTitle;
    this.ivPic = ivPic;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutEditedAddress = layoutEditedAddress;
    this.layoutExpress = layoutSendType;
    this.layoutTip = layoutTip;
    this.tvAddress = tvAddress;
    this.tvExpress = tvExpress;
    this.tvExpressNum = tvExpressNum;
    this.tvFreight = tvFreight;
    this.tvGoldCoinNum = tvGoldCoinNum;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvMobile = tvPhoneNum;
    this.tvSpecif = tvSpecif;
    this.tvTip = tvTip;
    this.tvTotalGoldCoinNum = tvTotalGoldCoinNum;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which inflate may have attached to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it identifies the first view that was
    // not found.
    int id;
    // Lookups run in the order the constructor takes its arguments; the first null result breaks
    // out, skipping the rest and the construction.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_state;
      Button btnState = (Button) rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = (CommonTitle) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_edited_address;
      LinearLayout layoutEditedAddress = (LinearLayout) rootView.findViewById(id);
      if (layoutEditedAddress == null) {
        break missingId;
      }

      id = R.id.layout_send_type;
      ConstraintLayout layoutSendType = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSendType == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = (LinearLayout) rootView.findViewById(id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = (TextView) rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_num;
      TextView tvExpressNum = (TextView) rootView.findViewById(id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = (TextView) rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num;
      TextView tvGoldCoinNum = (TextView) rootView.findViewById(id);
      if (tvGoldCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = (TextView) rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_specif;
      TextView tvSpecif = (TextView) rootView.findViewById(id);
      if (tvSpecif == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_coin_num;
      TextView tvTotalGoldCoinNum = (TextView) rootView.findViewById(id);
      if (tvTotalGoldCoinNum == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose root is another class fails
      // here with ClassCastException even when every id was found.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btnCancel, btnState,
          commonTitle, ivPic, layoutAddress, layoutBottom, layoutEditedAddress, layoutSendType,
          layoutTip, tvAddress, tvExpress, tvExpressNum, tvFreight, tvGoldCoinNum, tvGoodsTitle,
          tvName, tvOrderTime, tvPhoneNum, tvSpecif, tvTip, tvTotalGoldCoinNum);
    }
    // Example: if every lookup through tv_order_time succeeds and tv_phone_num fails, id is
    // R.id.tv_phone_num, and the message names that resource even though the field it would fill
    // is tvMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
