/*
 * Holds typed references to the views of the fragment_user_center layout so callers reach each
 * widget through a field instead of repeated lookups. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or calls bind on a view tree that
 * already exists. bind looks up every required id in a fixed order and builds the object only if
 * all of them are found; otherwise it throws, naming the first id that is missing. The included
 * loading section is wrapped in its own DialogLoadingBinding rather than kept as a plain view.
 * Every field is final and is set once by the private constructor.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.zalbera.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the top-level view
 * through getRoot.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to FrameLayout,
   * so the layout's top element must be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final RelativeLayout layoutExchange;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutGoldCoin;

  @NonNull
  public final FrameLayout layoutHeadPortrait;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Unlike the other fields, this one is a nested binding and not a view. bind finds the included
   * view under layout_loading and passes it to DialogLoadingBinding.bind, so its inner widgets are
   * reached through this object.
   */
  @NonNull
  public final DialogLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutMedal;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final NestedScrollView layoutNoLoginTip;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final FrameLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutTask;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TabLayout tlInfo;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvEditUserInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGoldCoinNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final ImageView viewMedal1;

  @NonNull
  public final ImageView viewMedal2;

  @NonNull
  public final ImageView viewMedal3;

  /**
   * This field and the next two are typed as plain View because bind looks them up without a cast,
   * so any kind of view under those ids is accepted.
   */
  @NonNull
  public final View viewRedPoint;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every argument against null before this runs.
   */
  private FragmentUserCenterBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button btnLogin, @NonNull Button btnSign, @NonNull ImageView ivHeadPortrait,
      @NonNull LinearLayout layoutAttention, @NonNull RelativeLayout layoutExchange,
      @NonNull LinearLayout layoutFans, @NonNull LinearLayout layoutGoldCoin,
      @NonNull FrameLayout layoutHeadPortrait, @NonNull ConstraintLayout layoutHeader,
      @NonNull DialogLoadingBinding layoutLoading, @NonNull LinearLayout layoutMedal,
      @NonNull RelativeLayout layoutMessage, @NonNull NestedScrollView layoutNoLoginTip,
      @NonNull LinearLayout layoutPoint, @NonNull FrameLayout layoutSetting,
      @NonNull RelativeLayout layoutTask, @NonNull LinearLayout layoutTop, @NonNull TabLayout tlInfo,
      @NonNull TextView tvAuthorName, @NonNull TextView tvEditUserInfo, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollowNum, @NonNull TextView tvGoldCoinNum, @NonNull TextView tvLevel,
      @NonNull TextView tvPointsNum, @NonNull TextView tvProfile, @NonNull ImageView viewMedal1,
      @NonNull ImageView viewMedal2, @NonNull ImageView viewMedal3, @NonNull View viewRedPoint,
      @NonNull View viewStatusBar, @NonNull View viewTop, @NonNull ViewPager vpInfo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnLogin = btnLogin;
    this.btnSign = btnSign;
    this.ivHeadPortrait = ivHeadPortrait;
    this.layoutAttention = layoutAttention;
    this.layoutExchange = layoutExchange;
    this.layoutFans = layoutFans;
    this.layoutGoldCoin = layoutGoldCoin;
    this.layoutHeadPortrait = layoutHeadPortrait;
    this.layoutHeader = layoutHeader;
    this.layoutLoading = layoutLoading;
    this.layoutMedal = layoutMedal;
    this.layoutMessage = layoutMessage;
    this.layoutNoLoginTip = layoutNoLoginTip;
    this.layoutPoint = layoutPoint;
    this.layoutSetting = layoutSetting;
    this.layoutTask = layoutTask;
    this.layoutTop = layoutTop;
    this.tlInfo = tlInfo;
    this.tvAuthorName = tvAuthorName;
    this.tvEditUserInfo = tvEditUserInfo;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvGoldCoinNum = tvGoldCoinNum;
    this.tvLevel = tvLevel;
    this.tvPointsNum = tvPointsNum;
    this.tvProfile = tvProfile;
    this.viewMedal1 = viewMedal1;
    this.viewMedal2 = viewMedal2;
    this.viewMedal3 = viewMedal3;
    this.viewRedPoint = viewRedPoint;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
    this.vpInfo = vpInfo;
  }

  /**
   * Returns the view given to bind directly, with no lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached. Use the three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout parameters for the root and
    // does not attach it. Attaching, when asked for, is done on the next lines before binding, so
    // bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id under rootView in a fixed order; findViewById also matches rootView
   * itself. A view that is present under the right id but is of a different class fails at its
   * cast with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the id that failed, so only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        // Example: if app_bar_layout is absent, id still equals R.id.app_bar_layout when the break
        // runs, and the thrown message names that resource.
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = (Button) rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = (ImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      LinearLayout layoutAttention = (LinearLayout) rootView.findViewById(id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layout_exchange;
      RelativeLayout layoutExchange = (RelativeLayout) rootView.findViewById(id);
      if (layoutExchange == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = (LinearLayout) rootView.findViewById(id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_gold_coin;
      LinearLayout layoutGoldCoin = (LinearLayout) rootView.findViewById(id);
      if (layoutGoldCoin == null) {
        break missingId;
      }

      id = R.id.layout_head_portrait;
      FrameLayout layoutHeadPortrait = (FrameLayout) rootView.findViewById(id);
      if (layoutHeadPortrait == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = (ConstraintLayout) rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here; its inner content is resolved by
      // DialogLoadingBinding.bind, and the result is passed to the constructor in place of the raw
      // view.
      DialogLoadingBinding binding_layoutLoading = DialogLoadingBinding.bind(layoutLoading);

      id = R.id.layout_medal;
      LinearLayout layoutMedal = (LinearLayout) rootView.findViewById(id);
      if (layoutMedal == null) {
        break missingId;
      }

      id = R.id.layout_message;
      RelativeLayout layoutMessage = (RelativeLayout) rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_no_login_tip;
      NestedScrollView layoutNoLoginTip = (NestedScrollView) rootView.findViewById(id);
      if (layoutNoLoginTip == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = (LinearLayout) rootView.findViewById(id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      FrameLayout layoutSetting = (FrameLayout) rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_task;
      RelativeLayout layoutTask = (RelativeLayout) rootView.findViewById(id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tl_info;
      TabLayout tlInfo = (TabLayout) rootView.findViewById(id);
      if (tlInfo == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = (TextView) rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_info;
      TextView tvEditUserInfo = (TextView) rootView.findViewById(id);
      if (tvEditUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = (TextView) rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = (TextView) rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_num;
      TextView tvGoldCoinNum = (TextView) rootView.findViewById(id);
      if (tvGoldCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_points_num;
      TextView tvPointsNum = (TextView) rootView.findViewById(id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = (TextView) rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.view_medal_1;
      ImageView viewMedal1 = (ImageView) rootView.findViewById(id);
      if (viewMedal1 == null) {
        break missingId;
      }

      id = R.id.view_medal_2;
      ImageView viewMedal2 = (ImageView) rootView.findViewById(id);
      if (viewMedal2 == null) {
        break missingId;
      }

      id = R.id.view_medal_3;
      ImageView viewMedal3 = (ImageView) rootView.findViewById(id);
      if (viewMedal3 == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_info;
      ViewPager vpInfo = (ViewPager) rootView.findViewById(id);
      if (vpInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is cast to FrameLayout here,
      // after all the children were found, so a wrongly typed root fails only at this point.
      return new FragmentUserCenterBinding((FrameLayout) rootView, appBarLayout, btnLogin, btnSign,
          ivHeadPortrait, layoutAttention, layoutExchange, layoutFans, layoutGoldCoin,
          layoutHeadPortrait, layoutHeader, binding_layoutLoading, layoutMedal, layoutMessage,
          layoutNoLoginTip, layoutPoint, layoutSetting, layoutTask, layoutTop, tlInfo,
          tvAuthorName, tvEditUserInfo, tvFansNum, tvFollowNum, tvGoldCoinNum, tvLevel,
          tvPointsNum, tvProfile, viewMedal1, viewMedal2, viewMedal3, viewRedPoint, viewStatusBar,
          viewTop, vpInfo);
    }
    // id holds whichever lookup failed just before the break. getResourceName turns it into the
    // full resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
