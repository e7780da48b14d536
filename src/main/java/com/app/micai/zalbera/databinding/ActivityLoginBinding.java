/*
 * Binds the activity_login layout's twelve required children to final fields under a
 * ConstraintLayout root: two input fields, a login button, a code-request control, an agreement
 * checkbox with its container, four text views and two divider views. bind resolves them in a
 * fixed order and throws at the first ID it cannot find, so a returned binding always holds all
 * twelve. The inflate overloads only create the tree, optionally attach it, and then call bind.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView despite its name. bind looks it up as a TextView, so the layout may use
   * a TextView or any subclass of it, such as Button.
   */
  @NonNull
  public final TextView btnGetVerificationCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final EditText edVerificationCode;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The two divider fields are typed as plain View, so any view type in the layout satisfies bind.
   */
  @NonNull
  public final View viewDividerPhoneNum;

  @NonNull
  public final View viewDividerVerificationCode;

  /**
   * Argument order in bind's constructor call must match this list. Most parameters are TextView
   * or View, so a swap would compile yet bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetVerificationCode, @NonNull Button btnLogin, @NonNull CheckBox cbAgree,
      @NonNull EditText edPhoneNum, @NonNull EditText edVerificationCode,
      @NonNull LinearLayout layoutCheckBox, @NonNull TextView tvAgreement,
      @NonNull TextView tvLoginTip, @NonNull TextView tvLoginTitle, @NonNull TextView tvPrivacy,
      @NonNull View viewDividerPhoneNum, @NonNull View viewDividerVerificationCode) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.edPhoneNum = edPhoneNum;
    this.edVerificationCode = edVerificationCode;
    this.layoutCheckBox = layoutCheckBox;
    this.tvAgreement = tvAgreement;
    this.tvLoginTip = tvLoginTip;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPrivacy = tvPrivacy;
    this.viewDividerPhoneNum = viewDividerPhoneNum;
    this.viewDividerVerificationCode = viewDividerVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching is left to the next step so
    // inflate and bind share one path.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_verification_code;
      // The lookup type must fit the view declared under btn_get_verification_code; a view that is
      // not a TextView makes this assignment throw ClassCastException.
      TextView btnGetVerificationCode = rootView.findViewById(id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // cbAgree, tvAgreement and tvPrivacy are camelCase IDs while the rest here are snake_case.
      // Each lookup must use the exact ID spelling from the layout.
      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ed_phone_num;
      EditText edPhoneNum = rootView.findViewById(id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_verification_code;
      EditText edVerificationCode = rootView.findViewById(id);
      if (edVerificationCode == null) {
        break missingId;
      }

      id = R.id.layout_check_box;
      LinearLayout layoutCheckBox = rootView.findViewById(id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.view_divider_phone_num;
      View viewDividerPhoneNum = rootView.findViewById(id);
      if (viewDividerPhoneNum == null) {
        break missingId;
      }

      id = R.id.view_divider_verification_code;
      View viewDividerVerificationCode = rootView.findViewById(id);
      if (viewDividerVerificationCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnGetVerificationCode, btnLogin,
          cbAgree, edPhoneNum, edVerificationCode, layoutCheckBox, tvAgreement, tvLoginTip,
          tvLoginTitle, tvPrivacy, viewDividerPhoneNum, viewDividerVerificationCode);
    }
    // Names the first missing ID in lookup order. For example, with both tvPrivacy and
    // view_divider_phone_num absent, tvPrivacy is reported because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
