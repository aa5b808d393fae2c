/*
 * Binds the pop_sticker_message layout, whose root is itself a RecyclerView. bind needs no child
 * lookups and has no missing-view error. Both the root field and rcyStickerPopMessage hold that
 * one RecyclerView.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.AppResources;

public final class PopStickerMessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This field holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RecyclerView rcyStickerPopMessage;

  private PopStickerMessageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcyStickerPopMessage) {
    this.rootView = rootView;
    this.rcyStickerPopMessage = rcyStickerPopMessage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStickerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStickerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent only shapes the root's layout params.
    View root = inflater.inflate(AppResources.LayoutRes2.pop_sticker_message, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStickerMessageBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rcyStickerPopMessage = (RecyclerView) rootView;

    return new PopStickerMessageBinding((RecyclerView) rootView, rcyStickerPopMessage);
  }
}
