/*
 * Wraps a layout with a LinearLayout root, exposing its payPwdTv TextView and its NumPwdView as
 * final fields. Inflation and binding are split: inflate creates the view tree, optionally adds it
 * to a parent, then hands the root to bind, which resolves both children by id before constructing
 * the object. A missing child stops binding with a NullPointerException naming its id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.AppResources;

public final class ActInputWalletPayPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payPwdTv;

  @NonNull
  public final NumPwdView pwdView;

  private ActInputWalletPayPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payPwdTv, @NonNull NumPwdView pwdView) {
    this.rootView = rootView;
    this.payPwdTv = payPwdTv;
    this.pwdView = pwdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputWalletPayPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputWalletPayPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view; addView then runs only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_input_wallet_pay_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputWalletPayPwdLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = AppResources.IdRes.payPwdTv;
      TextView payPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (payPwdTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.pwdView;
      NumPwdView pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActInputWalletPayPwdLayoutBinding((LinearLayout) rootView, payPwdTv, pwdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
