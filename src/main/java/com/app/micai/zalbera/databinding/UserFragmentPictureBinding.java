/*
 * Wraps the user_fragment_picture layout so callers reach its CommonTitle, photo RecyclerView and
 * empty-state TextView through typed fields instead of repeated lookups. Both inflate overloads
 * create the view tree and pass it to bind. bind finds each child by id and builds the binding
 * only when all three exist, and it also works on a tree inflated elsewhere.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

public final class UserFragmentPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitle mCommonTitle;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView emptyView;

  /**
   * photoList and emptyView are filled from the ids rvPhoto and tvEmptyView, so the field names
   * and the layout ids differ.
   */
  private UserFragmentPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitle mCommonTitle, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.photoList = rvPhoto;
    this.emptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent, which
    // is what bind needs; a true attachToParent then adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the first missing child's id,
    // checked in the order title, list, empty view.
    missingId: {
      id = R.id.mCommonTitle;
      CommonTitle mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new UserFragmentPictureBinding((RelativeLayout) rootView, mCommonTitle, rvPhoto,
          tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
