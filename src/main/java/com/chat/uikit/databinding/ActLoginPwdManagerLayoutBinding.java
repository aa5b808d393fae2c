/*
 * Gives typed access to a form layout with three AppCompatEditText inputs, two MaterialButtons, a
 * TextView and a LinearLayout, all under a LinearLayout root. inflate builds the view tree and
 * hands its root to bind. bind resolves the seven children by id in alphabetical field order and
 * calls the private constructor only when every one is present. Any absent child ends binding with
 * a NullPointerException that names its resource.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ActLoginPwdManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout; whatever view carries this id is cast to that type when bind
   * assigns the lookup result.
   */
  @NonNull
  public final LinearLayout chooseCodeTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final MaterialButton getVerifyCodeBtn;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppCompatEditText pwdEt;

  @NonNull
  public final MaterialButton sureBtn;

  @NonNull
  public final AppCompatEditText verfiEt;

  private ActLoginPwdManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseCodeTv, @NonNull TextView codeTv,
      @NonNull MaterialButton getVerifyCodeBtn, @NonNull AppCompatEditText nameEt,
      @NonNull AppCompatEditText pwdEt, @NonNull MaterialButton sureBtn,
      @NonNull AppCompatEditText verfiEt) {
    this.rootView = rootView;
    this.chooseCodeTv = chooseCodeTv;
    this.codeTv = codeTv;
    this.getVerifyCodeBtn = getVerifyCodeBtn;
    this.nameEt = nameEt;
    this.pwdEt = pwdEt;
    this.sureBtn = sureBtn;
    this.verfiEt = verfiEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginPwdManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginPwdManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent; attaching
    // afterwards keeps bind working on the root and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_login_pwd_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginPwdManagerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Each lookup result is assigned straight to a typed local, so the generic findChildViewById
    // result is cast to that local's type; a view of another type under a listed id throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = AppResources.IdRes.chooseCodeTv;
      LinearLayout chooseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseCodeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.getVerifyCodeBtn;
      MaterialButton getVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameEt;
      AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.pwdEt;
      AppCompatEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.sureBtn;
      MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.verfiEt;
      AppCompatEditText verfiEt = ViewBindings.findChildViewById(rootView, id);
      if (verfiEt == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so every @NonNull field of the new
      // binding holds a real view.
      return new ActLoginPwdManagerLayoutBinding((LinearLayout) rootView, chooseCodeTv, codeTv,
          getVerifyCodeBtn, nameEt, pwdEt, sureBtn, verfiEt);
    }
    // Example: if nameEt is missing, the three earlier checks pass and id holds IdRes.nameEt. The
    // message then ends with that id's resource name, and pwdEt, sureBtn and verfiEt are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
