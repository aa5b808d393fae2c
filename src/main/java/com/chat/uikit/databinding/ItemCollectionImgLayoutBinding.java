/*
 * Binds the views of a collection image item: an avatar, a content image and two text views under
 * a LinearLayout root. The inflate overloads create the tree from item_collection_img_layout and
 * defer to bind. bind checks the children one by one and either returns a binding with every field
 * set or throws for the first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ItemCollectionImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Refers to the root LinearLayout itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCollectionImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout itemRoot,
      @NonNull ImageView ivContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.itemRoot = itemRoot;
    this.ivContent = ivContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below only when it
    // is true, and parent must not be null in that case.
    View root = inflater.inflate(AppResources.LayoutRes2.item_collection_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionImgLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order of avatarView, ivContent, tvName, tvTime. id is updated before
    // each one, so a break names the first view that is missing.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root plays the itemRoot role; a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = AppResources.IdRes.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCollectionImgLayoutBinding((LinearLayout) rootView, avatarView, itemRoot,
          ivContent, tvName, tvTime);
    }
    // Turns the numeric id left by the failed step into its resource name, for example
    // package:id/ivContent when ivContent is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
