/*
 * Gives typed access to the eight views of the activity_send_posts layout, whose root must be a
 * ConstraintLayout. Both inflate overloads route through bind, which checks each id in order and
 * only then constructs the binding, so no field is ever null. The first id not found stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ActivitySendPostsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPicView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final HorizontalScrollView picScroll;

  @NonNull
  public final LinearLayout picContainer;

  @NonNull
  public final RecyclerView typesList;

  @NonNull
  public final TextView typesText;

  @NonNull
  public final View closeView;

  /**
   * Parameters follow the call in bind. Button and EditText both extend TextView, and every
   * parameter is a View, so a misplaced argument can still compile when it lands in typesText or
   * closeView.
   */
  private ActivitySendPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPicView, @NonNull Button sendButton, @NonNull EditText contentEdit,
      @NonNull HorizontalScrollView picScroll, @NonNull LinearLayout picContainer,
      @NonNull RecyclerView typesList, @NonNull TextView typesText, @NonNull View closeView) {
    this.rootView = rootView;
    this.addPicView = addPicView;
    this.sendButton = sendButton;
    this.contentEdit = contentEdit;
    this.picScroll = picScroll;
    this.picContainer = picContainer;
    this.typesList = typesList;
    this.typesText = typesText;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. Attaching stays manual so bind always gets
    // the ConstraintLayout root and not the parent, which inflating with attach set would return.
    View root = inflater.inflate(R.layout.activity_send_posts, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPostsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // An id that exists in R but not in this layout still compiles and fails only here, at run
      // time, as the missing-view exception.
      id = R.id.addPic;
      ImageView addPicView = rootView.findViewById(id);
      if (addPicView == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ivContainer;
      // The view with id ivContainer must be a HorizontalScrollView and ll_picContainer a
      // LinearLayout. A different class fails the implicit cast with a ClassCastException rather
      // than the missing-view message.
      HorizontalScrollView picScroll = rootView.findViewById(id);
      if (picScroll == null) {
        break missingId;
      }

      id = R.id.ll_picContainer;
      LinearLayout picContainer = rootView.findViewById(id);
      if (picContainer == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView typesList = rootView.findViewById(id);
      if (typesList == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView typesText = rootView.findViewById(id);
      if (typesText == null) {
        break missingId;
      }

      id = R.id.view_close;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivitySendPostsBinding((ConstraintLayout) rootView, addPicView, sendButton,
          contentEdit, picScroll, picContainer, typesList, typesText, closeView);
    }
    // Reached only through a break, so id still names the failing lookup. For example, a missing
    // view_close is reported after the seven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
