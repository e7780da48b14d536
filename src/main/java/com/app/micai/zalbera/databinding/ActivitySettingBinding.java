/*
 * Binds the settings screen layout's views to typed fields, so callers can reach them without
 * doing their own lookups. A caller either calls inflate, which builds R.layout.activity_setting
 * and passes the new root to bind, or calls bind directly on a view tree that already exists. bind
 * looks up twenty-two required ids under the root in a fixed order and builds an instance only
 * when every one is found. The first missing id stops the search and raises a NullPointerException
 * naming it. The fields are final and set once in the private constructor, so a binding always
 * points into the single tree it was made from.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot; bind stores the very view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final FrameLayout aboutLayout;

  @NonNull
  public final FrameLayout checkVersionLayout;

  @NonNull
  public final FrameLayout clearCacheLayout;

  @NonNull
  public final FrameLayout feedbackLayout;

  @NonNull
  public final FrameLayout privateAgreementLayout;

  @NonNull
  public final FrameLayout toAppMarketLayout;

  @NonNull
  public final FrameLayout userAgreementLayout;

  /**
   * Four switch rows. Each has a TextView label and a View icon among the fields below, paired by
   * name: cameraSound, cameraVibrate, personalizedRecommendation and push.
   */
  @NonNull
  public final RelativeLayout cameraSoundSwitch;

  @NonNull
  public final RelativeLayout cameraVibrateSwitch;

  @NonNull
  public final RelativeLayout personalizedRecommendationSwitch;

  @NonNull
  public final RelativeLayout pushSwitch;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView cameraSoundSwitchText;

  @NonNull
  public final TextView cameraVibrateSwitchText;

  @NonNull
  public final TextView personalizedRecommendationSwitchText;

  @NonNull
  public final TextView pushSwitchText;

  @NonNull
  public final View cameraSoundSwitchIcon;

  @NonNull
  public final View cameraVibrateIcon;

  @NonNull
  public final View personalizedRecommendationSwitchIcon;

  @NonNull
  public final View pushSwitchIcon;

  /**
   * Only stores references and checks nothing, so the fields are non-null only because bind has
   * already rejected every missing view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button logoutButton,
      @NonNull CommonTitle commonTitle, @NonNull FrameLayout aboutLayout,
      @NonNull FrameLayout checkVersionLayout, @NonNull FrameLayout clearCacheLayout,
      @NonNull FrameLayout feedbackLayout, @NonNull FrameLayout privateAgreementLayout,
      @NonNull FrameLayout toAppMarketLayout, @NonNull FrameLayout userAgreementLayout,
      @NonNull RelativeLayout cameraSoundSwitch, @NonNull RelativeLayout cameraVibrateSwitch,
      @NonNull RelativeLayout personalizedRecommendationSwitch,
      @NonNull RelativeLayout pushSwitch, @NonNull TextView cacheSizeText,
      @NonNull TextView cameraSoundSwitchText, @NonNull TextView cameraVibrateSwitchText,
      @NonNull TextView personalizedRecommendationSwitchText, @NonNull TextView pushSwitchText,
      @NonNull View cameraSoundSwitchIcon, @NonNull View cameraVibrateIcon,
      @NonNull View personalizedRecommendationSwitchIcon, @NonNull View pushSwitchIcon) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.commonTitle = commonTitle;
    this.aboutLayout = aboutLayout;
    this.checkVersionLayout = checkVersionLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.feedbackLayout = feedbackLayout;
    this.privateAgreementLayout = privateAgreementLayout;
    this.toAppMarketLayout = toAppMarketLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.cameraSoundSwitch = cameraSoundSwitch;
    this.cameraVibrateSwitch = cameraVibrateSwitch;
    this.personalizedRecommendationSwitch = personalizedRecommendationSwitch;
    this.pushSwitch = pushSwitch;
    this.cacheSizeText = cacheSizeText;
    this.cameraSoundSwitchText = cameraSoundSwitchText;
    this.cameraVibrateSwitchText = cameraVibrateSwitchText;
    this.personalizedRecommendationSwitchText = personalizedRecommendationSwitchText;
    this.pushSwitchText = pushSwitchText;
    this.cameraSoundSwitchIcon = cameraSoundSwitchIcon;
    this.cameraVibrateIcon = cameraVibrateIcon;
    this.personalizedRecommendationSwitchIcon = personalizedRecommendationSwitchIcon;
    this.pushSwitchIcon = pushSwitchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so showing it displays exactly the tree
    // these fields point into.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root element's layout params from the XML are
    // not applied against any container; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs to cast; parent is still passed so the root gets layout params
    // generated from it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first in the
    // order is reported. For example, if fl_about is absent, btn_logout and common_title pass, id
    // becomes R.id.fl_about, the lookup returns null, and the exception names that resource.
    missingId: {
      id = R.id.btn_logout;
      Button logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.fl_about;
      FrameLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.fl_check_version;
      FrameLayout checkVersionLayout = rootView.findViewById(id);
      if (checkVersionLayout == null) {
        break missingId;
      }

      id = R.id.fl_clear_cache;
      FrameLayout clearCacheLayout = rootView.findViewById(id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.fl_feedback;
      FrameLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.fl_private_agreement;
      FrameLayout privateAgreementLayout = rootView.findViewById(id);
      if (privateAgreementLayout == null) {
        break missingId;
      }

      id = R.id.fl_to_app_market;
      FrameLayout toAppMarketLayout = rootView.findViewById(id);
      if (toAppMarketLayout == null) {
        break missingId;
      }

      id = R.id.fl_user_agreement;
      FrameLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.rl_camera_sound_switch;
      RelativeLayout cameraSoundSwitch = rootView.findViewById(id);
      if (cameraSoundSwitch == null) {
        break missingId;
      }

      id = R.id.rl_camera_vibrate_switch;
      RelativeLayout cameraVibrateSwitch = rootView.findViewById(id);
      if (cameraVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.rl_personalized_recommendation_switch;
      RelativeLayout personalizedRecommendationSwitch = rootView.findViewById(id);
      if (personalizedRecommendationSwitch == null) {
        break missingId;
      }

      id = R.id.rl_push_switch;
      RelativeLayout pushSwitch = rootView.findViewById(id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView cacheSizeText = rootView.findViewById(id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.tv_camera_sound_switch;
      TextView cameraSoundSwitchText = rootView.findViewById(id);
      if (cameraSoundSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_camera_vibrate_switch;
      TextView cameraVibrateSwitchText = rootView.findViewById(id);
      if (cameraVibrateSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_personalized_recommendation_switch;
      TextView personalizedRecommendationSwitchText = rootView.findViewById(id);
      if (personalizedRecommendationSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_push_switch;
      TextView pushSwitchText = rootView.findViewById(id);
      if (pushSwitchText == null) {
        break missingId;
      }

      id = R.id.view_camera_sound_switch_icon;
      View cameraSoundSwitchIcon = rootView.findViewById(id);
      if (cameraSoundSwitchIcon == null) {
        break missingId;
      }

      id = R.id.view_camera_vibrate_icon;
      View cameraVibrateIcon = rootView.findViewById(id);
      if (cameraVibrateIcon == null) {
        break missingId;
      }

      id = R.id.view_personalized_recommendation_switch_icon;
      View personalizedRecommendationSwitchIcon = rootView.findViewById(id);
      if (personalizedRecommendationSwitchIcon == null) {
        break missingId;
      }

      id = R.id.view_push_switch_icon;
      View pushSwitchIcon = rootView.findViewById(id);
      if (pushSwitchIcon == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout, a case none of the null checks above would catch.
      return new ActivitySettingBinding((LinearLayout) rootView, logoutButton, commonTitle,
          aboutLayout, checkVersionLayout, clearCacheLayout, feedbackLayout,
          privateAgreementLayout, toAppMarketLayout, userAgreementLayout, cameraSoundSwitch,
          cameraVibrateSwitch, personalizedRecommendationSwitch, pushSwitch, cacheSizeText,
          cameraSoundSwitchText, cameraVibrateSwitchText, personalizedRecommendationSwitchText,
          pushSwitchText, cameraSoundSwitchIcon, cameraVibrateIcon,
          personalizedRecommendationSwitchIcon, pushSwitchIcon);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    // NullPointerException is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
