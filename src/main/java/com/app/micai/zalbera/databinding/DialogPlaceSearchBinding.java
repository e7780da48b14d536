/*
 * Gives typed access to the six child views of dialog_place_search under its ConstraintLayout
 * root: a Button, an EditText, a RelativeLayout, a RecyclerView, a TextView and a plain View.
 * Callers either go through inflate, which builds the tree and calls bind, or call bind on a tree
 * they already have. bind resolves the children in a fixed order, and the private constructor
 * stores them in final fields.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlaceSearchClear;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout layoutPlaceSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvPlaceSearchCancel;

  /**
   * Held as a plain View, so only View methods can be called through it without a cast.
   */
  @NonNull
  public final View viewPlaceSearch;

  private DialogPlaceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlaceSearchClear, @NonNull EditText edSearch,
      @NonNull RelativeLayout layoutPlaceSearch, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvPlaceSearchCancel, @NonNull View viewPlaceSearch) {
    this.rootView = rootView;
    this.btnPlaceSearchClear = btnPlaceSearchClear;
    this.edSearch = edSearch;
    this.layoutPlaceSearch = layoutPlaceSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvPlaceSearchCancel = tvPlaceSearchCancel;
    this.viewPlaceSearch = viewPlaceSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; attaching to parent
    // happens below, only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_place_search_clear;
      Button btnPlaceSearchClear = rootView.findViewById(id);
      if (btnPlaceSearchClear == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_place_search;
      RelativeLayout layoutPlaceSearch = rootView.findViewById(id);
      if (layoutPlaceSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      // Lookups go by id only; the assignment casts the result, so a view of another class under
      // rv_search_result fails with ClassCastException rather than reaching the null check.
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_place_search_cancel;
      TextView tvPlaceSearchCancel = rootView.findViewById(id);
      if (tvPlaceSearchCancel == null) {
        break missingId;
      }

      id = R.id.view_place_search;
      View viewPlaceSearch = rootView.findViewById(id);
      if (viewPlaceSearch == null) {
        break missingId;
      }

      // Reached only after all six views were found; the root must be a ConstraintLayout for the
      // cast.
      return new DialogPlaceSearchBinding((ConstraintLayout) rootView, btnPlaceSearchClear,
          edSearch, layoutPlaceSearch, rvSearchResult, tvPlaceSearchCancel, viewPlaceSearch);
    }
    // id still holds the id whose lookup returned null, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
