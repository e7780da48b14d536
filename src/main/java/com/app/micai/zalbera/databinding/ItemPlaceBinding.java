/*
 * Inflates or binds the item_place layout, a RelativeLayout root with two TextViews, a
 * LinearLayout and a plain View. The inflate overloads create the tree and call bind, which looks
 * up the four ids in a fixed order. A binding is built only when all four resolve, so its fields
 * are never null. Otherwise a NullPointerException carries the resource name of the first missing
 * id.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPlaceAddress;

  @NonNull
  public final TextView itemPlaceName;

  @NonNull
  public final LinearLayout llPlaceInfo;

  /**
   * Held as plain View, so callers reach only View methods on it without casting.
   */
  @NonNull
  public final View viewSelect;

  private ItemPlaceBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemPlaceAddress,
      @NonNull TextView itemPlaceName, @NonNull LinearLayout llPlaceInfo, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.itemPlaceAddress = itemPlaceAddress;
    this.itemPlaceName = itemPlaceName;
    this.llPlaceInfo = llPlaceInfo;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place, parent, false);
    // With attachToParent true the root is added to parent exactly once, here; a null parent with
    // a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_place_address;
      TextView itemPlaceAddress = rootView.findViewById(id);
      if (itemPlaceAddress == null) {
        break missingId;
      }

      id = R.id.item_place_name;
      TextView itemPlaceName = rootView.findViewById(id);
      if (itemPlaceName == null) {
        break missingId;
      }

      id = R.id.ll_place_info;
      LinearLayout llPlaceInfo = rootView.findViewById(id);
      if (llPlaceInfo == null) {
        break missingId;
      }

      // view_select is looked up last, so reaching it means the address, name and info views were
      // all found.
      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's RelativeLayout root.
      return new ItemPlaceBinding((RelativeLayout) rootView, itemPlaceAddress, itemPlaceName,
          llPlaceInfo, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
