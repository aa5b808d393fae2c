/*
 * Binds the frag_withdraw_pay_dialog layout: a close image, an amount text, a LinearLayout called
 * passLay and a PassWordLayout. inflate creates the tree and bind collects the four children in
 * order. bind throws with the resource name of the first child it cannot find. A returned binding
 * has every field set. The caller typically shows the amount in payMoneyTV, takes entry through
 * passLayout, and closes on closePayIV.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.views.password.PassWordLayout;

public final class FragWithdrawPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closePayIV;

  @NonNull
  public final LinearLayout passLay;

  @NonNull
  public final PassWordLayout passLayout;

  @NonNull
  public final TextView payMoneyTV;

  private FragWithdrawPayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closePayIV, @NonNull LinearLayout passLay,
      @NonNull PassWordLayout passLayout, @NonNull TextView payMoneyTV) {
    this.rootView = rootView;
    this.closePayIV = closePayIV;
    this.passLay = passLay;
    this.passLayout = passLayout;
    this.payMoneyTV = payMoneyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWithdrawPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWithdrawPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.frag_withdraw_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWithdrawPayDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.closePayIV;
      AppCompatImageView closePayIV = ViewBindings.findChildViewById(rootView, id);
      if (closePayIV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.passLay;
      // passLay and passLayout are separate ids, and both must be present. Each lookup result is
      // cast to its declared type at assignment. So a view of another class under one of these ids
      // fails with ClassCastException, not the missing-view error.
      LinearLayout passLay = ViewBindings.findChildViewById(rootView, id);
      if (passLay == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.passLayout;
      PassWordLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.payMoneyTV;
      TextView payMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTV == null) {
        break missingId;
      }

      // The root cast to LinearLayout is separate from passLay. passLay is a child found by id,
      // while rootView is the layout's top view.
      return new FragWithdrawPayDialogBinding((LinearLayout) rootView, closePayIV, passLay, passLayout,
          payMoneyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
