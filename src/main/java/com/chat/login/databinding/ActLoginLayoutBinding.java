/*
 * Binds the login screen's layout to typed fields: inflate loads the layout resource and passes
 * its root to bind, which finds each required child by resource id and keeps it in a public final
 * field. The lookups run in a fixed order inside a labeled block, and the first null lookup breaks
 * out of it. The id then left in the shared local is turned into its resource name and thrown as a
 * NullPointerException. The root must be a RelativeLayout, and mainView is that same root object
 * rather than a child.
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

public final class ActLoginLayoutBinding implements ViewBinding {
  /**
   * Value returned by getRoot; it is the same object as mainView, because bind passes the one cast
   * root to both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnEnterpriseSwitch;

  /**
   * The project's own CheckBox component, which is a different type from the platform widget held
   * in userNamePwdCheckBox.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout chooseCodeTv;

  @NonNull
  public final TextView codeLoginTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final LinearLayout llyLoginContent;

  @NonNull
  public final LinearLayout llyLoginPhoneCode;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final FrameLayout otherView;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final LinearLayout toH5Layout;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Written with its package because the imported name CheckBox refers to the project component;
   * this field holds the platform widget instead.
   */
  @NonNull
  public final android.widget.CheckBox userNamePwdCheckBox;

  @NonNull
  public final AppCompatEditText userPwdEdt;

  /**
   * Private, so every instance comes from bind, which calls it only after every lookup has
   * returned a non-null view.
   */
  private ActLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnEnterpriseSwitch, @NonNull CheckBox checkbox,
      @NonNull LinearLayout chooseCodeTv, @NonNull TextView codeLoginTv, @NonNull TextView codeTv,
      @NonNull TextView forgetPwdTv, @NonNull LinearLayout llyLoginContent,
      @NonNull LinearLayout llyLoginPhoneCode, @NonNull MaterialButton loginBtn,
      @NonNull TextView loginTitleTv, @NonNull RelativeLayout mainView, @NonNull TextView myTv,
      @NonNull FrameLayout otherView, @NonNull AppCompatEditText phoneEt,
      @NonNull TextView privacyPolicyTv, @NonNull TextView registerTv,
      @NonNull LinearLayout toH5Layout, @NonNull TextView userAgreementTv,
      @NonNull android.widget.CheckBox userNamePwdCheckBox, @NonNull AppCompatEditText userPwdEdt) {
    this.rootView = rootView;
    this.btnEnterpriseSwitch = btnEnterpriseSwitch;
    this.checkbox = checkbox;
    this.chooseCodeTv = chooseCodeTv;
    this.codeLoginTv = codeLoginTv;
    this.codeTv = codeTv;
    this.forgetPwdTv = forgetPwdTv;
    this.llyLoginContent = llyLoginContent;
    this.llyLoginPhoneCode = llyLoginPhoneCode;
    this.loginBtn = loginBtn;
    this.loginTitleTv = loginTitleTv;
    this.mainView = mainView;
    this.myTv = myTv;
    this.otherView = otherView;
    this.phoneEt = phoneEt;
    this.privacyPolicyTv = privacyPolicyTv;
    this.registerTv = registerTv;
    this.toH5Layout = toH5Layout;
    this.userAgreementTv = userAgreementTv;
    this.userNamePwdCheckBox = userNamePwdCheckBox;
    this.userPwdEdt = userPwdEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ActLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout parameters
    // during inflation while attachment depends only on attachToParent.
    View root = inflater.inflate(LoginResources.layout.act_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere; rootView must be the root of
   * act_login_layout, or a lookup fails or the RelativeLayout cast throws.
   */
  @NonNull
  public static ActLoginLayoutBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Lookup order decides the reported id: if checkbox and phoneEt are both absent, the break
    // happens at checkbox and only that name reaches the message.
    missingId: {
      id = LoginResources.id.btnEnterpriseSwitch;
      AppCompatButton btnEnterpriseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterpriseSwitch == null) {
        break missingId;
      }

      id = LoginResources.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = LoginResources.id.chooseCodeTv;
      LinearLayout chooseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCodeTv == null) {
        break missingId;
      }

      id = LoginResources.id.codeLoginTv;
      TextView codeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginTv == null) {
        break missingId;
      }

      id = LoginResources.id.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = LoginResources.id.forgetPwdTv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = LoginResources.id.llyLoginContent;
      LinearLayout llyLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (llyLoginContent == null) {
        break missingId;
      }

      id = LoginResources.id.llyLoginPhoneCode;
      LinearLayout llyLoginPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llyLoginPhoneCode == null) {
        break missingId;
      }

      id = LoginResources.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = LoginResources.id.loginTitleTv;
      TextView loginTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTv == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and not the root itself, so mainView is
      // obtained by casting rootView; a root of another type throws ClassCastException here.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = LoginResources.id.myTv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = LoginResources.id.otherView;
      FrameLayout otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = LoginResources.id.phoneEt;
      AppCompatEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = LoginResources.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = LoginResources.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = LoginResources.id.toH5Layout;
      LinearLayout toH5Layout = ViewBindings.findChildViewById(rootView, id);
      if (toH5Layout == null) {
        break missingId;
      }

      id = LoginResources.id.userAgreementTv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = LoginResources.id.userNamePwdCheckBox;
      android.widget.CheckBox userNamePwdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userNamePwdCheckBox == null) {
        break missingId;
      }

      id = LoginResources.id.userPwdEdt;
      AppCompatEditText userPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (userPwdEdt == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; rootView is cast again for the
      // root field.
      return new ActLoginLayoutBinding((RelativeLayout) rootView, btnEnterpriseSwitch, checkbox,
          chooseCodeTv, codeLoginTv, codeTv, forgetPwdTv, llyLoginContent, llyLoginPhoneCode,
          loginBtn, loginTitleTv, mainView, myTv, otherView, phoneEt, privacyPolicyTv, registerTv,
          toH5Layout, userAgreementTv, userNamePwdCheckBox, userPwdEdt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view yields no binding, only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
