/*
 * Binds the inflated `act_reset_teen_pwd_layout` to seven typed fields through the same path as
 * the other bindings here. `inflate` creates the tree, optionally adds it to a parent, then calls
 * `bind`. `bind` finds each required child id in a fixed order and constructs the binding only
 * when all seven are present. Otherwise it throws with the resource name of the first id not
 * found, so a built binding never holds a null view.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActResetTeenPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout chooseCodeTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final LinearLayout llyResetPhonePwd;

  @NonNull
  public final AppCompatEditText resetPhoneEt;

  @NonNull
  public final MaterialButton resetPhoneGetCodeBtn;

  @NonNull
  public final AppCompatEditText resetPhoneVerifyEdt;

  @NonNull
  public final Button sureBtn;

  /**
   * Private, so a binding only comes from `bind` after every lookup succeeded.
   */
  private ActResetTeenPwdLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout chooseCodeTv, @NonNull TextView codeTv,
      @NonNull LinearLayout llyResetPhonePwd, @NonNull AppCompatEditText resetPhoneEt,
      @NonNull MaterialButton resetPhoneGetCodeBtn, @NonNull AppCompatEditText resetPhoneVerifyEdt,
      @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.chooseCodeTv = chooseCodeTv;
    this.codeTv = codeTv;
    this.llyResetPhonePwd = llyResetPhonePwd;
    this.resetPhoneEt = resetPhoneEt;
    this.resetPhoneGetCodeBtn = resetPhoneGetCodeBtn;
    this.resetPhoneVerifyEdt = resetPhoneVerifyEdt;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActResetTeenPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResetTeenPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only shapes the root's layout params; the inflater is told not to attach, and
    // attaching happens below.
    View root = inflater.inflate(LoginResources.LayoutIds.act_reset_teen_pwd_layout, parent, false);
    // Needs a non-null `parent` when true, since `addView` is called on it; this happens before
    // `bind`, so a lookup failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResetTeenPwdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // `id` is set before each lookup so that a break leaves it naming the failing view. Lookups
      // go in field order and stop at the first null.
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

      id = LoginResources.ViewIds.llyResetPhonePwd;
      LinearLayout llyResetPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (llyResetPhonePwd == null) {
        break missingId;
      }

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

      id = LoginResources.ViewIds.resetPhoneVerifyEdt;
      AppCompatEditText resetPhoneVerifyEdt = ViewBindings.findChildViewById(rootView, id);
      if (resetPhoneVerifyEdt == null) {
        break missingId;
      }

      // Example: if this is the only missing view, the six lookups above succeed and the exception
      // names the `sureBtn` id.
      id = LoginResources.ViewIds.sureBtn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` if the bound view is not a `ScrollView`, and
      // only after all lookups passed.
      return new ActResetTeenPwdLayoutBinding((ScrollView) rootView, chooseCodeTv, codeTv,
          llyResetPhonePwd, resetPhoneEt, resetPhoneGetCodeBtn, resetPhoneVerifyEdt, sureBtn);
    }
    // Reached only by a break; `getResourceName` converts the int id into a readable
    // `package:type/entry` name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
