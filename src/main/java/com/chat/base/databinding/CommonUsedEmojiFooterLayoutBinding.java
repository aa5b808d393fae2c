/*
 * Binds the common_used_emoji_footer_layout tree, which exposes no child views: bind only checks
 * the root for null and casts it to LinearLayout, and getRoot returns it.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.base.R;

public final class CommonUsedEmojiFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonUsedEmojiFooterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUsedEmojiFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUsedEmojiFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_used_emoji_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUsedEmojiFooterLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-view path, so this null check is the only
    // validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new CommonUsedEmojiFooterLayoutBinding((LinearLayout) rootView);
  }
}
