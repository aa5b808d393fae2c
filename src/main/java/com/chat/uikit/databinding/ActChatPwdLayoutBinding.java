/*
 * Ties the chat password screen's layout to typed view references. inflate builds the tree from
 * act_chat_pwd_layout and passes its root to bind, which finds three AppCompatEditText inputs and
 * a MaterialButton below that root and wraps them with the root in one object. bind can also be
 * used on a root that was inflated elsewhere. If any lookup fails, bind throws instead of
 * returning, so a binding that exists always holds all four views.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ActChatPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText chatPwdEt;

  @NonNull
  public final AppCompatEditText chatPwdEtConfirm;

  @NonNull
  public final AppCompatEditText loginPwdEt;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ActChatPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText chatPwdEt, @NonNull AppCompatEditText chatPwdEtConfirm,
      @NonNull AppCompatEditText loginPwdEt, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.chatPwdEt = chatPwdEt;
    this.chatPwdEtConfirm = chatPwdEtConfirm;
    this.loginPwdEt = loginPwdEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatPwdLayoutBinding bind(@NonNull View view) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With chatPwdEt present but
    // chatPwdEtConfirm absent, id still holds chatPwdEtConfirm's id when the block is left, and
    // that name is reported.
    missingId: {
      id = AppResources.IdRes.chatPwdEt;
      AppCompatEditText chatPwdEt = ViewBindings.findChildViewById(view, id);
      if (chatPwdEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.chatPwdEtConfirm;
      AppCompatEditText chatPwdEtConfirm = ViewBindings.findChildViewById(view, id);
      if (chatPwdEtConfirm == null) {
        break missingId;
      }

      id = AppResources.IdRes.loginPwdEt;
      AppCompatEditText loginPwdEt = ViewBindings.findChildViewById(view, id);
      if (loginPwdEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(view, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActChatPwdLayoutBinding((LinearLayout) view, chatPwdEt, chatPwdEtConfirm,
          loginPwdEt, submitBtn);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActChatPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_chat_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
