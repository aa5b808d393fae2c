/*
 * Binds the add-button item layout: `inflate` builds `item_add_button`, and `bind` wraps the
 * FrameLayout root together with its single required child image view. The root also serves as
 * itemButtonAdd, so only ivAdd is looked up, and only its absence raises a NullPointerException
 * that names the id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ItemAddButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemButtonAdd;

  @NonNull
  public final AppCompatImageView ivAdd;

  private ItemAddButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemButtonAdd,
      @NonNull AppCompatImageView ivAdd) {
    this.rootView = rootView;
    this.itemButtonAdd = itemButtonAdd;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      // itemButtonAdd is the root itself rather than a child, so it needs no lookup or null check.
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout itemButtonAdd = (FrameLayout) rootView;

      id = AppResources.IdRes.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemAddButtonBinding((FrameLayout) rootView, itemButtonAdd, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent size the root without adding it.
    // `addView` below attaches the root when asked, and that step needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
