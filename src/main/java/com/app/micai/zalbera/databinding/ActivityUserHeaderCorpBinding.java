/*
 * Gives typed access to the activity_user_header_corp layout: a LinearLayout root holding a
 * CropImageView, a Toolbar and the TextView tvOk. Both inflate overloads end in bind, and bind can
 * also be called on a root inflated elsewhere. An instance is built only after all three children
 * are found, so its public fields are never null.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.isseiaoki.simplecropview.CropImageView;

public final class ActivityUserHeaderCorpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOk;

  private ActivityUserHeaderCorpBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull Toolbar toolbar, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.toolbar = toolbar;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHeaderCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHeaderCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it. A true attachToParent therefore needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_user_header_corp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHeaderCorpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.cropImageView;
      // Lookups run in field order and stop at the first miss, so id names the earliest absent
      // view. The later cast of rootView to LinearLayout assumes the layout's root is of that
      // type.
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityUserHeaderCorpBinding((LinearLayout) rootView, cropImageView, toolbar,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
