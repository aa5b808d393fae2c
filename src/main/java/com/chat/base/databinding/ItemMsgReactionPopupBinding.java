/*
 * Inflates or wraps item_msg_reaction_popup and holds typed references to its LinearLayout root, a
 * nested LinearLayout, a TextView and an RLottieImageView. Both inflate overloads delegate to
 * bind, which resolves the three children in order and throws on the first one missing, so a
 * returned binding has every field set.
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

import org.telegram.ui.Components.RLottieImageView;

public final class ItemMsgReactionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RLottieImageView imageView;

  /**
   * Stores views that are already verified; it performs no checks of its own, which is why only
   * bind calls it.
   */
  private ItemMsgReactionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView countTv,
      @NonNull RLottieImageView imageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countTv = countTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReactionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReactionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_msg_reaction_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReactionPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The first failing lookup decides the message: a layout lacking both countTv and imageView
      // reports only countTv, because the break happens before imageView is tried.
      id = ResourceIds.ViewIds.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageView;
      RLottieImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here even when all three children were found.
      return new ItemMsgReactionPopupBinding((LinearLayout) rootView, contentLayout, countTv,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
