/*
 * Wraps the dialog_task_success layout: it either inflates that layout or takes a tree that is
 * already inflated, finds nine child views by id, and returns them as final fields on one object.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance holds non-null views from a single tree. bind checks the views one at a time and
 * stops at the first id that is absent, throwing an exception that names it. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class DialogTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final TextView tvGoldText;

  @NonNull
  public final TextView tvIntegralText;

  @NonNull
  public final TextView tvKeepSignIn;

  @NonNull
  public final TextView tvOtherTask;

  /**
   * Filled from the view with id tv_reward_gold, so a search of the layout for this field's name
   * finds nothing; rewardIntegralText and tv_reward_integral work the same way.
   */
  @NonNull
  public final TextView rewardGoldText;

  @NonNull
  public final TextView rewardIntegralText;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Arguments arrive in the order bind looks them up, and the two reward views are stored under
   * field names that differ from their parameter names.
   */
  private DialogTaskSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout layoutReward,
      @NonNull TextView tvGoldText, @NonNull TextView tvIntegralText,
      @NonNull TextView tvKeepSignIn, @NonNull TextView tvOtherTask,
      @NonNull TextView tvRewardGold, @NonNull TextView tvRewardIntegral,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.layoutReward = layoutReward;
    this.tvGoldText = tvGoldText;
    this.tvIntegralText = tvIntegralText;
    this.tvKeepSignIn = tvKeepSignIn;
    this.tvOtherTask = tvOtherTask;
    this.rewardGoldText = tvRewardGold;
    this.rewardIntegralText = tvRewardIntegral;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next lines, so the view is added once at most.
    View root = inflater.inflate(R.layout.dialog_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores its id before the lookup and leaves the block on a null result, so the
    // check order decides which missing view is reported: if iv_dialog_close and tv_task_name are
    // both absent, only iv_dialog_close is named.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      LinearLayout layoutReward = rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.tv_gold_text;
      TextView tvGoldText = rootView.findViewById(id);
      if (tvGoldText == null) {
        break missingId;
      }

      id = R.id.tv_integral_text;
      TextView tvIntegralText = rootView.findViewById(id);
      if (tvIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_keep_sign_in;
      TextView tvKeepSignIn = rootView.findViewById(id);
      if (tvKeepSignIn == null) {
        break missingId;
      }

      id = R.id.tv_other_task;
      TextView tvOtherTask = rootView.findViewById(id);
      if (tvOtherTask == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = rootView.findViewById(id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_reward_integral;
      TextView tvRewardIntegral = rootView.findViewById(id);
      if (tvRewardIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, even
      // when all nine children were found.
      return new DialogTaskSuccessBinding((LinearLayout) rootView, ivDialogClose, layoutReward,
          tvGoldText, tvIntegralText, tvKeepSignIn, tvOtherTask, tvRewardGold, tvRewardIntegral,
          tvTaskName);
    }
    // Reached only through a break, so id is the first view findViewById could not find;
    // getResourceName turns that number into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
