/*
 * Binds the views of a contacts header item: an avatar, two plain Views, an image, a CounterView,
 * a name label and a FrameLayout, all under a LinearLayout root. inflate creates the tree from
 * item_contacts_header_layout and bind looks up every child by id. Unlike the collection bindings,
 * there is no field aliasing the root; it is reachable only through getRoot. A missing child ends
 * bind with a NullPointerException naming its id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CounterView;
import com.chat.uikit.AppResources;

public final class ItemContactsHeaderLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot, as no public field holds the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * A plain View despite its name; bind accepts any view type with this id.
   */
  @NonNull
  public final View dotIv;

  @NonNull
  public final View endView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CounterView msgCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout userLayout;

  private ItemContactsHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View dotIv, @NonNull View endView,
      @NonNull AppCompatImageView imageView, @NonNull CounterView msgCountTv,
      @NonNull TextView nameTv, @NonNull FrameLayout userLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dotIv = dotIv;
    this.endView = endView;
    this.imageView = imageView;
    this.msgCountTv = msgCountTv;
    this.nameTv = nameTv;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given. Attaching is done by addView below, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(AppResources.LayoutRes2.item_contacts_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Seven lookups in a fixed order, each setting id first. On a break, id identifies the first
    // missing view and the later ones are skipped.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.dotIv;
      View dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      // A view with this id that is not an AppCompatImageView throws ClassCastException on
      // assignment, not the missing-view error.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.IdRes.msgCountTv;
      CounterView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.userLayout;
      FrameLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemContactsHeaderLayoutBinding((LinearLayout) rootView, avatarView, dotIv,
          endView, imageView, msgCountTv, nameTv, userLayout);
    }
    // For example, with userLayout missing, the message ends with a name like
    // package:id/userLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
