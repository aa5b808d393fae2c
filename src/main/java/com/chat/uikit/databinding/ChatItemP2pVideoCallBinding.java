/*
 * Binds the P2p video call item layout: a BubbleLayout call view, a content text and a type icon
 * inside a LinearLayout root. inflate expands the layout and delegates to bind, which finds
 * callView, contentTv and typeIv in that order and throws naming the first absent id.
 * contentLayout aliases the root, so it is the same view getRoot() returns.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.uikit.AppResources;

public final class ChatItemP2pVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout callView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView typeIv;

  private ChatItemP2pVideoCallBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout callView, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentTv, @NonNull AppCompatImageView typeIv) {
    this.rootView = rootView;
    this.callView = callView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemP2pVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemP2pVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent for layout params but does not attach. The explicit addView
    // handles attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_p2p_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemP2pVideoCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.IdRes.callView;
      BubbleLayout callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      // This runs only once callView exists. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.IdRes.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.typeIv;
      AppCompatImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      return new ChatItemP2pVideoCallBinding((LinearLayout) rootView, callView, contentLayout,
          contentTv, typeIv);
    }
    // With callView present but contentTv and typeIv absent, id holds the contentTv id, so that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
