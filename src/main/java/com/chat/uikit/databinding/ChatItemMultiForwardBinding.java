/*
 * Binds the multi-forward item layout: a BubbleLayout, a title and a content text inside a
 * LinearLayout root. inflate expands the layout and passes its root to bind, which checks the
 * three children by id and throws on the first one absent. multiView is the root cast to
 * LinearLayout, so it is the same object getRoot() returns.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.uikit.AppResources;

public final class ChatItemMultiForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout multiView;

  @NonNull
  public final TextView titleTv;

  private ChatItemMultiForwardBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout contentLayout, @NonNull TextView contentTv,
      @NonNull LinearLayout multiView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.multiView = multiView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMultiForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMultiForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching. The root is added only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_multi_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMultiForwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.IdRes.contentLayout;
      BubbleLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // This sits between two lookups, so the cast runs only if contentLayout and contentTv exist.
      // A non-LinearLayout root then throws ClassCastException before titleTv is checked.
      LinearLayout multiView = (LinearLayout) rootView;

      id = AppResources.IdRes.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ChatItemMultiForwardBinding((LinearLayout) rootView, contentLayout, contentTv,
          multiView, titleTv);
    }
    // id is the last lookup tried. For example, with only titleTv absent, the message names
    // titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
