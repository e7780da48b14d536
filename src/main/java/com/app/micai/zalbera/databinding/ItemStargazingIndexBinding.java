/*
 * Wraps the item_stargazing_index layout. bind finds three TextViews and keeps them alongside the
 * ConstraintLayout root. inflate creates the tree and delegates to bind. A missing view stops the
 * lookup and raises a NullPointerException naming its ID.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemStargazingIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with ID tv_condes, so renaming either the field or the ID does not change
   * the other.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvTitle;

  private ItemStargazingIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvConditions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvConditions = tvConditions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStargazingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStargazingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the layout's own root, ready
    // for bind.
    View root = inflater.inflate(R.layout.item_stargazing_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStargazingIndexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Checks run in the order tv_condes, tv_conditions, tv_title, and only the first missing ID is
    // reported.
    missingId: {
      id = R.id.tv_condes;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_conditions;
      TextView tvConditions = (TextView) rootView.findViewById(id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemStargazingIndexBinding((ConstraintLayout) rootView, tvDescription, tvConditions,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
