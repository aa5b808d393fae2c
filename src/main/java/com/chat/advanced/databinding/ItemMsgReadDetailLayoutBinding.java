/*
 * Binds the message read-detail item, an AvatarView and a name text under a LinearLayout root, to
 * typed fields. inflate builds the item and delegates to bind, which checks both children by id
 * and throws, naming the first one missing, instead of returning a partial holder.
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

public final class ItemMsgReadDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView nameTv;

  /**
   * Only bind constructs this, after both lookups have succeeded.
   */
  private ItemMsgReadDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReadDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReadDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; the addView below does the actual attaching when
    // requested.
    View root = inflater.inflate(AppResources.LayoutIds.item_msg_read_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReadDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // avatarView is checked before nameTv, so when both are absent the error reports avatarView.
    missingId: {
      id = AppResources.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout.
      return new ItemMsgReadDetailLayoutBinding((LinearLayout) rootView, avatarView, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
