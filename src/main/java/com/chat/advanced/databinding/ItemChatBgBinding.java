/*
 * Gives typed access to the views of the chat-background list item, whose root is a FrameLayout
 * holding two image views and a selection overlay. inflate builds the item and passes its root to
 * bind. bind resolves backIV, imageView and selectedView by id and throws, naming the first one
 * missing, before any holder is made.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class ItemChatBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backIV;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout selectedView;

  /**
   * Reached only from bind, once all three child views have been found.
   */
  private ItemChatBgBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backIV,
      @NonNull AppCompatImageView imageView, @NonNull FrameLayout selectedView) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.imageView = imageView;
    this.selectedView = selectedView;
  }

  /**
   * The root type here is FrameLayout, unlike the LinearLayout roots of the other layouts in this
   * package.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView; passing parent only shapes the root's layout
    // params.
    View root = inflater.inflate(AppResources.LayoutIds.item_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backIV, imageView, selectedView, and the first null ends the block
    // with id pointing at that view.
    missingId: {
      id = AppResources.ViewIds.backIV;
      AppCompatImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedView;
      FrameLayout selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The cast needs the item's root to be a FrameLayout.
      return new ItemChatBgBinding((FrameLayout) rootView, backIV, imageView, selectedView);
    }
    // Resolves the stored id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
