/*
 * Wraps the item_starry_sky_tab_stars layout. bind collects two ConstraintLayouts, a Guideline,
 * six TextViews and an ImageView from under a ConstraintLayout root. inflate creates the tree and
 * passes the root to bind. The ten lookups run in a fixed order, and the first absent ID ends the
 * process with a NullPointerException naming it. Otherwise the result holds a non-null reference
 * to every view.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemStarrySkyTabStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemClFall;

  @NonNull
  public final ConstraintLayout itemClSing;

  /**
   * Taken from the view with ID item_gl. Each lookup's cast must match the view class declared in
   * the layout, here Guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemTvFall;

  @NonNull
  public final TextView itemTvHeight;

  @NonNull
  public final TextView itemTvPosition;

  @NonNull
  public final TextView itemTvSing;

  @NonNull
  public final TextView itemTvStarDesc;

  /**
   * Taken from the view with ID iv_star, so the field name and the ID differ.
   */
  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView tvStarName;

  private ItemStarrySkyTabStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClFall, @NonNull ConstraintLayout itemClSing,
      @NonNull Guideline guideline, @NonNull TextView itemTvFall, @NonNull TextView itemTvHeight,
      @NonNull TextView itemTvPosition, @NonNull TextView itemTvSing,
      @NonNull TextView itemTvStarDesc, @NonNull ImageView starIcon,
      @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.itemClFall = itemClFall;
    this.itemClSing = itemClSing;
    this.guideline = guideline;
    this.itemTvFall = itemTvFall;
    this.itemTvHeight = itemTvHeight;
    this.itemTvPosition = itemTvPosition;
    this.itemTvSing = itemTvSing;
    this.itemTvStarDesc = itemTvStarDesc;
    this.starIcon = starIcon;
    this.tvStarName = tvStarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarrySkyTabStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent-generated layout params, so sizing comes from whatever container
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarrySkyTabStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the item's own root, and a non-null
    // parent only supplies layout params. If attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_starry_sky_tab_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarrySkyTabStarsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // If every view up to item_tv_sing resolves but item_tv_star_desc is absent, id holds
    // R.id.item_tv_star_desc after the break. The iv_star and tv_star_name lookups are then never
    // attempted.
    missingId: {
      id = R.id.item_cl_fall;
      ConstraintLayout itemClFall = (ConstraintLayout) rootView.findViewById(id);
      if (itemClFall == null) {
        break missingId;
      }

      id = R.id.item_cl_sing;
      ConstraintLayout itemClSing = (ConstraintLayout) rootView.findViewById(id);
      if (itemClSing == null) {
        break missingId;
      }

      id = R.id.item_gl;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_tv_fall;
      TextView itemTvFall = (TextView) rootView.findViewById(id);
      if (itemTvFall == null) {
        break missingId;
      }

      id = R.id.item_tv_height;
      TextView itemTvHeight = (TextView) rootView.findViewById(id);
      if (itemTvHeight == null) {
        break missingId;
      }

      id = R.id.item_tv_position;
      TextView itemTvPosition = (TextView) rootView.findViewById(id);
      if (itemTvPosition == null) {
        break missingId;
      }

      id = R.id.item_tv_sing;
      TextView itemTvSing = (TextView) rootView.findViewById(id);
      if (itemTvSing == null) {
        break missingId;
      }

      id = R.id.item_tv_star_desc;
      TextView itemTvStarDesc = (TextView) rootView.findViewById(id);
      if (itemTvStarDesc == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView starIcon = (ImageView) rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = (TextView) rootView.findViewById(id);
      if (tvStarName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemStarrySkyTabStarsBinding((ConstraintLayout) rootView, itemClFall, itemClSing,
          guideline, itemTvFall, itemTvHeight, itemTvPosition, itemTvSing, itemTvStarDesc, starIcon,
          tvStarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
