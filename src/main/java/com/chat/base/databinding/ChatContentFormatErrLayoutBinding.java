/*
 * Binds the chat layout shown when message content cannot be formatted: a BubbleLayout and a
 * TextView under a LinearLayout root. inflate builds the tree from the layout resource and hands
 * it to bind. bind looks up both children by ID and throws a NullPointerException naming the first
 * absent one. The root is exposed both through getRoot and as contentLayout.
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

import com.chat.base.ResourceIds;
import com.chat.base.views.BubbleLayout;

public final class ChatContentFormatErrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  /**
   * Refers to the root view itself, not a child, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  private ChatContentFormatErrLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ChatContentFormatErrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentFormatErrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.chat_content_format_err_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentFormatErrLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // No lookup is needed because this is the root cast to LinearLayout. A root of another type
      // throws ClassCastException here, after bubbleLayout has been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.ViewIds.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ChatContentFormatErrLayoutBinding((LinearLayout) rootView, bubbleLayout,
          contentLayout, contentTv);
    }
    // id holds bubbleLayout's or contentTv's ID, whichever lookup returned null first. The cast
    // above never assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
