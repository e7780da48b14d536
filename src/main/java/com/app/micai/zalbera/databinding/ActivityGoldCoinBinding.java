/*
 * Binds the activity_gold_coin layout: a ConstraintLayout root with a title, a paging list stored
 * as rvGoldCoin, and a state view. inflate builds the tree, attaches it only when asked, and hands
 * the root to bind. bind resolves common_title, rv_gold_coin and state_view in that order and
 * returns an instance only when all three exist; otherwise it throws with the resource name of the
 * first one missing.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;
import com.app.micai.zalbera.ui.view.StateView;

public final class ActivityGoldCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final PagingRecyclerView rvGoldCoin;

  @NonNull
  public final StateView stateView;

  private ActivityGoldCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull PagingRecyclerView rvGoldCoin,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvGoldCoin = rvGoldCoin;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so no layout params come from a parent; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.rv_gold_coin;
      // findViewById searches the root and its descendants depth-first and returns the first
      // match. If rv_gold_coin appeared twice, the first one in tree order would be bound.
      PagingRecyclerView rvGoldCoin = rootView.findViewById(id);
      if (rvGoldCoin == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      return new ActivityGoldCoinBinding((ConstraintLayout) rootView, commonTitle, rvGoldCoin,
          stateView);
    }
    // Reached only through a break above. id holds the failing ID, so the message points at the
    // view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
