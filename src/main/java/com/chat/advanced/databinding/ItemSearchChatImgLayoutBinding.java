/*
 * Binds a row layout that contains a single AppCompatImageView under a LinearLayout root. The
 * inflate overloads and direct calls to bind all end in bind. bind fetches the image view by id
 * and builds the binding, or throws an exception that names the id when the view is absent.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class ItemSearchChatImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Reachable only from bind, after the lookup has succeeded, so imageView is never null on a
   * built instance.
   */
  private ItemSearchChatImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChatImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater. The returned view is
    // therefore always the layout's own root, which bind expects, and never the parent.
    View root = inflater.inflate(AppResources.LayoutIds.item_search_chat_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChatImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here instead of the missing-view exception.
      return new ItemSearchChatImgLayoutBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
