/*
 * Binds a text collection item: an avatar, name and time labels and a text body, all under one
 * LinearLayout root. inflate builds the tree from item_collection_txt_layout and calls bind. bind
 * requires each child to be present and gives back a binding whose fields are all set. itemRoot
 * and getRoot return the same view.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ItemCollectionTxtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Alias of rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxtContent;

  private ItemCollectionTxtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout itemRoot, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTxtContent) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.itemRoot = itemRoot;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTxtContent = tvTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionTxtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionTxtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next lines when
    // asked, and a null parent then fails.
    View root = inflater.inflate(AppResources.LayoutRes2.item_collection_txt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTxtLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Children are found in the order avatarView, tvName, tvTime, tvTxtContent. Because id is set
    // just before each search, leaving the block early leaves id on the failing view.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root serves as itemRoot; it must be a LinearLayout or this cast throws.
      LinearLayout itemRoot = (LinearLayout) rootView;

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

      id = AppResources.IdRes.tvTxtContent;
      TextView tvTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtContent == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemCollectionTxtLayoutBinding((LinearLayout) rootView, avatarView, itemRoot,
          tvName, tvTime, tvTxtContent);
    }
    // For example, with tvTxtContent absent the message reads the prefix followed by a name like
    // package:id/tvTxtContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
