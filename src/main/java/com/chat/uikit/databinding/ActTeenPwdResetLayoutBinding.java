/*
 * Gives typed access to the teen password reset layout: a PinView from the teen settings package
 * and a hint text view under a LinearLayout root. Inflating builds the tree from the layout
 * resource and passes it to bind. bind finds both children by id, pinView first, and throws on the
 * first one absent.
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

public final class ActTeenPwdResetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this exact PinView class under the pinView id for the typed lookup to
   * return it.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvTeenPwdHint;

  private ActTeenPwdResetLayoutBinding(@NonNull LinearLayout rootView, @NonNull PinView pinView,
      @NonNull TextView tvTeenPwdHint) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.tvTeenPwdHint = tvTeenPwdHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeenPwdResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeenPwdResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_teen_pwd_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeenPwdResetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    // pinView is checked before tvTeenPwdHint, so if both are absent the message names pinView.
    missingId: {
      id = AppResources.IdRes.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTeenPwdHint;
      TextView tvTeenPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenPwdHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ActTeenPwdResetLayoutBinding((LinearLayout) rootView, pinView, tvTeenPwdHint);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
