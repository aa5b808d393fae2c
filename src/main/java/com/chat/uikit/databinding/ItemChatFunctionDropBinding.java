/*
 * Binds a small drop item layout whose only required child is lineView, under a LinearLayout root.
 * With just one lookup, `bind` checks it inline instead of using a labelled block and throws a
 * NullPointerException with the resource name when the view is absent.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ItemChatFunctionDropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  private ItemChatFunctionDropBinding(@NonNull LinearLayout rootView, @NonNull View lineView) {
    this.rootView = rootView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFunctionDropBinding bind(@NonNull View rootView) {
    int id = AppResources.IdRes.lineView;
    // lineView is kept as a plain View, so any view class with this id satisfies `bind`.
    View lineView = ViewBindings.findChildViewById(rootView, id);
    if (lineView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast to LinearLayout runs after the lookup, so a missing lineView is reported
    // first.
    return new ItemChatFunctionDropBinding((LinearLayout) rootView, lineView);
  }

  @NonNull
  public static ItemChatFunctionDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFunctionDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for `addView`.
    View root = inflater.inflate(AppResources.LayoutRes2.item_chat_function_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
