/*
 * Binds a message row with three required children: a background layout, a reminder layout, and a
 * centred title text, all under a LinearLayout root. Both inflate overloads lead into bind. bind
 * looks the children up in a fixed order. It either builds the binding or throws an exception
 * naming the first child that is missing.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class MsgItemRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBgLayout;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView titleCenterTv;

  /**
   * Private, so the three child views are non-null on every instance, since bind checks each of
   * them before calling this.
   */
  private MsgItemRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBgLayout, @NonNull LinearLayout remindLayout,
      @NonNull TextView titleCenterTv) {
    this.rootView = rootView;
    this.chatBgLayout = chatBgLayout;
    this.remindLayout = remindLayout;
    this.titleCenterTv = titleCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only. Attaching is done afterwards with addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.msg_item_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: chatBgLayout, remindLayout, then titleCenterTv. For example,
    // if remindLayout is missing, id is left at remindLayout's id, titleCenterTv is skipped, and
    // the exception names remindLayout.
    missingId: {
      id = AppResources.ViewIds.chatBgLayout;
      LinearLayout chatBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remindLayout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleCenterTv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      return new MsgItemRemindLayoutBinding((LinearLayout) rootView, chatBgLayout, remindLayout,
          titleCenterTv);
    }
    // Only one missing view is reported per call. This is the view that was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
