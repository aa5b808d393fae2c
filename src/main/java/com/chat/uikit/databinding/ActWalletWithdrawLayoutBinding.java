/*
 * Binds the wallet withdrawal layout, whose LinearLayout root holds an apply text, a close image,
 * an editable amount field, title and balance texts, a header layout and a remark text. inflate
 * builds the view tree and hands it to bind. bind resolves seven children by id and throws if any
 * is absent. The eighth field, redpacketLayout, is not looked up; it is set to the root view
 * itself.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActWalletWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyWithdrawTV;

  @NonNull
  public final AppCompatImageView closeWithdrawIV;

  @NonNull
  public final AppCompatEditText inputMoneyET;

  @NonNull
  public final TextView moneyTitleTV;

  /**
   * Always the same object as the root returned by getRoot, because bind assigns the root here
   * instead of searching by id.
   */
  @NonNull
  public final LinearLayout redpacketLayout;

  @NonNull
  public final LinearLayout resetHeadLayout;

  @NonNull
  public final TextView retainMoneyTV;

  @NonNull
  public final TextView withdrawRemarkTV;

  private ActWalletWithdrawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyWithdrawTV, @NonNull AppCompatImageView closeWithdrawIV,
      @NonNull AppCompatEditText inputMoneyET, @NonNull TextView moneyTitleTV,
      @NonNull LinearLayout redpacketLayout, @NonNull LinearLayout resetHeadLayout,
      @NonNull TextView retainMoneyTV, @NonNull TextView withdrawRemarkTV) {
    this.rootView = rootView;
    this.applyWithdrawTV = applyWithdrawTV;
    this.closeWithdrawIV = closeWithdrawIV;
    this.inputMoneyET = inputMoneyET;
    this.moneyTitleTV = moneyTitleTV;
    this.redpacketLayout = redpacketLayout;
    this.resetHeadLayout = resetHeadLayout;
    this.retainMoneyTV = retainMoneyTV;
    this.withdrawRemarkTV = withdrawRemarkTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the branch below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_wallet_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletWithdrawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recently searched id, so a break reports the view that was not found. For
    // example, if applyWithdrawTV through moneyTitleTV resolve but resetHeadLayout does not, the
    // exception names resetHeadLayout.
    missingId: {
      id = AppResources.IdRes.applyWithdrawTV;
      TextView applyWithdrawTV = ViewBindings.findChildViewById(rootView, id);
      if (applyWithdrawTV == null) {
        break missingId;
      }

      id = AppResources.IdRes.closeWithdrawIV;
      AppCompatImageView closeWithdrawIV = ViewBindings.findChildViewById(rootView, id);
      if (closeWithdrawIV == null) {
        break missingId;
      }

      id = AppResources.IdRes.inputMoneyET;
      AppCompatEditText inputMoneyET = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyET == null) {
        break missingId;
      }

      id = AppResources.IdRes.moneyTitleTV;
      TextView moneyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitleTV == null) {
        break missingId;
      }

      // No lookup and no null check here, so id still holds moneyTitleTV's id. This cast runs
      // before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if later views are missing.
      LinearLayout redpacketLayout = (LinearLayout) rootView;

      id = AppResources.IdRes.resetHeadLayout;
      LinearLayout resetHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetHeadLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.retainMoneyTV;
      TextView retainMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (retainMoneyTV == null) {
        break missingId;
      }

      id = AppResources.IdRes.withdrawRemarkTV;
      TextView withdrawRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRemarkTV == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through redpacketLayout, as a separate field.
      return new ActWalletWithdrawLayoutBinding((LinearLayout) rootView, applyWithdrawTV,
          closeWithdrawIV, inputMoneyET, moneyTitleTV, redpacketLayout, resetHeadLayout,
          retainMoneyTV, withdrawRemarkTV);
    }
    // getResourceName converts the stored id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
