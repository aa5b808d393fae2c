/*
 * Wraps the message-receipt item, a LinearLayout root with a single SwitchView, in a typed holder.
 * inflate builds the item and passes its root to bind, which resolves the switch by id or throws
 * with its resource name.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;
import com.chat.base.ui.components.SwitchView;

public final class ItemMsgReceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView receiptSwitchView;

  /**
   * Called only from bind, after receiptSwitchView has been found.
   */
  private ItemMsgReceiptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView receiptSwitchView) {
    this.rootView = rootView;
    this.receiptSwitchView = receiptSwitchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.item_msg_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReceiptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means receiptSwitchView is missing.
    missingId: {
      id = AppResources.ViewIds.receiptSwitchView;
      SwitchView receiptSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (receiptSwitchView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new ItemMsgReceiptLayoutBinding((LinearLayout) rootView, receiptSwitchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
