/*
 * Binds the loading item layout: a FrameLayout root holding a frame and a RadialProgressView.
 * inflate expands the layout and calls bind, which resolves loading and then progress by id. The
 * first one absent aborts with a NullPointerException naming its resource. Both children are
 * looked up, and neither aliases the root.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.RadialProgressView;
import com.chat.uikit.AppResources;

/**
 * Loading 布局
 */
public final class ChatItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RadialProgressView progress;

  private ChatItemLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loading,
      @NonNull RadialProgressView progress) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is attached separately when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.IdRes.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.IdRes.progress;
      RadialProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after both children were found. A root of a
      // different type throws ClassCastException at this point rather than the missing-view
      // message.
      return new ChatItemLoadingBinding((FrameLayout) rootView, loading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
