/*
 * Binds the dialog_watch_moon layout, whose LinearLayout root holds four text views and a divider
 * view. inflate builds the tree and forwards it to bind. bind finds each child by id and returns
 * them wrapped in one object, or throws an exception that names the first id it could not find.
 * Because the constructor is private, bind is the only way to get an instance.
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

public final class DialogWatchMoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvMoonText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeatherText;

  /**
   * Held as a plain View, so a view of any type placed under view_divider binds without a cast
   * failure.
   */
  @NonNull
  public final View viewDivider;

  private DialogWatchMoonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBottomText,
      @NonNull TextView tvMoonText, @NonNull TextView tvTitle, @NonNull TextView tvWeatherText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvBottomText = tvBottomText;
    this.tvMoonText = tvMoonText;
    this.tvTitle = tvTitle;
    this.tvWeatherText = tvWeatherText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, supplies only layout params here; the explicit addView below
    // does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_watch_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchMoonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the listed order, and the first null result ends the block with id left
    // pointing at it; findViewById also checks rootView itself, so if the root carried one of
    // these ids it would be returned in place of a child.
    missingId: {
      id = R.id.tv_bottom_text;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_moon_text;
      TextView tvMoonText = rootView.findViewById(id);
      if (tvMoonText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather_text;
      TextView tvWeatherText = rootView.findViewById(id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogWatchMoonBinding((LinearLayout) rootView, tvBottomText, tvMoonText, tvTitle,
          tvWeatherText, viewDivider);
    }
    // Runs only after a break; getResourceName expands the numeric id into its package, type and
    // entry name, so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
