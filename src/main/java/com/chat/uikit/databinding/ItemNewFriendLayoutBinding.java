/*
 * Binds a friend-request row: an accept button, an avatar, name, remark and status texts, plus a
 * content layout that is the same object as the root. bind looks up five children by ID and
 * returns a binding only when all are present, otherwise it throws naming the first missing one;
 * the inflate methods just produce the view tree and call bind.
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

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ItemNewFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton agreeBtn;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Holds the same LinearLayout instance as rootView, so changes through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView statusTv;

  private ItemNewFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton agreeBtn, @NonNull AvatarView avatarView,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameTv, @NonNull TextView remarkTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.nameTv = nameTv;
    this.remarkTv = remarkTv;
    this.statusTv = statusTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root for bind, while the parent still
    // supplies layout parameters; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(AppResources.LayoutRes2.item_new_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendLayoutBinding bind(@NonNull View rootView) {
    // The order of checks is agreeBtn, avatarView, nameTv, remarkTv, statusTv, and id always ends
    // holding the ID of the lookup that failed, so the message names the earliest missing view in
    // that order.
    int id;
    missingId: {
      id = AppResources.IdRes.agreeBtn;
      MaterialButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Because contentLayout is taken from the root rather than found by ID, it can never trigger
      // the missing-view error; only the five children checked here can.
      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentLayout, so getRoot() and contentLayout
      // return the same view.
      return new ItemNewFriendLayoutBinding((LinearLayout) rootView, agreeBtn, avatarView,
          contentLayout, nameTv, remarkTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
