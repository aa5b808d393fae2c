/*
 * Binds a video collection item: an avatar, a cover view, a FilterImageView, a play icon and name
 * and time labels under a LinearLayout root. The inflate overloads build the tree from
 * item_collection_video_layout, then bind resolves every child by id. Either the complete binding
 * is returned or a NullPointerException names the first missing id. itemRoot is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.FilterImageView;
import com.chat.uikit.AppResources;

public final class ItemCollectionVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Typed as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final FilterImageView imageView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCollectionVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View coverView,
      @NonNull FilterImageView imageView, @NonNull LinearLayout itemRoot,
      @NonNull AppCompatImageView playIv, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.coverView = coverView;
    this.imageView = imageView;
    this.itemRoot = itemRoot;
    this.playIv = playIv;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_collection_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionVideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six children are looked up in order, with id set before each, so a break leaves id on the
    // first missing one.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      // The generic lookup returns whatever type the variable asks for, so a view with this id
      // that is not a FilterImageView throws ClassCastException on this assignment.
      FilterImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as itemRoot and must be a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = AppResources.IdRes.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCollectionVideoLayoutBinding((LinearLayout) rootView, avatarView, coverView,
          imageView, itemRoot, playIv, tvName, tvTime);
    }
    // For example, if playIv is absent, getResourceName turns its id into a name like
    // package:id/playIv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
