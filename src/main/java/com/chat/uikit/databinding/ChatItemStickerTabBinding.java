/*
 * Binds the chat_item_sticker_tab layout: a LinearLayout root with one required RLottieImageView
 * child, stTabTitle. Both inflate methods pass the inflated tree to bind, which finds the child by
 * id, aliases the root as tabTitle and returns the binding. If the child is missing, bind throws
 * with the resource name instead.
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

public final class ChatItemStickerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLottieImageView stTabTitle;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout tabTitle;

  private ChatItemStickerTabBinding(@NonNull LinearLayout rootView,
      @NonNull RLottieImageView stTabTitle, @NonNull LinearLayout tabTitle) {
    this.rootView = rootView;
    this.stTabTitle = stTabTitle;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemStickerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemStickerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_sticker_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemStickerTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stTabTitle;
      RLottieImageView stTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTabTitle == null) {
        break missingId;
      }

      // The cast runs only after the child was found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout tabTitle = (LinearLayout) rootView;

      return new ChatItemStickerTabBinding((LinearLayout) rootView, stTabTitle, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
