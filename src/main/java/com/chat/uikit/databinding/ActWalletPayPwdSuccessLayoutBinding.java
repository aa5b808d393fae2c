/*
 * Binds the screen shown after a wallet payment password is set. Its LinearLayout root holds a
 * finish text view and a title bar. inflate creates the view tree and passes it to bind, which
 * finds both children by id and throws if either is absent.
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

import com.chat.base.databinding.WkTitleBarLayoutBinding;
import com.chat.uikit.AppResources;

public final class ActWalletPayPwdSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishTv;

  /**
   * A nested binding over the title-bar child, giving typed access to the views inside it.
   */
  @NonNull
  public final WkTitleBarLayoutBinding topLayout;

  private ActWalletPayPwdSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishTv, @NonNull WkTitleBarLayoutBinding topLayout) {
    this.rootView = rootView;
    this.finishTv = finishTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletPayPwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletPayPwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_wallet_pay_pwd_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletPayPwdSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // finishTv is checked before topLayout, so if both are absent only finishTv's id reaches the
    // exception message.
    missingId: {
      id = AppResources.IdRes.finishTv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Only reached once topLayout was found, so the nested bind gets a non-null view.
      WkTitleBarLayoutBinding binding_topLayout = WkTitleBarLayoutBinding.bind(topLayout);

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActWalletPayPwdSuccessLayoutBinding((LinearLayout) rootView, finishTv,
          binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
