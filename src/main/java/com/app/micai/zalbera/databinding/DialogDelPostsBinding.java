/*
 * Gives typed access to the dialog_del_posts layout, a LinearLayout root holding two TextViews
 * bound from tv_cancel and tv_del as cancelText and deleteText. Instances come only from bind,
 * reached directly or through inflate, and exist only when both TextViews were found.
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

public final class DialogDelPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  private DialogDelPostsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent together with false, so it never reaches
    // addView. Callers passing true must supply a parent.
    View root = inflater.inflate(R.layout.dialog_del_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelPostsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_del;
      // findViewById searches the whole subtree under rootView, so tv_del need not be a direct
      // child; the first view matching the id is taken.
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      return new DialogDelPostsBinding((LinearLayout) rootView, cancelText, deleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
