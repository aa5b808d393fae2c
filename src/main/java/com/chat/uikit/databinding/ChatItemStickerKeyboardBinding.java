/*
 * Binds the chat_item_sticker_keyboard layout: a LinearLayout root holding one RLottieImageView
 * with id stItem. Both inflate methods hand the view tree to bind, which looks up that required
 * child. If the child is absent, bind throws instead of returning a partial binding.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

import org.telegram.ui.Components.RLottieImageView;

public final class ChatItemStickerKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLottieImageView stItem;

  /**
   * Refers to the root itself, not a child; bind passes the same LinearLayout that becomes
   * rootView.
   */
  @NonNull
  public final LinearLayout stickerItemView;

  private ChatItemStickerKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull RLottieImageView stItem, @NonNull LinearLayout stickerItemView) {
    this.rootView = rootView;
    this.stItem = stItem;
    this.stickerItemView = stickerItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_sticker_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemStickerKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, break leaves this labeled block with id still set to the searched
    // resource id, so the code after the block can name it.
    missingId: {
      id = R.id.stItem;
      RLottieImageView stItem = ViewBindings.findChildViewById(rootView, id);
      if (stItem == null) {
        break missingId;
      }

      LinearLayout stickerItemView = (LinearLayout) rootView;

      return new ChatItemStickerKeyboardBinding((LinearLayout) rootView, stItem,
          stickerItemView);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
