/*
 * Wraps an inflated item_tab_home_star layout, exposing six TextViews and one ImageView as public
 * final fields under a ConstraintLayout root. Both inflate overloads end in bind. bind finds the
 * seven children by id in order, then either constructs the binding or throws NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemTabHomeStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fall;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView sing;

  @NonNull
  public final TextView starDesc;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView starName;

  /**
   * Private, so the only way to get an instance is through bind after all seven lookups succeed.
   */
  private ItemTabHomeStarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fall,
      @NonNull TextView height, @NonNull TextView position, @NonNull TextView sing,
      @NonNull TextView starDesc, @NonNull ImageView starIcon, @NonNull TextView starName) {
    this.rootView = rootView;
    this.fall = fall;
    this.height = height;
    this.position = position;
    this.sing = sing;
    this.starDesc = starDesc;
    this.starIcon = starIcon;
    this.starName = starName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, while
    // parent still supplies layout params. The manual addView below handles attachment.
    View root = inflater.inflate(R.layout.item_tab_home_star, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeStarBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error path can report it.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw. For example, a layout
    // lacking item_tv_sing leaves id at R.id.item_tv_sing, and the later lookups are never
    // attempted.
    missingId: {
      id = R.id.item_tv_fall;
      TextView fall = (TextView) rootView.findViewById(id);
      if (fall == null) {
        break missingId;
      }

      id = R.id.item_tv_height;
      TextView height = (TextView) rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.item_tv_position;
      TextView position = (TextView) rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.item_tv_sing;
      TextView sing = (TextView) rootView.findViewById(id);
      if (sing == null) {
        break missingId;
      }

      id = R.id.item_tv_star_desc;
      TextView starDesc = (TextView) rootView.findViewById(id);
      if (starDesc == null) {
        break missingId;
      }

      // The icon lookup sits between text lookups. Order matters only for which id is reported
      // when several are missing.
      id = R.id.iv_star;
      ImageView starIcon = (ImageView) rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView starName = (TextView) rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout happens after all children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemTabHomeStarBinding((ConstraintLayout) rootView, fall, height, position, sing,
          starDesc, starIcon, starName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
