/*
 * Holds typed references to a layout of two LinearLayout rows and two TextViews under a
 * LinearLayout root. Inflating produces the view tree and passes its root to bind. bind resolves
 * each child by id and constructs the binding only if all four exist; otherwise it throws a
 * NullPointerException with the missing view's resource name.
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

import com.chat.uikit.AppResources;

public final class ActLockScreenPwdManageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseTimeLayout;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView lockTimeTv;

  @NonNull
  public final LinearLayout updateLayout;

  private ActLockScreenPwdManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseTimeLayout, @NonNull TextView closeTv,
      @NonNull TextView lockTimeTv, @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.chooseTimeLayout = chooseTimeLayout;
    this.closeTv = closeTv;
    this.lockTimeTv = lockTimeTv;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLockScreenPwdManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLockScreenPwdManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating because an inflater told to attach returns the
    // parent, not the new root, and bind needs the root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(AppResources.LayoutRes2.act_lock_screen_pwd_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLockScreenPwdManageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Lookups run chooseTimeLayout, closeTv, lockTimeTv, then updateLayout; each id is stored in
    // the outer variable before its lookup so the failure path can name it.
    missingId: {
      id = AppResources.IdRes.chooseTimeLayout;
      LinearLayout chooseTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.lockTimeTv;
      TextView lockTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTimeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.updateLayout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      return new ActLockScreenPwdManageLayoutBinding((LinearLayout) rootView, chooseTimeLayout,
          closeTv, lockTimeTv, updateLayout);
    }
    // Reached only by a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
