/*
 * Binds the chat_system_layout tree, whose only looked-up child is the content text view. bind
 * finds it by id or throws a NullPointerException naming that id. It then uses the LinearLayout
 * root for both rootView and systemRootView, so the two fields always hold the same view.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;

public final class ChatSystemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout systemRootView;

  private ChatSystemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout systemRootView) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.systemRootView = systemRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_system_layout, parent, false);
    // Callers that pass true must supply a parent; a null parent here fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSystemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // contentTv is the only id checked, so it is the only name the error message can carry.
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root is cast, not searched, so systemRootView can never be missing; a root of another
      // type throws ClassCastException.
      LinearLayout systemRootView = (LinearLayout) rootView;

      return new ChatSystemLayoutBinding((LinearLayout) rootView, contentTv, systemRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
