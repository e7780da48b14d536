/*
 * Inflates or binds the item_home_tab_stars layout, a LinearLayout root with four TextViews and
 * one ImageView. Each inflate path produces the tree and passes it to bind, which looks up five
 * ids in a fixed order. bind either returns a binding holding all five views or throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemHomeTabStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvFall;

  @NonNull
  public final TextView itemTvSing;

  @NonNull
  public final TextView itemTvStarDesc;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvStarName;

  private ItemHomeTabStarsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvFall,
      @NonNull TextView itemTvSing, @NonNull TextView itemTvStarDesc, @NonNull ImageView ivStar,
      @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.itemTvFall = itemTvFall;
    this.itemTvSing = itemTvSing;
    this.itemTvStarDesc = itemTvStarDesc;
    this.ivStar = ivStar;
    this.tvStarName = tvStarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere, and its layout_* attributes have no parent to
    // resolve against until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab_stars, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps a single path to bind. With a null
      // parent and a true flag, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabStarsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_tv_fall;
      TextView itemTvFall = rootView.findViewById(id);
      if (itemTvFall == null) {
        break missingId;
      }

      id = R.id.item_tv_sing;
      TextView itemTvSing = rootView.findViewById(id);
      if (itemTvSing == null) {
        break missingId;
      }

      id = R.id.item_tv_star_desc;
      TextView itemTvStarDesc = rootView.findViewById(id);
      if (itemTvStarDesc == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // tv_star_name is checked last, so it is reported only when the four earlier ids are all
      // present.
      id = R.id.tv_star_name;
      TextView tvStarName = rootView.findViewById(id);
      if (tvStarName == null) {
        break missingId;
      }

      // The cast holds only if bind receives the LinearLayout root of this layout.
      return new ItemHomeTabStarsBinding((LinearLayout) rootView, itemTvFall, itemTvSing,
          itemTvStarDesc, ivStar, tvStarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
