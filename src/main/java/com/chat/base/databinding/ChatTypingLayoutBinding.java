/*
 * Binds the chat_typing_layout tree, exposing its bubble, sender name text and a SpinKitView
 * loading indicator as final fields. Inflation ends in bind, which looks up the three children by
 * id in order and throws a NullPointerException naming the first id not found; otherwise it casts
 * the root to LinearLayout and builds the object.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class ChatTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final TextView receivedTextNameTv;

  @NonNull
  public final SpinKitView spinKit;

  private ChatTypingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout contentLayout, @NonNull TextView receivedTextNameTv,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.receivedTextNameTv = receivedTextNameTv;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in order and stop at the first failure; if both receivedTextNameTv and spin_kit
    // are absent, only receivedTextNameTv is named.
    missingId: {
      id = R.id.contentLayout;
      BubbleLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.receivedTextNameTv;
      TextView receivedTextNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedTextNameTv == null) {
        break missingId;
      }

      // The resource id is spin_kit while the field is spinKit, so a missing indicator is reported
      // under spin_kit.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException only once all three children exist.
      return new ChatTypingLayoutBinding((LinearLayout) rootView, contentLayout, receivedTextNameTv,
          spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
