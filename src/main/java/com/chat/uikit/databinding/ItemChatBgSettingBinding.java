/*
 * Binds the chat-background item layout: `inflate` builds `item_chat_bg_setting`, and `bind` wraps
 * its FrameLayout root. The root doubles as fryChatBg, so ivChatBg is the only view searched for
 * and the only one whose absence raises a NullPointerException naming its id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ItemChatBgSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fryChatBg;

  @NonNull
  public final ImageView ivChatBg;

  private ItemChatBgSettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fryChatBg,
      @NonNull ImageView ivChatBg) {
    this.rootView = rootView;
    this.fryChatBg = fryChatBg;
    this.ivChatBg = ivChatBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBgSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      // There is no lookup here: fryChatBg and rootView are the same object, cast once here and
      // again in the constructor call.
      FrameLayout fryChatBg = (FrameLayout) rootView;

      id = AppResources.IdRes.ivChatBg;
      ImageView ivChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      // This line is reached only when ivChatBg was found; the missing case falls through to the
      // exception below.
      return new ItemChatBgSettingBinding((FrameLayout) rootView, fryChatBg, ivChatBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemChatBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. Passing attachToParent true needs a non-null parent
    // for the `addView` call below.
    View root = inflater.inflate(AppResources.LayoutRes2.item_chat_bg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
