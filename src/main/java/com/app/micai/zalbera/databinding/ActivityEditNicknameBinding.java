/*
 * Gives typed access to the views of the activity_edit_nickname layout. inflate builds the tree;
 * bind checks that each required id is present and returns final references, or throws with the
 * name of the first id it could not find. The fields titleBar, etContent and btnClear come from
 * the ids common_title, et_content_nickname and iv_cancel.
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
import com.app.micai.zalbera.ui.view.CommonTitle;
import com.app.micai.zalbera.ui.view.MaxByteLengthEditText;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle titleBar;

  @NonNull
  public final MaxByteLengthEditText etContent;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Parameter names follow the layout ids; the assignments below map them to titleBar, etContent
   * and btnClear.
   */
  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull MaxByteLengthEditText etContentNickname,
      @NonNull ImageView ivCancel, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.titleBar = commonTitle;
    this.etContent = etContentNickname;
    this.btnClear = ivCancel;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and attaching is done by addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is common_title, et_content_nickname, iv_cancel, then tv_prompt. If several
    // are absent, the first in that order is the one reported.
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.et_content_nickname;
      MaxByteLengthEditText etContentNickname = rootView.findViewById(id);
      if (etContentNickname == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, commonTitle,
          etContentNickname, ivCancel, tvPrompt);
    }
    // The id set by the failed step is turned into its resource name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
