/*
 * Gives typed access to the dialog_fragment_agree layout: a ConstraintLayout root holding a
 * LinearLayout bound from ll_goto and six TextViews bound from tv_agree, tv_content, tv_not_agree,
 * tvPrivacyProtocol, tv_title and tvUserProtocol. inflate builds the tree, and bind checks the
 * seven ids in turn, throwing on the first one absent, so a returned binding has every field set.
 * The fields are declared in a different order from the constructor and the lookups, which both
 * put goToLayout first.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogFragmentAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout goToLayout;

  @NonNull
  public final TextView notAgreeText;

  @NonNull
  public final TextView privacyProtocolText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userProtocolText;

  private DialogFragmentAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goToLayout, @NonNull TextView agreeText, @NonNull TextView contentText,
      @NonNull TextView notAgreeText, @NonNull TextView privacyProtocolText,
      @NonNull TextView titleText, @NonNull TextView userProtocolText) {
    this.rootView = rootView;
    this.goToLayout = goToLayout;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.notAgreeText = notAgreeText;
    this.privacyProtocolText = privacyProtocolText;
    this.titleText = titleText;
    this.userProtocolText = userProtocolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent shapes the root's layout params. Attaching is
    // done separately below, only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      // ll_goto is looked up first and typed as LinearLayout. With seven checks in sequence, id at
      // the break is the first one missing; for example, if tv_content and tv_title are both
      // absent, only tv_content is reported.
      id = R.id.ll_goto;
      LinearLayout goToLayout = rootView.findViewById(id);
      if (goToLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      TextView notAgreeText = rootView.findViewById(id);
      if (notAgreeText == null) {
        break missingId;
      }

      // The ids mix underscore and camelCase forms (tvPrivacyProtocol, tvUserProtocol). Each must
      // match the id declared in the layout exactly, or this lookup returns null.
      id = R.id.tvPrivacyProtocol;
      TextView privacyProtocolText = rootView.findViewById(id);
      if (privacyProtocolText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView userProtocolText = rootView.findViewById(id);
      if (userProtocolText == null) {
        break missingId;
      }

      return new DialogFragmentAgreeBinding((ConstraintLayout) rootView, goToLayout, agreeText,
          contentText, notAgreeText, privacyProtocolText, titleText, userProtocolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
