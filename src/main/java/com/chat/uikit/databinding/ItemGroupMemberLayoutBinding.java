/*
 * Holds typed references to the views of one group-member row: the avatar, a handler image, the
 * name text and the user container under a RelativeLayout root. Inflation always goes through
 * bind, which looks up each child by ID in a fixed order and either builds the binding with all
 * four or throws, so every public field is non-null once an instance exists.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ItemGroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView handlerIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Reached only from bind after all four children have been found, which is what lets the fields
   * be declared non-null.
   */
  private ItemGroupMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatImageView handlerIv,
      @NonNull TextView nameTv, @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.handlerIv = handlerIv;
    this.nameTv = nameTv;
    this.userLayout = userLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the row's own root rather than
    // the parent, while the parent still supplies layout parameters; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(AppResources.LayoutRes2.item_group_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberLayoutBinding bind(@NonNull View rootView) {
    // The checks run avatarView, handlerIv, nameTv, userLayout; the first one that finds nothing
    // breaks out with id still set to its ID, which is turned into a resource name for the
    // message.
    int id;
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.handlerIv;
      AppCompatImageView handlerIv = ViewBindings.findChildViewById(rootView, id);
      if (handlerIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ItemGroupMemberLayoutBinding((RelativeLayout) rootView, avatarView, handlerIv,
          nameTv, userLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
