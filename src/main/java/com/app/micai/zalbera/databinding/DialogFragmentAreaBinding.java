/*
 * Gives typed access to the dialog_fragment_area layout: a LinearLayout root with three
 * RecyclerViews bound from rv_province, rv_city and rv_county, a TextView bound as titleText, and
 * two plain Views bound as backView and closeView. inflate builds the tree and calls bind. bind
 * checks the six ids in order and throws a NullPointerException naming the first one missing, so a
 * binding exists only with all six children set.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogFragmentAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final View closeView;

  @NonNull
  public final RecyclerView countyList;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final TextView titleText;

  private DialogFragmentAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityList, @NonNull RecyclerView countyList,
      @NonNull RecyclerView provinceList, @NonNull TextView titleText, @NonNull View backView,
      @NonNull View closeView) {
    // The constructor takes the lists first and the two plain Views last, matching bind's lookup
    // order rather than the field order. Swapping two arguments of the same type would still
    // compile but would store the wrong views in those fields.
    this.rootView = rootView;
    this.backView = backView;
    this.cityList = cityList;
    this.closeView = closeView;
    this.countyList = countyList;
    this.provinceList = provinceList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params; the root is attached through addView below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAreaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that could not be found.
    int id;
    missingId: {
      id = R.id.rv_city;
      RecyclerView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.rv_county;
      RecyclerView countyList = rootView.findViewById(id);
      if (countyList == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView provinceList = rootView.findViewById(id);
      if (provinceList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // view_back and view_close are typed as View, so they accept any widget with those ids.
      // Because they are checked last, they are reported missing only after the four earlier
      // lookups succeed.
      id = R.id.view_back;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.view_close;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      return new DialogFragmentAreaBinding((LinearLayout) rootView, cityList, countyList,
          provinceList, titleText, backView, closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
