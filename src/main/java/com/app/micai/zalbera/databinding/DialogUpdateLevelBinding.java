/*
 * Binds the dialog_update_level layout to its LinearLayout root and three named child views. Both
 * inflate overloads pass through bind, which looks up iv_dialog_close, tv_level and tv_other_task
 * in that order and throws on the first one that is absent, so a returned object never holds a
 * null view.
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

public final class DialogUpdateLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOtherTask;

  private DialogUpdateLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvLevel, @NonNull TextView tvOtherTask) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvLevel = tvLevel;
    this.tvOtherTask = tvOtherTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the add below runs only when it is asked for, so the root is not added twice.
    View root = inflater.inflate(R.layout.dialog_update_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's resource, and the
    // exception below reports that id.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_other_task;
      TextView tvOtherTask = rootView.findViewById(id);
      if (tvOtherTask == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException when a different top-level
      // view is passed in.
      return new DialogUpdateLevelBinding((LinearLayout) rootView, ivDialogClose, tvLevel,
          tvOtherTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
