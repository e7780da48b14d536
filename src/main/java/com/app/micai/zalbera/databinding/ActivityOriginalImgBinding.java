/*
 * Turns the activity_original_img layout into an object holding its title bar, a PhotoView for the
 * picture and a StateView. Both inflate methods build the tree and pass its root to bind. bind
 * looks up the three ids and hands them to the private constructor; a missing id ends in a
 * NullPointerException that names it.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;
import com.app.micai.zalbera.ui.view.StateView;
import com.bm.library.PhotoView;

public final class ActivityOriginalImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * This field is filled from the view with id photoView.
   */
  @NonNull
  public final PhotoView ivOriginal;

  /**
   * This field is filled from the view with id state_view.
   */
  @NonNull
  public final StateView statusView;

  private ActivityOriginalImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull PhotoView photoView,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivOriginal = photoView;
    this.statusView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_original_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginalImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = (CommonTitle) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = (StateView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      return new ActivityOriginalImgBinding((ConstraintLayout) rootView, commonTitle, photoView,
          stateView);
    }
    // Example: if common_title and photoView are found but state_view is not, id is
    // R.id.state_view, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
