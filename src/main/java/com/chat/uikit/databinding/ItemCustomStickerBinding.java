/*
 * Binds a custom sticker item: a CheckBox and ivLottie inside a FrameLayout root, which is also
 * exposed as itemCustoms. inflate builds the tree from item_custom_sticker and calls bind. bind
 * checks both children and returns the binding or throws for the first one missing.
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

import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.AppResources;

import org.telegram.ui.Components.RLottieImageView;

public final class ItemCustomStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final FrameLayout itemCustoms;

  @NonNull
  public final RLottieImageView ivLottie;

  private ItemCustomStickerBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout itemCustoms, @NonNull RLottieImageView ivLottie) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemCustoms = itemCustoms;
    this.ivLottie = ivLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent below, which must then be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.item_custom_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomStickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Looks up checkbox before ivLottie, setting id first each time, so a break names the missing
    // one.
    missingId: {
      id = AppResources.IdRes.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root serves as itemCustoms and must be a FrameLayout or this cast throws.
      FrameLayout itemCustoms = (FrameLayout) rootView;

      id = AppResources.IdRes.ivLottie;
      RLottieImageView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      return new ItemCustomStickerBinding((FrameLayout) rootView, checkbox, itemCustoms, ivLottie);
    }
    // For example, with ivLottie absent, the message ends with a name like package:id/ivLottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
