/*
 * Binds the item_emoji_layout row: a FilterImageView for the emoji, inside a LinearLayout that is
 * the layout root. inflate creates the row and calls bind. bind looks up only emojiIv by id,
 * because the container is the root itself. A missing emojiIv raises the missing-view exception. A
 * root that is not a LinearLayout fails with ClassCastException.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.ui.components.FilterImageView;

public final class ItemEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterImageView emojiIv;

  @NonNull
  public final LinearLayout itemContainer;

  private ItemEmojiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FilterImageView emojiIv, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.emojiIv = emojiIv;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.emojiIv;
      FilterImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      // itemContainer is the layout root itself, not a child, so it comes from a cast rather than
      // findChildViewById, which searches only below the root. It and rootView are the same
      // object, and it needs no null check.
      LinearLayout itemContainer = (LinearLayout) rootView;

      return new ItemEmojiLayoutBinding((LinearLayout) rootView, emojiIv, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
