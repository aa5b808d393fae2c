/*
 * Binds the screen for completing a user profile: inflate loads the layout resource and hands its
 * root to bind. bind looks up the avatar, cover image, name field and confirm button by id, in
 * that order, then builds the binding from them. If a lookup returns null, the id that failed is
 * reported by name in a NullPointerException. The root must be a LinearLayout.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActPerfectUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final MaterialButton sureBtn;

  /**
   * Only bind calls this, and only with all four views already found.
   */
  private ActPerfectUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatImageView coverIv,
      @NonNull AppCompatEditText nameEt, @NonNull MaterialButton sureBtn) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.coverIv = coverIv;
    this.nameEt = nameEt;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPerfectUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPerfectUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LoginResources.layout.act_perfect_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPerfectUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves the id of the first missing view; if
    // nameEt and sureBtn are both absent, nameEt is reported.
    missingId: {
      id = LoginResources.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = LoginResources.id.coverIv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = LoginResources.id.nameEt;
      AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = LoginResources.id.sureBtn;
      MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Cast to LinearLayout here; a root of another type throws ClassCastException rather than
      // the missing-view exception.
      return new ActPerfectUserInfoLayoutBinding((LinearLayout) rootView, avatarView, coverIv,
          nameEt, sureBtn);
    }
    // The resource name of the id that failed makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
