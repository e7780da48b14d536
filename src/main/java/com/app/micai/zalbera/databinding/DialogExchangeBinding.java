/*
 * Gives typed access to the dialog_exchange layout: a FrameLayout root holding a Button, a
 * RecyclerView bound as optionList, two TextViews bound as goldCoinNum and nameText, and a plain
 * View bound as closeView. inflate produces the tree and calls bind, which finds the five children
 * in a fixed order. bind constructs the binding only when every child exists, so no public field
 * is null afterward.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button exchangeButton;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView goldCoinNum;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View closeView;

  private DialogExchangeBinding(@NonNull FrameLayout rootView, @NonNull Button exchangeButton,
      @NonNull RecyclerView optionList, @NonNull TextView goldCoinNum, @NonNull TextView nameText,
      @NonNull View closeView) {
    this.rootView = rootView;
    this.exchangeButton = exchangeButton;
    this.optionList = optionList;
    this.goldCoinNum = goldCoinNum;
    this.nameText = nameText;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only for layout params during inflation; the root joins it
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      Button exchangeButton = rootView.findViewById(id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num;
      TextView goldCoinNum = rootView.findViewById(id);
      if (goldCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // view_close is typed as a plain View, so a widget of any kind with that id passes. It is
      // checked last, so its absence is reported only if the four earlier ids were found.
      id = R.id.view_close;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // The constructor's argument order matches the lookup order above. The FrameLayout cast
      // throws ClassCastException if bind is handed a root of another type.
      return new DialogExchangeBinding((FrameLayout) rootView, exchangeButton, optionList,
          goldCoinNum, nameText, closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
