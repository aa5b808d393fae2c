/*
 * Inflates or wraps item_find_list_layout and keeps typed references to its root and five
 * descendants: an AvatarView, two LinearLayouts, a TextView and an AppCompatImageView. Either
 * inflate overload ends in bind, which resolves every reference once and either returns a fully
 * populated binding or throws, so a returned binding has no null field. The lookups run in a fixed
 * order and stop at the first view not found.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.ui.components.AvatarView;

public final class ItemFindListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView findIV;

  @NonNull
  public final LinearLayout findItemLayout;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final AppCompatImageView selectAccountIV;

  @NonNull
  public final LinearLayout selectAccountLayout;

  private ItemFindListLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView findIV,
      @NonNull LinearLayout findItemLayout, @NonNull TextView findTitle,
      @NonNull AppCompatImageView selectAccountIV, @NonNull LinearLayout selectAccountLayout) {
    this.rootView = rootView;
    this.findIV = findIV;
    this.findItemLayout = findItemLayout;
    this.findTitle = findTitle;
    this.selectAccountIV = selectAccountIV;
    this.selectAccountLayout = selectAccountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can compute layout params; attachment is left to the
    // flag, so the method still returns the binding rather than the parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_find_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup so that, when a break leaves the block, it still names the
    // view that failed.
    missingId: {
      id = ResourceIds.ViewIds.findIV;
      AvatarView findIV = ViewBindings.findChildViewById(rootView, id);
      if (findIV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.findItemLayout;
      LinearLayout findItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (findItemLayout == null) {
        break missingId;
      }

      // Example: if findIV and findItemLayout resolve but findTitle does not, id holds findTitle's
      // ID at the break, the exception names that resource, and the two select-account views are
      // never searched.
      id = ResourceIds.ViewIds.findTitle;
      TextView findTitle = ViewBindings.findChildViewById(rootView, id);
      if (findTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.selectAccountIV;
      AppCompatImageView selectAccountIV = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountIV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.selectAccountLayout;
      LinearLayout selectAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountLayout == null) {
        break missingId;
      }

      return new ItemFindListLayoutBinding((LinearLayout) rootView, findIV, findItemLayout,
          findTitle, selectAccountIV, selectAccountLayout);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
