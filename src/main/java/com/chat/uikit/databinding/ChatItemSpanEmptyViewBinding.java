/*
 * Wraps a chat_item_span_empty_view layout whose RelativeLayout root is the only view it exposes.
 * Callers either inflate the layout through one of the two inflate methods or bind a view that
 * already exists. Both routes end in bind, which casts the root and stores it twice.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.R;

public final class ChatItemSpanEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private ChatItemSpanEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSpanEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSpanEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; addView attaches
    // below when asked, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_span_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSpanEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout contentLayout = (RelativeLayout) rootView;

    return new ChatItemSpanEmptyViewBinding((RelativeLayout) rootView, contentLayout);
  }
}
