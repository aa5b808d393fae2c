/*
 * Inflates or wraps item_num_pwd, whose root is a RelativeLayout, and holds typed references to a
 * TextView and an AppCompatImageView inside it. bind resolves the two children in order and throws
 * on the first absent one, so both inflate paths either return a complete binding or fail.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;

public final class ItemNumPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnKeys;

  @NonNull
  public final AppCompatImageView deleteIv;

  private ItemNumPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnKeys,
      @NonNull AppCompatImageView deleteIv) {
    this.rootView = rootView;
    this.btnKeys = btnKeys;
    this.deleteIv = deleteIv;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_num_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The resource IDs here use underscore names while the fields use camel case; both lookups
      // must succeed before the binding is built.
      id = ResourceIds.ViewIds.btn_keys;
      TextView btnKeys = ViewBindings.findChildViewById(rootView, id);
      if (btnKeys == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.delete_iv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // If the inflated root is not a RelativeLayout, this cast throws ClassCastException after
      // both lookups have passed.
      return new ItemNumPwdBinding((RelativeLayout) rootView, btnKeys, deleteIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
