/*
 * Binds the find-list row layout to four typed child views: a content container, two image views
 * and a title. inflate loads the layout and forwards the root to bind. bind looks up each id in
 * order and either returns a fully populated holder or throws naming the first missing id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ItemFindListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike some sibling layouts, this container is found as a child of the root by id lookup, so
   * it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final AppCompatImageView selectAccountIV;

  @NonNull
  public final TextView titleTV;

  private ItemFindListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageIV,
      @NonNull AppCompatImageView selectAccountIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageIV = imageIV;
    this.selectAccountIV = selectAccountIV;
    this.titleTV = titleTV;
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
    // Passing the parent lets the root receive layout parameters from it. Attaching happens only
    // through the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_find_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = AppResources.IdRes.contentLayout;
      // The declared local type drives the cast of the lookup result. A view with this id that is
      // not a LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      // When contentLayout and imageIV are present but selectAccountIV is not, the block exits
      // here with id holding the selectAccountIV id, and titleTV is never checked.
      id = AppResources.IdRes.selectAccountIV;
      AppCompatImageView selectAccountIV = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountIV == null) {
        break missingId;
      }

      id = AppResources.IdRes.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemFindListLayoutBinding((LinearLayout) rootView, contentLayout, imageIV,
          selectAccountIV, titleTV);
    }
    // The exception message combines the fixed prefix with the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
