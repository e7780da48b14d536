/*
 * Holds typed references to the views of the item_planet_simplify layout: five ConstraintLayout
 * rows, five TextViews and a divider under a ConstraintLayout root. Callers can then reach these
 * views without their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind, and bind can also be used directly on a tree that already exists. bind resolves
 * all eleven children by ID before the private constructor runs, so an instance exists only when
 * every one was found; otherwise it throws, naming the first absent ID.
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

public final class ItemPlanetSimplifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFall;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clSing;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSing;

  /**
   * Typed as a plain View, so bind only requires that some view carries view_divider, whatever its
   * class.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPlanetSimplifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFall, @NonNull ConstraintLayout clHeight,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPosition,
      @NonNull ConstraintLayout clSing, @NonNull TextView tvFall, @NonNull TextView tvHeight,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSing,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clFall = clFall;
    this.clHeight = clHeight;
    this.clName = clName;
    this.clPosition = clPosition;
    this.clSing = clSing;
    this.tvFall = tvFall;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSing = tvSing;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root from a container, so the
   * root's layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPlanetSimplifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false, so LayoutInflater builds the root's
   * layout params from the parent's type without adding the root to it. The add happens
   * separately, and only when attachToParent is true. In that case parent must be non-null, or
   * addView fails.
   */
  @NonNull
  public static ItemPlanetSimplifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_planet_simplify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetSimplifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // When a lookup breaks out of the labeled block, the constructor is skipped and id still holds
    // the ID just looked up, which is the missing one. Example: if cl_fall and cl_height are found
    // but cl_name is not, id is R.id.cl_name when the block ends.
    missingId: {
      id = R.id.cl_fall;
      ConstraintLayout clFall = rootView.findViewById(id);
      if (clFall == null) {
        break missingId;
      }

      id = R.id.cl_height;
      ConstraintLayout clHeight = rootView.findViewById(id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_position;
      ConstraintLayout clPosition = rootView.findViewById(id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.cl_sing;
      ConstraintLayout clSing = rootView.findViewById(id);
      if (clSing == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = rootView.findViewById(id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = rootView.findViewById(id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // fails here with ClassCastException.
      return new ItemPlanetSimplifyBinding((ConstraintLayout) rootView, clFall, clHeight, clName,
          clPosition, clSing, tvFall, tvHeight, tvName, tvPosition, tvSing, viewDivider);
    }
    // getResourceName turns the int ID into its full package:id/name form, ending in id/cl_name in
    // the example above, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
