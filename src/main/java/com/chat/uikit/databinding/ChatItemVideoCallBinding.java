/*
 * Binds the chat_item_video_call layout: a LinearLayout root with a BubbleLayout, a TextView, two
 * ImageViews, a content LinearLayout and a nested status view. Both inflate methods pass the tree
 * to bind, which resolves each required child by id in a fixed order and wraps the msgTimeView
 * child in its own WkMsgStatusLayoutBinding. If any lookup fails, bind throws and no binding is
 * created, so every public field is set on a returned instance.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.databinding.WkMsgStatusLayoutBinding;
import com.chat.base.views.BubbleLayout;
import com.chat.uikit.R;

public final class ChatItemVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconReceive;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final LinearLayout llyContent;

  /**
   * Binding object over the child with id msgTimeView, built by WkMsgStatusLayoutBinding.bind; its
   * own fields reach the views inside that child.
   */
  @NonNull
  public final WkMsgStatusLayoutBinding msgTimeView;

  private ChatItemVideoCallBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull TextView contentTv,
      @NonNull ImageView iconReceive, @NonNull ImageView iconSend,
      @NonNull LinearLayout llyContent, @NonNull WkMsgStatusLayoutBinding msgTimeView) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.contentTv = contentTv;
    this.iconReceive = iconReceive;
    this.iconSend = iconSend;
    this.llyContent = llyContent;
    this.msgTimeView = msgTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first missing view. id is set before each search,
    // so after a break it names the view that was not found. For example, if contentTv is absent,
    // the message names contentTv even when both icons are also missing.
    missingId: {
      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iconReceive;
      ImageView iconReceive = ViewBindings.findChildViewById(rootView, id);
      if (iconReceive == null) {
        break missingId;
      }

      id = R.id.iconSend;
      ImageView iconSend = ViewBindings.findChildViewById(rootView, id);
      if (iconSend == null) {
        break missingId;
      }

      id = R.id.llyContent;
      LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.msgTimeView;
      // Fetched as a plain View because only its root is needed here; it is then handed to
      // WkMsgStatusLayoutBinding.bind to build the nested binding.
      View msgTimeView = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeView == null) {
        break missingId;
      }
      WkMsgStatusLayoutBinding binding_msgTimeView = WkMsgStatusLayoutBinding.bind(msgTimeView);

      return new ChatItemVideoCallBinding((LinearLayout) rootView, bubbleLayout, contentTv,
          iconReceive, iconSend, llyContent, binding_msgTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
