/*
 * Holds direct references to the nine child views of item_exchange_records under its LinearLayout
 * root. Both inflate overloads pass the new view tree to bind. bind looks up every child by id and
 * builds the instance only when all are found, and otherwise throws with the first missing id
 * named.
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
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemExchangeRecordsBinding implements ViewBinding {
  /**
   * The top-level view itself, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvActionTip;

  @NonNull
  public final TextView tvPendingTip;

  @NonNull
  public final TextView tvSpecif;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   */
  private ItemExchangeRecordsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivGoods, @NonNull LinearLayout layoutStatus,
      @NonNull TextView tvActionTip, @NonNull TextView tvPendingTip, @NonNull TextView tvSpecif,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivGoods = ivGoods;
    this.layoutStatus = layoutStatus;
    this.tvActionTip = tvActionTip;
    this.tvPendingTip = tvPendingTip;
    this.tvSpecif = tvSpecif;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make the inflater return the parent instead of the row. false is passed,
    // and the root is added below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_exchange_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. Reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.btn_action;
      // findViewById searches the root and its descendants, and the typed assignment casts the
      // result. An id on a view of another type therefore throws ClassCastException.
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_action_tip;
      TextView tvActionTip = rootView.findViewById(id);
      if (tvActionTip == null) {
        break missingId;
      }

      id = R.id.tv_pending_tip;
      TextView tvPendingTip = rootView.findViewById(id);
      if (tvPendingTip == null) {
        break missingId;
      }

      id = R.id.tv_specif;
      TextView tvSpecif = rootView.findViewById(id);
      if (tvSpecif == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemExchangeRecordsBinding((LinearLayout) rootView, btnAction, ivGoods,
          layoutStatus, tvActionTip, tvPendingTip, tvSpecif, tvStatus, tvTitle, tvTotalPrice);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_status gives a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
