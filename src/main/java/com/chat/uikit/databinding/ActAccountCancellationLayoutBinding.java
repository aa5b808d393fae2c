/*
 * View binding for the account-cancellation screen, whose layout root is a LinearLayout. Both
 * inflate overloads end in bind, which resolves nine required child views into public final fields
 * so callers need no findViewById. bind checks the children in declaration order. It either builds
 * the binding through the private constructor or throws, naming the first id it cannot find.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class ActAccountCancellationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancellationBtn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView destroyAccountKnownTv;

  @NonNull
  public final TextView destroyAccountSpecificationTv;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Private, so only bind can create a binding, and only after it has checked each view.
   */
  private ActAccountCancellationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancellationBtn, @NonNull CheckBox checkbox,
      @NonNull EditText codeEt, @NonNull TextView destroyAccountKnownTv,
      @NonNull TextView destroyAccountSpecificationTv, @NonNull TextView myTv,
      @NonNull TextView sendCodeBtn, @NonNull TextView tvNum, @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.cancellationBtn = cancellationBtn;
    this.checkbox = checkbox;
    this.codeEt = codeEt;
    this.destroyAccountKnownTv = destroyAccountKnownTv;
    this.destroyAccountSpecificationTv = destroyAccountSpecificationTv;
    this.myTv = myTv;
    this.sendCodeBtn = sendCodeBtn;
    this.tvNum = tvNum;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was handed to bind, ready for setContentView or for adding to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActAccountCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater ignores the layout params on the
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent. parent
    // is still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.LayoutRes2.act_account_cancellation_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountCancellationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before it tests, so a break leaves id holding the failed id. For
    // example, if codeEt is absent, id equals AppResources.IdRes.codeEt when control reaches the
    // throw.
    missingId: {
      id = AppResources.IdRes.cancellationBtn;
      MaterialButton cancellationBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.IdRes.codeEt;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.destroy_account_known_tv;
      TextView destroyAccountKnownTv = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountKnownTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.destroy_account_specification_tv;
      TextView destroyAccountSpecificationTv = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountSpecificationTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.myTv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.sendCodeBtn;
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = AppResources.IdRes.userAgreementTv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActAccountCancellationLayoutBinding((LinearLayout) rootView, cancellationBtn,
          checkbox, codeEt, destroyAccountKnownTv, destroyAccountSpecificationTv, myTv, sendCodeBtn,
          tvNum, userAgreementTv);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
