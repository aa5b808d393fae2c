/*
 * Wraps the item_chat_multi_froward_view layout, which exposes no child views, only its
 * LinearLayout root. inflate builds the layout and bind wraps the root without any id lookups. A
 * binding can therefore fail only on a null root or on a root that is not a LinearLayout.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.AppResources;

public final class ItemChatMultiFrowardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatMultiFrowardViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMultiFrowardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMultiFrowardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes2.item_chat_multi_froward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMultiFrowardViewBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because no id lookup runs that would fail first. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException at this cast.
    return new ItemChatMultiFrowardViewBinding((LinearLayout) rootView);
  }
}
