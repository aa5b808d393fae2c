/*
 * Binds the chat_item_unread_msg_line layout, which exposes no child views: only its
 * RelativeLayout root is kept and returned by getRoot. Inflation goes through bind, so a root of
 * any other type fails with ClassCastException.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.R;

public final class ChatItemUnreadMsgLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ChatItemUnreadMsgLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemUnreadMsgLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemUnreadMsgLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout parameters be resolved against
    // it; addView then attaches only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_item_unread_msg_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemUnreadMsgLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatItemUnreadMsgLineBinding((RelativeLayout) rootView);
  }
}
