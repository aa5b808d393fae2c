/*
 * Binds the login layout's RelativeLayout root to twenty typed fields: nineteen child views found
 * by id, plus mainView, which is the root itself. inflate builds the layout unattached, adds it to
 * the parent only on request, and passes the root to bind. bind looks up the children one by one
 * in alphabetical field order and builds the binding only after every lookup succeeds. The first
 * id that resolves to null is turned into its resource name and thrown in a NullPointerException,
 * so no partly filled binding is ever returned.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.CheckBox;
import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActCodeLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnEnterpriseSwitch;

  /**
   * This is the project's own CheckBox from the base UI components package, not the Android
   * widget.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as a LinearLayout, so callers get a container here, not a TextView.
   */
  @NonNull
  public final LinearLayout chooseCodeTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final MaterialButton getVCodeBtn;

  @NonNull
  public final LinearLayout llyLoginContent;

  @NonNull
  public final LinearLayout llyLoginPhoneCode;

  @NonNull
  public final LinearLayout llyThirdLoginTitle;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView loginTitleTv;

  /**
   * The same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final FrameLayout otherView;

  @NonNull
  public final AppCompatEditText phoneCodeEt;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView pwdLoginTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActCodeLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnEnterpriseSwitch, @NonNull CheckBox checkbox,
      @NonNull LinearLayout chooseCodeTv, @NonNull TextView codeTv,
      @NonNull TextView forgetPwdTv, @NonNull MaterialButton getVCodeBtn,
      @NonNull LinearLayout llyLoginContent, @NonNull LinearLayout llyLoginPhoneCode,
      @NonNull LinearLayout llyThirdLoginTitle, @NonNull MaterialButton loginBtn,
      @NonNull TextView loginTitleTv, @NonNull RelativeLayout mainView, @NonNull TextView myTv,
      @NonNull FrameLayout otherView, @NonNull AppCompatEditText phoneCodeEt,
      @NonNull AppCompatEditText phoneEt, @NonNull TextView privacyPolicyTv,
      @NonNull TextView pwdLoginTv, @NonNull TextView registerTv,
      @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.btnEnterpriseSwitch = btnEnterpriseSwitch;
    this.checkbox = checkbox;
    this.chooseCodeTv = chooseCodeTv;
    this.codeTv = codeTv;
    this.forgetPwdTv = forgetPwdTv;
    this.getVCodeBtn = getVCodeBtn;
    this.llyLoginContent = llyLoginContent;
    this.llyLoginPhoneCode = llyLoginPhoneCode;
    this.llyThirdLoginTitle = llyThirdLoginTitle;
    this.loginBtn = loginBtn;
    this.loginTitleTv = loginTitleTv;
    this.mainView = mainView;
    this.myTv = myTv;
    this.otherView = otherView;
    this.phoneCodeEt = phoneCodeEt;
    this.phoneEt = phoneEt;
    this.privacyPolicyTv = privacyPolicyTv;
    this.pwdLoginTv = pwdLoginTv;
    this.registerTv = registerTv;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand with no parent and no attaching, so the inflater has no parent to derive the
    // root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from it,
    // while the attaching itself is left to the step below.
    View root = inflater.inflate(LoginResources.LayoutIds.act_code_login_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCodeLoginLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the code below the block knows which
    // view was missing.
    int id;
    // Any break jumps past the return to the exception, so the return is reached only when all
    // nineteen lookups found a view.
    missingId: {
      id = LoginResources.ViewIds.btnEnterpriseSwitch;
      AppCompatButton btnEnterpriseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterpriseSwitch == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.chooseCodeTv;
      LinearLayout chooseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCodeTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.forgetPwdTv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.getVCodeBtn;
      MaterialButton getVCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVCodeBtn == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.llyLoginContent;
      LinearLayout llyLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (llyLoginContent == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.llyLoginPhoneCode;
      LinearLayout llyLoginPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llyLoginPhoneCode == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.llyThirdLoginTitle;
      LinearLayout llyThirdLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyThirdLoginTitle == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.loginTitleTv;
      TextView loginTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTv == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so mainView can never be reported missing. A root
      // that is not a RelativeLayout throws ClassCastException here once the earlier lookups have
      // passed.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = LoginResources.ViewIds.myTv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.otherView;
      FrameLayout otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.phoneCodeEt;
      AppCompatEditText phoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.phoneEt;
      AppCompatEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.pwdLoginTv;
      TextView pwdLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.userAgreementTv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView, and it is the same object already
      // stored in mainView.
      return new ActCodeLoginLayoutBinding((RelativeLayout) rootView, btnEnterpriseSwitch, checkbox,
          chooseCodeTv, codeTv, forgetPwdTv, getVCodeBtn, llyLoginContent, llyLoginPhoneCode,
          llyThirdLoginTitle, loginBtn, loginTitleTv, mainView, myTv, otherView, phoneCodeEt,
          phoneEt, privacyPolicyTv, pwdLoginTv, registerTv, userAgreementTv);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing phoneEt
    // is reported with id/phoneEt at the end of its name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and that name, and the failure happens at bind time before
    // any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
