/*
 * Inflates or wraps the item_emoji_text_layout view tree and holds typed references to its
 * LinearLayout root and one TextView. Both inflate overloads lead into bind, which looks up the
 * child by ID once, so callers read titleCenterTv directly instead of searching the tree again.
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

public final class ItemEmojiTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCenterTv;

  /**
   * Private, so instances only come from bind, which has already checked that each view exists.
   */
  private ItemEmojiTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleCenterTv) {
    this.rootView = rootView;
    this.titleCenterTv = titleCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params while
    // the flag below decides attachment; a true flag with a null parent throws on addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_emoji_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.titleCenterTv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      return new ItemEmojiTextLayoutBinding((LinearLayout) rootView, titleCenterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
