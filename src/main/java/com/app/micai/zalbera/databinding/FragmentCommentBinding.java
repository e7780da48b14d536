/*
 * Binds the comment layout's root to its loading include and its comment list, giving callers
 * direct field access to both. inflate creates the tree and delegates to bind. bind resolves the
 * two children by id, wraps the loading view via DialogLoadingBinding.bind, and throws if either
 * is missing.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialogLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rvComment;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogLoadingBinding layoutLoading, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view only gets layout params derived from the parent.
    // Attachment happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    // The loading include is looked up first, so a layout missing both children reports
    // layout_loading, never rv_comment.
    missingId: {
      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      return new FragmentCommentBinding((ConstraintLayout) rootView, binding_layoutLoading,
          rvComment);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
