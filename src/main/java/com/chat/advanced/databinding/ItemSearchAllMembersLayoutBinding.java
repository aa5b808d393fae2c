/*
 * Wraps a row layout holding an avatar view and a name text, giving callers typed, non-null
 * references to them. Both inflate overloads end in bind, which can also be called on a root that
 * already exists. bind looks up each required child by id and builds the binding only when all of
 * them are found. Otherwise it throws an exception naming the first missing id.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;
import com.chat.base.ui.components.AvatarView;

public final class ItemSearchAllMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so every instance comes from bind, and every public field is therefore non-null.
   */
  private ItemSearchAllMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout contentLayout,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is added by hand just below, so passing true for attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(AppResources.LayoutIds.item_search_all_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAllMembersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. Breaking out of this block skips construction, and
    // the message below names exactly the view that was not found.
    missingId: {
      id = AppResources.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The content layout is the root itself, not a looked-up child, so no missing-view check
      // applies. This field and getRoot return the same object, and a root that is not a
      // LinearLayout fails this cast with a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemSearchAllMembersLayoutBinding((LinearLayout) rootView, avatarView,
          contentLayout, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
