/*
 * Binds the dialog_head1 layout, exposing its LinearLayout root, an inner LinearLayout container
 * and three TextViews as final fields. inflate builds the tree from the layout and passes it to
 * bind. bind looks up the four children in a fixed order and either builds the holder or throws,
 * naming the missing id.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogHead1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTop;

  private DialogHead1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeadContainer,
      @NonNull TextView tvBottom, @NonNull TextView tvCancel, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llHeadContainer = llHeadContainer;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_head1, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added with addView
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHead1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so breaking out leaves the failing id in it;
    // findViewById searches rootView itself and all its descendants.
    missingId: {
      id = R.id.ll_head_container;
      LinearLayout llHeadContainer = rootView.findViewById(id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogHead1Binding((LinearLayout) rootView, llHeadContainer, tvBottom, tvCancel,
          tvTop);
    }
    // getResourceName turns the int id into its full package:id/name form, such as one ending in
    // id/tv_cancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
