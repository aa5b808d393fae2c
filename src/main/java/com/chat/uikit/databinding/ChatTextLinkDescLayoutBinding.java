/*
 * Binds the chat_text_link_desc_layout layout: a LinearLayout root with three TextViews, two
 * AppCompatImageViews and a nested status view. Both inflate methods pass the tree to bind, which
 * fetches the six children in field order and wraps the msgTimeView child in a
 * WkMsgStatusLayoutBinding. It returns the binding only if all six exist. Callers then fill the
 * public fields directly; the binding holds only view references and keeps no state of its own.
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

import com.chat.base.databinding.WkMsgStatusLayoutBinding;
import com.chat.uikit.R;

public final class ChatTextLinkDescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkContentTv;

  @NonNull
  public final AppCompatImageView linkCoverIv;

  @NonNull
  public final AppCompatImageView linkLogoIv;

  @NonNull
  public final TextView linkNameTv;

  @NonNull
  public final TextView linkTitleTv;

  /**
   * Nested binding built from the msgTimeView child; reach the views inside that child through its
   * fields rather than through this class.
   */
  @NonNull
  public final WkMsgStatusLayoutBinding msgTimeView;

  private ChatTextLinkDescLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkContentTv, @NonNull AppCompatImageView linkCoverIv,
      @NonNull AppCompatImageView linkLogoIv, @NonNull TextView linkNameTv,
      @NonNull TextView linkTitleTv, @NonNull WkMsgStatusLayoutBinding msgTimeView) {
    this.rootView = rootView;
    this.linkContentTv = linkContentTv;
    this.linkCoverIv = linkCoverIv;
    this.linkLogoIv = linkLogoIv;
    this.linkNameTv = linkNameTv;
    this.linkTitleTv = linkTitleTv;
    this.msgTimeView = msgTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextLinkDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextLinkDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even though attaching is false, so the root's layout
    // parameters are resolved against it; addView below attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_text_link_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextLinkDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves this block with id set to that view's id. Later
    // lookups are skipped, so each call reports only one missing view.
    missingId: {
      id = R.id.linkContentTv;
      TextView linkContentTv = ViewBindings.findChildViewById(rootView, id);
      if (linkContentTv == null) {
        break missingId;
      }

      id = R.id.linkCoverIv;
      AppCompatImageView linkCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (linkCoverIv == null) {
        break missingId;
      }

      id = R.id.linkLogoIv;
      AppCompatImageView linkLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (linkLogoIv == null) {
        break missingId;
      }

      id = R.id.linkNameTv;
      TextView linkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (linkNameTv == null) {
        break missingId;
      }

      id = R.id.linkTitleTv;
      TextView linkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleTv == null) {
        break missingId;
      }

      id = R.id.msgTimeView;
      View msgTimeView = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeView == null) {
        break missingId;
      }
      // Runs only after all five plain lookups have succeeded, so the nested binding is always
      // built last.
      WkMsgStatusLayoutBinding binding_msgTimeView = WkMsgStatusLayoutBinding.bind(msgTimeView);

      return new ChatTextLinkDescLayoutBinding((LinearLayout) rootView, linkContentTv,
          linkCoverIv, linkLogoIv, linkNameTv, linkTitleTv, binding_msgTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
