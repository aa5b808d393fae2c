/*
 * Binds the GIF item layout: inflate expands it and passes the root to bind. bind checks for the
 * two required child views and builds a holder, or throws naming the missing id. contentLayout is
 * not looked up; it is the root itself, so getRoot() and contentLayout return the same
 * LinearLayout.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ChatItemGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout gifLayout;

  @NonNull
  public final AppCompatImageView imageView;

  private ChatItemGifBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout gifLayout, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.gifLayout = gifLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemGifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.IdRes.gifLayout;
      FrameLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ChatItemGifBinding((LinearLayout) rootView, contentLayout, gifLayout, imageView);
    }
    // Only gifLayout or imageView can be named here: whichever is checked first and is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
