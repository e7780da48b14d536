/*
 * Binds the extrasolar screen's RelativeLayout root to fifteen child references: a loading
 * include, seven radio buttons, two radio groups, a paging list and four text views. inflate
 * creates the tree and passes it to bind. bind resolves every child by id in a fixed order and
 * aborts with NullPointerException at the first one not found. Several fields carry names that
 * differ from their ids, so the id each field comes from is fixed only in bind.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.PagingRecyclerView;

public final class FragmentExtrasolarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the layout_loading include. It is built by DialogLoadingBinding.bind before any other
   * child is looked up.
   */
  @NonNull
  public final DialogLoadingBinding loadingBinding;

  @NonNull
  public final RadioButton rbBrightness;

  @NonNull
  public final RadioButton rbCluster;

  @NonNull
  public final RadioButton rbDistance;

  @NonNull
  public final RadioButton rbGalaxy;

  @NonNull
  public final RadioButton rbNebula;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbVisible;

  /**
   * Holds the radio_group_sort view. The binding keeps the groups and buttons as separate fields
   * and does not record which buttons belong to which group.
   */
  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Resolved from rv_extrasolar, not an id named after this field, so renaming either side must
   * keep the pair in step.
   */
  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoGalaxy;

  @NonNull
  public final TextView tvNoMonth;

  /**
   * Parameters arrive in the same order bind resolves the views. For rgSort, rgType and
   * rvExtrasolar, these parameter names differ from the field names.
   */
  private FragmentExtrasolarBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogLoadingBinding layoutLoading, @NonNull RadioButton rbBrightness,
      @NonNull RadioButton rbCluster, @NonNull RadioButton rbDistance,
      @NonNull RadioButton rbGalaxy, @NonNull RadioButton rbNebula, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbVisible, @NonNull RadioGroup rgSort, @NonNull RadioGroup rgType,
      @NonNull PagingRecyclerView rvExtrasolar, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull TextView tvNoGalaxy, @NonNull TextView tvNoMonth) {
    this.rootView = rootView;
    this.loadingBinding = layoutLoading;
    this.rbBrightness = rbBrightness;
    this.rbCluster = rbCluster;
    this.rbDistance = rbDistance;
    this.rbGalaxy = rbGalaxy;
    this.rbNebula = rbNebula;
    this.rbOther = rbOther;
    this.rbVisible = rbVisible;
    this.sortGroup = rgSort;
    this.typeGroup = rgType;
    this.recyclerView = rvExtrasolar;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvNoGalaxy = tvNoGalaxy;
    this.tvNoMonth = tvNoMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtrasolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToParent true then calls addView
    // directly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extrasolar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasolarBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen lookups sets id first, so a break leaves id naming the first absent
    // child. For example, if radio_group_sort is missing, the seven radio buttons are found, the
    // exception reports radio_group_sort, and the remaining ids are never searched.
    missingId: {
      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      // Radio button ids use the long radio_button_ prefix while the fields use rb, so the mapping
      // here is the only link between them.
      id = R.id.radio_button_brightness;
      RadioButton rbBrightness = rootView.findViewById(id);
      if (rbBrightness == null) {
        break missingId;
      }

      id = R.id.radio_button_cluster;
      RadioButton rbCluster = rootView.findViewById(id);
      if (rbCluster == null) {
        break missingId;
      }

      id = R.id.radio_button_distance;
      RadioButton rbDistance = rootView.findViewById(id);
      if (rbDistance == null) {
        break missingId;
      }

      id = R.id.radio_button_galaxy;
      RadioButton rbGalaxy = rootView.findViewById(id);
      if (rbGalaxy == null) {
        break missingId;
      }

      id = R.id.radio_button_nebula;
      RadioButton rbNebula = rootView.findViewById(id);
      if (rbNebula == null) {
        break missingId;
      }

      id = R.id.radio_button_other;
      RadioButton rbOther = rootView.findViewById(id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.radio_button_visible;
      RadioButton rbVisible = rootView.findViewById(id);
      if (rbVisible == null) {
        break missingId;
      }

      id = R.id.radio_group_sort;
      RadioGroup rgSort = rootView.findViewById(id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.radio_group_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_extrasolar;
      PagingRecyclerView rvExtrasolar = rootView.findViewById(id);
      if (rvExtrasolar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_galaxy;
      TextView tvNoGalaxy = rootView.findViewById(id);
      if (tvNoGalaxy == null) {
        break missingId;
      }

      id = R.id.tv_no_month;
      TextView tvNoMonth = rootView.findViewById(id);
      if (tvNoMonth == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Swapping two of the same type,
      // such as rbGalaxy and rbNebula, compiles but wires the wrong button to a field.
      return new FragmentExtrasolarBinding((RelativeLayout) rootView, binding_layoutLoading,
          rbBrightness, rbCluster, rbDistance, rbGalaxy, rbNebula, rbOther, rbVisible, rgSort,
          rgType, rvExtrasolar, tvDay, tvName, tvNoGalaxy, tvNoMonth);
    }
    // Reached only by a break, so the RelativeLayout cast above is never attempted when a child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
