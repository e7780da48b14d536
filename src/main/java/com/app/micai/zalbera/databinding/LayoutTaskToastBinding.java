/*
 * Wraps the layout_task_toast layout: a LinearLayout root that holds an inner LinearLayout and
 * three TextViews. The inflate overloads inflate the layout and then call bind. bind resolves the
 * inner layout and the three text views by id in a fixed order and throws at the first one it
 * cannot find, so a returned binding never has a null field.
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

public final class LayoutTaskToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the root and separate from rootView; bind finds it through
   * R.id.layout_task.
   */
  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvRewardIntegral;

  @NonNull
  public final TextView tvTaskName;

  private LayoutTaskToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTask, @NonNull TextView tvRewardGold,
      @NonNull TextView tvRewardIntegral, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.layoutTask = layoutTask;
    this.tvRewardGold = tvRewardGold;
    this.tvRewardIntegral = tvRewardIntegral;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach false gives the root layout params from parent; the addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_task_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskToastBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is layout, gold, integral, then task name; with only tv_reward_integral and
      // tv_task_name absent, the message names tv_reward_integral.
      LinearLayout layoutTask = rootView.findViewById(R.id.layout_task);
      if (layoutTask == null) {
        id = R.id.layout_task;
        break missingId;
      }

      TextView tvRewardGold = rootView.findViewById(R.id.tv_reward_gold);
      if (tvRewardGold == null) {
        id = R.id.tv_reward_gold;
        break missingId;
      }

      TextView tvRewardIntegral = rootView.findViewById(R.id.tv_reward_integral);
      if (tvRewardIntegral == null) {
        id = R.id.tv_reward_integral;
        break missingId;
      }

      TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
      if (tvTaskName == null) {
        id = R.id.tv_task_name;
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutTaskToastBinding((LinearLayout) rootView, layoutTask, tvRewardGold,
          tvRewardIntegral, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
