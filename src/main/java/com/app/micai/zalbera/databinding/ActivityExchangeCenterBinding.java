/*
 * Gives typed access to the views of the activity_exchange_center layout. inflate builds the tree
 * and passes it to bind. bind resolves each view by id and returns final references, or throws
 * naming the first id that is absent. Two fields are renamed from their ids: recyclerView comes
 * from rv_list and statusView from state_view.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class ActivityExchangeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final StateView statusView;

  @NonNull
  public final TextView tvExchangeRecords;

  @NonNull
  public final TextView tvGoldCoinNum;

  @NonNull
  public final TextView tvGoldTip;

  /**
   * The rvList and stateView parameters are stored as recyclerView and statusView; the other
   * parameters keep their names.
   */
  private ActivityExchangeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull PagingRecyclerView rvList, @NonNull StateView stateView,
      @NonNull TextView tvExchangeRecords, @NonNull TextView tvGoldCoinNum,
      @NonNull TextView tvGoldTip) {
    this.rootView = rootView;
    this.recyclerView = rvList;
    this.statusView = stateView;
    this.tvExchangeRecords = tvExchangeRecords;
    this.tvGoldCoinNum = tvGoldCoinNum;
    this.tvGoldTip = tvGoldTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater always gets false, it returns the new root; parent, when given, only
   * supplies layout params. attachToParent set to true needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is rv_list, state_view, tv_exchange_records, tv_gold_coin_num, then
    // tv_gold_tip. If several are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.rv_list;
      PagingRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_exchange_records;
      TextView tvExchangeRecords = rootView.findViewById(id);
      if (tvExchangeRecords == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num;
      TextView tvGoldCoinNum = rootView.findViewById(id);
      if (tvGoldCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip;
      TextView tvGoldTip = rootView.findViewById(id);
      if (tvGoldTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExchangeCenterBinding((LinearLayout) rootView, rvList, stateView,
          tvExchangeRecords, tvGoldCoinNum, tvGoldTip);
    }
    // Reached only through a break. The last id set is turned into its resource name to identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
