/*
 * Holds a typed reference to the single image view of the item_detail_imgs layout under a
 * FrameLayout root. The inflate overloads build the tree and delegate to bind, which returns a
 * binding only if iv_item_detail_img is present.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ItemDetailImgsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The parameter is named content but is stored in image.
   */
  private ItemDetailImgsBinding(@NonNull FrameLayout rootView, @NonNull ImageView content) {
    this.rootView = rootView;
    this.image = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the check below attaches. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_detail_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailImgsBinding bind(@NonNull View rootView) {
    // Reports the resource name of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.iv_item_detail_img;
      ImageView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new ItemDetailImgsBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
