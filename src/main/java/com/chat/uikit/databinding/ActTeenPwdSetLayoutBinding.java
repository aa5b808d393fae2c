/*
 * Gives typed access to the teen password setting layout: a PinView, a forgot-password
 * MaterialButton, and two text views for a hint and reset information, under a LinearLayout root.
 * Inflating creates the tree and passes it to bind. bind resolves the four children by id in field
 * order and throws on the first one absent. The PinView and hint ids match those in the reset
 * layout's holder, but each holder binds its own inflated tree.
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
import com.chat.uikit.setting.teen.PinView;
import com.google.android.material.button.MaterialButton;

public final class ActTeenPwdSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinView pinView;

  /**
   * Looked up as a MaterialButton, so the layout must declare that class, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final MaterialButton teenForgotPwdBtn;

  @NonNull
  public final TextView tvTeenPwdHint;

  @NonNull
  public final TextView tvTeenResetPwdInfo;

  private ActTeenPwdSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull PinView pinView,
      @NonNull MaterialButton teenForgotPwdBtn, @NonNull TextView tvTeenPwdHint,
      @NonNull TextView tvTeenResetPwdInfo) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.teenForgotPwdBtn = teenForgotPwdBtn;
    this.tvTeenPwdHint = tvTeenPwdHint;
    this.tvTeenResetPwdInfo = tvTeenResetPwdInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeenPwdSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeenPwdSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true it is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.act_teen_pwd_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeenPwdSetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    // Each step sets id before its lookup. For example, if tvTeenPwdHint is missing, the error
    // names it and tvTeenResetPwdInfo is not searched.
    missingId: {
      id = AppResources.IdRes.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = AppResources.IdRes.teenForgotPwdBtn;
      MaterialButton teenForgotPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (teenForgotPwdBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTeenPwdHint;
      TextView tvTeenPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenPwdHint == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTeenResetPwdInfo;
      TextView tvTeenResetPwdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenResetPwdInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActTeenPwdSetLayoutBinding((LinearLayout) rootView, pinView, teenForgotPwdBtn,
          tvTeenPwdHint, tvTeenResetPwdInfo);
    }
    // getResourceName maps the failing id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
