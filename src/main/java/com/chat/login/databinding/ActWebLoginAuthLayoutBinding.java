/*
 * Binds the inflated `act_web_login_auth_layout` to four typed fields under a `LinearLayout` root.
 * `inflate` creates the tree, adds it to a parent when asked, then hands it to `bind`. `bind`
 * checks each id in order and throws on the first one absent, so every field of a returned binding
 * holds a found view.
 */
package com.chat.login.databinding;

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

import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActWebLoginAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView webLoginDescTv;

  /**
   * Only `bind` calls this, and only once all four views were found.
   */
  private ActWebLoginAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull TextView closeTv,
      @NonNull MaterialButton loginBtn, @NonNull TextView webLoginDescTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeTv = closeTv;
    this.loginBtn = loginBtn;
    this.webLoginDescTv = webLoginDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebLoginAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebLoginAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used for layout params only; the inflater never attaches, and the step below
    // adds the view when `attachToParent` is true, which then needs a non-null `parent`.
    View root = inflater.inflate(LoginResources.LayoutIds.act_web_login_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebLoginAuthLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // `id` is assigned before each lookup so a break leaves it on the failing view. Example: if
      // `loginBtn` is absent, `closeIv` and `closeTv` are found first and the message names
      // `loginBtn`.
      id = LoginResources.ViewIds.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.webLoginDescTv;
      TextView webLoginDescTv = ViewBindings.findChildViewById(rootView, id);
      if (webLoginDescTv == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` if the bound view is not a `LinearLayout`.
      return new ActWebLoginAuthLayoutBinding((LinearLayout) rootView, closeIv, closeTv, loginBtn,
          webLoginDescTv);
    }
    // Reached only by a break; the resource name of the recorded id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
