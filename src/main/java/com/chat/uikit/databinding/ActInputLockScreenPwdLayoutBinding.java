/*
 * Builds a typed handle over a layout whose root is a LinearLayout, holding its TextView and
 * NumPwdView children as final fields. Both inflate overloads end in bind, which fetches each
 * child by resource id and calls the private constructor only after every lookup succeeds, so a
 * returned instance never holds a null view. When a child is absent, bind throws a
 * NullPointerException whose message carries that child's resource name.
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

public final class ActInputLockScreenPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lockScreenPwdTv;

  @NonNull
  public final NumPwdView pwdView;

  private ActInputLockScreenPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lockScreenPwdTv, @NonNull NumPwdView pwdView) {
    this.rootView = rootView;
    this.lockScreenPwdTv = lockScreenPwdTv;
    this.pwdView = pwdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputLockScreenPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout attributes are not applied as params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputLockScreenPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below rather than to the inflater; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(AppResources.LayoutRes2.act_input_lock_screen_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputLockScreenPwdLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    missingId: {
      id = AppResources.IdRes.lockScreenPwdTv;
      TextView lockScreenPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenPwdTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.pwdView;
      NumPwdView pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      return new ActInputLockScreenPwdLayoutBinding((LinearLayout) rootView, lockScreenPwdTv,
          pwdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
