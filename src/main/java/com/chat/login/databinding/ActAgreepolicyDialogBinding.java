/*
 * View binding for a layout whose LinearLayout root holds three text views, agreeTv, contentTv and
 * rejectTv. inflate builds the layout unattached, adds it to the parent only when asked, and then
 * hands the root to bind. bind finds each child by id and throws with the first missing view's
 * resource name.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;

public final class ActAgreepolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView rejectTv;

  private ActAgreepolicyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView contentTv, @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.contentTv = contentTv;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgreepolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgreepolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately below, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(LoginResources.LayoutIds.act_agreepolicy_dialog, parent, false);
    // parent may be null only when attachToParent is false, because here addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgreepolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the code after the block turns into a resource name.
    missingId: {
      id = LoginResources.ViewIds.agreeTv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.rejectTv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      return new ActAgreepolicyDialogBinding((LinearLayout) rootView, agreeTv, contentTv, rejectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
