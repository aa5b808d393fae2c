/*
 * Binds the inflated password-reset layout to typed fields. `inflate` builds the view tree from
 * `LoginResources.LayoutIds.act_reset_login_pwd_layout` and hands its root to `bind`. `bind` looks
 * up each of twenty-one required child ids and passes the found views to the private constructor.
 * The fields are eight `AppCompatEditText`, four `CheckBox`, three `LinearLayout`, two
 * `MaterialButton`, two `TextView`, one `AppCompatImageView` and one `Button`. `bind` is the only
 * caller of the constructor and returns only after every lookup succeeds, so each public field of
 * a built binding refers to a view found under the same root.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActResetLoginPwdLayoutBinding implements ViewBinding {
  /**
   * Holds the same object `bind` received, cast to `ScrollView`, so `getRoot` returns the top of
   * the tree the other fields were found in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final CheckBox cbxEmailConfirmPwd;

  @NonNull
  public final CheckBox cbxEmailNewPwd;

  @NonNull
  public final CheckBox cbxPhoneConfirmPwd;

  @NonNull
  public final CheckBox cbxPhoneNewPwd;

  @NonNull
  public final LinearLayout chooseCodeTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final LinearLayout llyResetEmailPwd;

  @NonNull
  public final LinearLayout llyResetPhonePwd;

  @NonNull
  public final TextView registerAppTv;

  @NonNull
  public final AppCompatEditText resetEmailEt;

  @NonNull
  public final MaterialButton resetEmailGetCodeBtn;

  @NonNull
  public final AppCompatEditText resetEmailPwdConfirmEt;

  @NonNull
  public final AppCompatEditText resetEmailPwdEt;

  @NonNull
  public final AppCompatEditText resetEmailVerifyEdt;

  @NonNull
  public final AppCompatEditText resetPhoneEt;

  @NonNull
  public final MaterialButton resetPhoneGetCodeBtn;

  @NonNull
  public final AppCompatEditText resetPhonePwdConfirmEt;

  @NonNull
  public final AppCompatEditText resetPhonePwdEt;

  @NonNull
  public final AppCompatEditText resetPhoneVerifyEdt;

  @NonNull
  public final Button sureBtn;

  private ActResetLoginPwdLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView backIv, @NonNull CheckBox cbxEmailConfirmPwd,
      @NonNull CheckBox cbxEmailNewPwd, @NonNull CheckBox cbxPhoneConfirmPwd,
      @NonNull CheckBox cbxPhoneNewPwd, @NonNull LinearLayout chooseCodeTv,
      @NonNull TextView codeTv, @NonNull LinearLayout llyResetEmailPwd,
      @NonNull LinearLayout llyResetPhonePwd, @NonNull TextView registerAppTv,
      @NonNull AppCompatEditText resetEmailEt, @NonNull MaterialButton resetEmailGetCodeBtn,
      @NonNull AppCompatEditText resetEmailPwdConfirmEt, @NonNull AppCompatEditText resetEmailPwdEt,
      @NonNull AppCompatEditText resetEmailVerifyEdt, @NonNull AppCompatEditText resetPhoneEt,
      @NonNull MaterialButton resetPhoneGetCodeBtn, @NonNull AppCompatEditText resetPhonePwdConfirmEt,
      @NonNull AppCompatEditText resetPhonePwdEt, @NonNull AppCompatEditText resetPhoneVerifyEdt,
      @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cbxEmailConfirmPwd = cbxEmailConfirmPwd;
    this.cbxEmailNewPwd = cbxEmailNewPwd;
    this.cbxPhoneConfirmPwd = cbxPhoneConfirmPwd;
    this.cbxPhoneNewPwd = cbxPhoneNewPwd;
    this.chooseCodeTv = chooseCodeTv;
    this.codeTv = codeTv;
    this.llyResetEmailPwd = llyResetEmailPwd;
    this.llyResetPhonePwd = llyResetPhonePwd;
    this.registerAppTv = registerAppTv;
    this.resetEmailEt = resetEmailEt;
    this.resetEmailGetCodeBtn = resetEmailGetCodeBtn;
    this.resetEmailPwdConfirmEt = resetEmailPwdConfirmEt;
    this.resetEmailPwdEt = resetEmailPwdEt;
    this.resetEmailVerifyEdt = resetEmailVerifyEdt;
    this.resetPhoneEt = resetPhoneEt;
    this.resetPhoneGetCodeBtn = resetPhoneGetCodeBtn;
    this.resetPhonePwdConfirmEt = resetPhonePwdConfirmEt;
    this.resetPhonePwdEt = resetPhonePwdEt;
    this.resetPhoneVerifyEdt = resetPhoneVerifyEdt;
    this.sureBtn = sureBtn;
  }

  /**
   * Meets the `ViewBinding` contract with the narrower `ScrollView` return type; no lookup is
   * repeated here.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActResetLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and stays
    // detached until the caller adds `getRoot` somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResetLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only so the inflater can build layout params that fit it; attach is
    // always false here, so adding the view is left to the step below.
    View root = inflater.inflate(LoginResources.LayoutIds.act_reset_login_pwd_layout, parent, false);
    // A true `attachToParent` needs a non-null `parent`, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after the view has been added, so a missing id throws while the view is already
    // inside `parent`.
    return bind(root);
  }

  @NonNull
  public static ActResetLoginPwdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a check breaks out, `id` names the view that
      // failed and not the one checked before it.
      id = LoginResources.ViewIds.backIv;
      // Checks run in field order, and a null from any of them ends the block at once, so when
      // several views are missing only the first in this order is reported.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.cbxEmailConfirmPwd;
      CheckBox cbxEmailConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbxEmailConfirmPwd == null) {
        break missingId;
      }

      // Example: if only this view is missing, `backIv` and `cbxEmailConfirmPwd` are found, `id`
      // now holds the `cbxEmailNewPwd` id, and the thrown message names that id.
      id = LoginResources.ViewIds.cbxEmailNewPwd;
      CheckBox cbxEmailNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbxEmailNewPwd == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.cbxPhoneConfirmPwd;
      CheckBox cbxPhoneConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbxPhoneConfirmPwd == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.cbxPhoneNewPwd;
      CheckBox cbxPhoneNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbxPhoneNewPwd == null) {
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

      id = LoginResources.ViewIds.llyResetEmailPwd;
      LinearLayout llyResetEmailPwd = ViewBindings.findChildViewById(rootView, id);
      if (llyResetEmailPwd == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.llyResetPhonePwd;
      LinearLayout llyResetPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (llyResetPhonePwd == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.registerAppTv;
      TextView registerAppTv = ViewBindings.findChildViewById(rootView, id);
      if (registerAppTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetEmailEt;
      AppCompatEditText resetEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (resetEmailEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetEmailGetCodeBtn;
      MaterialButton resetEmailGetCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetEmailGetCodeBtn == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetEmailPwdConfirmEt;
      AppCompatEditText resetEmailPwdConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (resetEmailPwdConfirmEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetEmailPwdEt;
      AppCompatEditText resetEmailPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (resetEmailPwdEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetEmailVerifyEdt;
      AppCompatEditText resetEmailVerifyEdt = ViewBindings.findChildViewById(rootView, id);
      if (resetEmailVerifyEdt == null) {
        break missingId;
      }

      // The phone lookups follow the same sequence as the email lookups above: entry field,
      // get-code button, confirm field, password field, verification field.
      id = LoginResources.ViewIds.resetPhoneEt;
      AppCompatEditText resetPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (resetPhoneEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetPhoneGetCodeBtn;
      MaterialButton resetPhoneGetCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPhoneGetCodeBtn == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetPhonePwdConfirmEt;
      AppCompatEditText resetPhonePwdConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (resetPhonePwdConfirmEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetPhonePwdEt;
      AppCompatEditText resetPhonePwdEt = ViewBindings.findChildViewById(rootView, id);
      if (resetPhonePwdEt == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.resetPhoneVerifyEdt;
      AppCompatEditText resetPhoneVerifyEdt = ViewBindings.findChildViewById(rootView, id);
      if (resetPhoneVerifyEdt == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when all twenty other views were found.
      id = LoginResources.ViewIds.sureBtn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the bound view is not a `ScrollView`; that can
      // only happen after all twenty-one lookups succeeded.
      return new ActResetLoginPwdLayoutBinding((ScrollView) rootView, backIv, cbxEmailConfirmPwd,
          cbxEmailNewPwd, cbxPhoneConfirmPwd, cbxPhoneNewPwd, chooseCodeTv, codeTv,
          llyResetEmailPwd, llyResetPhonePwd, registerAppTv, resetEmailEt, resetEmailGetCodeBtn,
          resetEmailPwdConfirmEt, resetEmailPwdEt, resetEmailVerifyEdt, resetPhoneEt,
          resetPhoneGetCodeBtn, resetPhonePwdConfirmEt, resetPhonePwdEt, resetPhoneVerifyEdt,
          sureBtn);
    }
    // Reached only through a break. `getResourceName` turns the int id into a `package:type/entry`
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // `NullPointerException` is unchecked, so neither `bind` nor `inflate` declares it. A layout
    // lacking any required id fails here at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
