/*
 * Binds the chat_signal_decrypt_err_layout tree, exposing its bubble and content text view as
 * final fields. Inflation ends in bind, which checks the two child ids in order and throws a
 * NullPointerException naming the first one absent. The root must be a LinearLayout; it is both
 * getRoot's result and contentLayout.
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
import com.chat.base.views.BubbleLayout;

public final class ChatSignalDecryptErrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  private ChatSignalDecryptErrLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSignalDecryptErrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSignalDecryptErrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_signal_decrypt_err_layout, parent, false);
    // Attaching only happens here, after inflating without attach, so bind always gets the layout
    // root; true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSignalDecryptErrLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // contentLayout is the root itself, taken by cast, so it has no id check; if bubbleLayout is
      // found but the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ChatSignalDecryptErrLayoutBinding((LinearLayout) rootView, bubbleLayout,
          contentLayout, contentTv);
    }
    // Only reached by a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
