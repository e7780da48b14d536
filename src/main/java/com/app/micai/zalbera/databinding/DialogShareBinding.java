/*
 * Exposes the dialog_share layout through final fields under a LinearLayout root: four Buttons
 * (btnSharePyq, btnShareQq, btnShareWb, btnShareWx), an inner LinearLayout llShare and a TextView
 * shareCancel. inflate builds the view tree and passes its root to bind. bind resolves the six
 * children in a fixed order and either returns the holder or throws, naming the first missing id.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSharePyq;

  @NonNull
  public final Button btnShareQq;

  @NonNull
  public final Button btnShareWb;

  @NonNull
  public final Button btnShareWx;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView shareCancel;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnSharePyq,
      @NonNull Button btnShareQq, @NonNull Button btnShareWb, @NonNull Button btnShareWx,
      @NonNull LinearLayout llShare, @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.btnSharePyq = btnSharePyq;
    this.btnShareQq = btnShareQq;
    this.btnShareWb = btnShareWb;
    this.btnShareWx = btnShareWx;
    this.llShare = llShare;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root here because attachToRoot is false; parent, when given, only
    // shapes the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btn_share_pyq;
      Button btnSharePyq = rootView.findViewById(id);
      if (btnSharePyq == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      Button btnShareQq = rootView.findViewById(id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_wb;
      Button btnShareWb = rootView.findViewById(id);
      if (btnShareWb == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      Button btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      // llShare is looked up from rootView like the buttons, since findViewById searches the whole
      // subtree regardless of nesting.
      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the cast needs a LinearLayout root.
      return new DialogShareBinding((LinearLayout) rootView, btnSharePyq, btnShareQq, btnShareWb,
          btnShareWx, llShare, shareCancel);
    }
    // For a layout missing only share_cancel, the first five lookups pass and the exception reads
    // "Missing required view with ID: " followed by the full resource name ending in
    // id/share_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
