/*
 * Holds the views of a list item that shows a message with its sender: an AvatarView, a name, the
 * content and a time text under a LinearLayout root. inflate creates the item and hands its root
 * to bind. bind looks up the four children in a fixed order and builds the holder only when all of
 * them exist; otherwise it throws an exception naming the first missing id.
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

public final class ItemChatWithFromuidLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind supplies every argument after its null checks, so no field is ever null.
   */
  private ItemChatWithFromuidLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView contentTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWithFromuidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWithFromuidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the tree joins it through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.item_chat_with_fromuid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWithFromuidLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the view that was not found:
    // avatarView, contentTv, nameTv or timeTv, in that order.
    missingId: {
      id = AppResources.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout.
      return new ItemChatWithFromuidLayoutBinding((LinearLayout) rootView, avatarView, contentTv,
          nameTv, timeTv);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
