/*
 * Gives typed access to the item_qtz_right layout: a LinearLayout, a TextView and a RecyclerView
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves
 * the three children in order. The binding is built only if all three are present; otherwise bind
 * throws with the first missing ID.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemQtzRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Nothing in this class configures the RecyclerView; any adapter or layout manager comes from
   * the caller or from the XML.
   */
  @NonNull
  public final RecyclerView rvQtzSub;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; bind passes it only views that were all found, so every field is non-null.
   */
  private ItemQtzRightBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llDate,
      @NonNull RecyclerView rvQtzSub, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rvQtzSub = rvQtzSub;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQtzRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false, so the parent only decides the root's layout
   * params. The root is added through addView only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemQtzRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qtz_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQtzRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Example: if ll_date is found but rv_qtz_sub is not, the break skips the tv_date lookup, and
    // id stays at R.id.rv_qtz_sub for the message below. A missing tv_date would still go
    // unnoticed until the first error is resolved.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rv_qtz_sub;
      RecyclerView rvQtzSub = rootView.findViewById(id);
      if (rvQtzSub == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; getRoot later returns it with that type.
      return new ItemQtzRightBinding((ConstraintLayout) rootView, llDate, rvQtzSub, tvDate);
    }
    // getResourceName yields the full package:id/name of the missing view, for example one ending
    // in id/rv_qtz_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
