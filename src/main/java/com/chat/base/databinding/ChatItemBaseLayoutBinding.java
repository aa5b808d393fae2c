/*
 * Wraps the chat_item_base_layout view tree in one object whose final fields hold the avatar,
 * avatar cover, check box, sender name, reactions and content containers, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the object only if every lookup succeeds. The first id not found aborts
 * the lookup with a NullPointerException that names it. The root must be a ChatItemView, and that
 * one instance is both getRoot's result and viewGroupLayout.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.base.views.ChatItemView;

public final class ChatItemBaseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ChatItemView, so a layout whose root is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ChatItemView rootView;

  @NonNull
  public final ImageView avatarCoverView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout fullContentLayout;

  @NonNull
  public final FrameLayout reactionsView;

  @NonNull
  public final TextView receivedNameTv;

  @NonNull
  public final FrameLayout viewContentLayout;

  /**
   * Same object as rootView, taken by cast rather than by id, so it is never reported missing.
   */
  @NonNull
  public final ChatItemView viewGroupLayout;

  @NonNull
  public final LinearLayout wkBaseContentLayout;

  private ChatItemBaseLayoutBinding(@NonNull ChatItemView rootView,
      @NonNull ImageView avatarCoverView, @NonNull AvatarView avatarView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout fullContentLayout,
      @NonNull FrameLayout reactionsView, @NonNull TextView receivedNameTv,
      @NonNull FrameLayout viewContentLayout, @NonNull ChatItemView viewGroupLayout,
      @NonNull LinearLayout wkBaseContentLayout) {
    this.rootView = rootView;
    this.avatarCoverView = avatarCoverView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.fullContentLayout = fullContentLayout;
    this.reactionsView = reactionsView;
    this.receivedNameTv = receivedNameTv;
    this.viewContentLayout = viewContentLayout;
    this.viewGroupLayout = viewGroupLayout;
    this.wkBaseContentLayout = wkBaseContentLayout;
  }

  @Override
  @NonNull
  public ChatItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout params to parent but still return the
    // layout's own root; with true it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.chat_item_base_layout, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null and false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBaseLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each failed lookup breaks past the return to the throw below with id still naming the absent
    // view; if avatarView is missing, id stays R.id.avatarView even though avatarCoverView was
    // found.
    missingId: {
      id = R.id.avatarCoverView;
      ImageView avatarCoverView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCoverView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fullContentLayout;
      LinearLayout fullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullContentLayout == null) {
        break missingId;
      }

      id = R.id.reactionsView;
      FrameLayout reactionsView = ViewBindings.findChildViewById(rootView, id);
      if (reactionsView == null) {
        break missingId;
      }

      id = R.id.receivedNameTv;
      TextView receivedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedNameTv == null) {
        break missingId;
      }

      id = R.id.viewContentLayout;
      FrameLayout viewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLayout == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.viewContentLayout; a root that is not a ChatItemView
      // throws ClassCastException rather than the missing-view error.
      ChatItemView viewGroupLayout = (ChatItemView) rootView;

      id = R.id.wkBaseContentLayout;
      LinearLayout wkBaseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (wkBaseContentLayout == null) {
        break missingId;
      }

      return new ChatItemBaseLayoutBinding((ChatItemView) rootView, avatarCoverView, avatarView,
          checkBox, fullContentLayout, reactionsView, receivedNameTv, viewContentLayout,
          viewGroupLayout, wkBaseContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
