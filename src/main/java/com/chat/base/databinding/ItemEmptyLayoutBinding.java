/*
 * Inflates or wraps the item_empty_layout view, whose binding exposes only its LinearLayout root
 * and looks up no children.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.base.ResourceIds;

public final class ItemEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached view that the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure path for a null root; a root that is
    // not a LinearLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmptyLayoutBinding((LinearLayout) rootView);
  }
}
