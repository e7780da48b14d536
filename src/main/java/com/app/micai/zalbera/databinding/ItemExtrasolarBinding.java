/*
 * Binds the item_extrasolar layout: a LinearLayout root holding one ImageView and fourteen
 * TextViews, each kept in a public final field. inflate creates the tree and always finishes in
 * bind. bind resolves the fifteen ids in a fixed order and constructs only when none is missing,
 * so a built instance never has a null field. If a layout edit drops or renames one of these ids,
 * every bind fails and names the first absent id.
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

public final class ItemExtrasolarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not text. Every other field is a TextView.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBright;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  /**
   * Fields and lookups are sorted by id name, which also fixes which id is reported when several
   * are absent. If tv_desc and tv_type are both missing, tv_desc is the one named.
   */
  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvFallPo;

  @NonNull
  public final TextView tvMiddel;

  @NonNull
  public final TextView tvMiddelPo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRa;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvSingPo;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root plus all fifteen children in field order. It is private, so bind is the only
   * caller.
   */
  private ItemExtrasolarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBright, @NonNull TextView tvCatalog, @NonNull TextView tvConstellation,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvFall,
      @NonNull TextView tvFallPo, @NonNull TextView tvMiddel, @NonNull TextView tvMiddelPo,
      @NonNull TextView tvName, @NonNull TextView tvRa, @NonNull TextView tvSing,
      @NonNull TextView tvSingPo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBright = tvBright;
    this.tvCatalog = tvCatalog;
    this.tvConstellation = tvConstellation;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvFall = tvFall;
    this.tvFallPo = tvFallPo;
    this.tvMiddel = tvMiddel;
    this.tvMiddelPo = tvMiddelPo;
    this.tvName = tvName;
    this.tvRa = tvRa;
    this.tvSing = tvSing;
    this.tvSingPo = tvSingPo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtrasolarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null and detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtrasolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, because true would make it return the parent rather than the row
    // root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_extrasolar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtrasolarBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the error path can report which id failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_bright;
      TextView tvBright = rootView.findViewById(id);
      if (tvBright == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = rootView.findViewById(id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = rootView.findViewById(id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_fall_po;
      TextView tvFallPo = rootView.findViewById(id);
      if (tvFallPo == null) {
        break missingId;
      }

      id = R.id.tv_middel;
      TextView tvMiddel = rootView.findViewById(id);
      if (tvMiddel == null) {
        break missingId;
      }

      id = R.id.tv_middel_po;
      TextView tvMiddelPo = rootView.findViewById(id);
      if (tvMiddelPo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ra;
      TextView tvRa = rootView.findViewById(id);
      if (tvRa == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = rootView.findViewById(id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.tv_sing_po;
      TextView tvSingPo = rootView.findViewById(id);
      if (tvSingPo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's LinearLayout root. Binding any other view
      // type fails here even when all ids were found.
      return new ItemExtrasolarBinding((LinearLayout) rootView, ivImage, tvBright, tvCatalog,
          tvConstellation, tvDesc, tvDistance, tvFall, tvFallPo, tvMiddel, tvMiddelPo, tvName,
          tvRa, tvSing, tvSingPo, tvType);
    }
    // For example, if tv_ra is absent, id equals R.id.tv_ra and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
