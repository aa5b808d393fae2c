/*
 * Binds the chat background layout, a LinearLayout root holding an inner layout and a title text,
 * to typed fields. inflate builds the tree and passes its root to bind, which checks both children
 * by id before constructing the holder, or throws naming the first one it cannot find.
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

public final class ChatBgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBgLayout;

  @NonNull
  public final TextView titleCenterTv;

  /**
   * Only bind calls this, after both child lookups have succeeded.
   */
  private ChatBgLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatBgLayout,
      @NonNull TextView titleCenterTv) {
    this.rootView = rootView;
    this.chatBgLayout = chatBgLayout;
    this.titleCenterTv = titleCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below does it only when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.chat_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // chatBgLayout is checked before titleCenterTv, so if both are absent the error names
    // chatBgLayout.
    missingId: {
      id = AppResources.ViewIds.chatBgLayout;
      LinearLayout chatBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleCenterTv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new ChatBgLayoutBinding((LinearLayout) rootView, chatBgLayout, titleCenterTv);
    }
    // id still holds the id of the view that was not found when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
