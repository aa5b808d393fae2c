/*
 * Binds a confirmation dialog's content layout. Its LinearLayout root holds an avatar, a name
 * text, a content text, an image and a RecyclerView. Callers inflate through one of the two
 * inflate overloads, or pass an existing root to bind. bind searches for each child by id and
 * either returns an instance with every reference set or throws.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ChatConfirmDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AvatarView comes from the shared base module but is located by id like the platform views.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatConfirmDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView contentTv,
      @NonNull AppCompatImageView imageView, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConfirmDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConfirmDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only when asked; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_confirm_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConfirmDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatarView, contentTv, imageView, nameTv, recyclerView, with id
    // updated before each. If both nameTv and recyclerView are absent, only nameTv is reported,
    // because the first failure breaks out.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five searches succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChatConfirmDialogViewBinding((LinearLayout) rootView, avatarView, contentTv,
          imageView, nameTv, recyclerView);
    }
    // getResourceName maps the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
