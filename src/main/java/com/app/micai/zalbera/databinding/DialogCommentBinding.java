/*
 * Gives typed access to the dialog_comment layout: a LinearLayout root with a Button bound from
 * btn_comment and an EditText bound from et_comment. The inflate overloads build the tree and
 * delegate to bind, which checks both children before building the object.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final EditText commentInput;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull Button commentButton,
      @NonNull EditText commentInput) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentInput = commentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater returns the root itself when not attaching, root is the LinearLayout
    // that bind casts and that addView attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.btn_comment;
      // btn_comment is searched first, so if both children are absent the exception names
      // btn_comment rather than et_comment.
      Button commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      return new DialogCommentBinding((LinearLayout) rootView, commentButton, commentInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
