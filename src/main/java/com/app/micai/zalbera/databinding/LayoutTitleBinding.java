/*
 * Wraps the layout_title layout: a FrameLayout root with an ImageView, two TextViews and a plain
 * View. inflate builds the tree and defers to bind. bind resolves the four children by id in a
 * fixed order and returns a binding only when all are present; otherwise it throws, naming the
 * first missing id.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget class under R.id.view_back satisfies bind, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View viewBack;

  private LayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle, @NonNull View viewBack) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups go more, right text, title, then back; if the title and back views are both
      // absent, the exception names tv_title.
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        id = R.id.iv_more;
        break missingId;
      }

      TextView tvRightText = rootView.findViewById(R.id.tv_right_text);
      if (tvRightText == null) {
        id = R.id.tv_right_text;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      View viewBack = rootView.findViewById(R.id.view_back);
      if (viewBack == null) {
        id = R.id.view_back;
        break missingId;
      }

      // Runs only when all four views were found; the root must be a FrameLayout or the cast
      // throws.
      return new LayoutTitleBinding((FrameLayout) rootView, ivMore, tvRightText, tvTitle, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
