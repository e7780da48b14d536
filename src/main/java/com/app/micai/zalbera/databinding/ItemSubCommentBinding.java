/*
 * Wraps the item_sub_comment layout, whose LinearLayout root holds a single TextView with ID
 * tv_comment. inflate creates the tree and delegates to bind. bind throws a NullPointerException
 * naming tv_comment if that view is absent, and otherwise returns an instance holding the root and
 * the text view.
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

public final class ItemSubCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  /**
   * Private, so the only way to build an instance is bind, which has already checked tvComment
   * against null.
   */
  private ItemSubCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the LinearLayout itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCommentBinding bind(@NonNull View rootView) {
    // With a single child there is only one ID to report, so the lookup throws directly instead of
    // breaking out of a labelled block.
    int id;

    id = R.id.tv_comment;
    TextView tvComment = (TextView) rootView.findViewById(id);
    if (tvComment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout, matching the type getRoot returns.
    return new ItemSubCommentBinding((LinearLayout) rootView, tvComment);
  }
}
