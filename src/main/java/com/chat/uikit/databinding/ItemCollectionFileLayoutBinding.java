/*
 * Holds typed references to the views of one inflated collection-file item so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from item_collection_file_layout
 * and pass its root to bind. bind finds each required child by id in a fixed order and builds the
 * binding only when all of them are present. itemRoot and rootView are the same LinearLayout. The
 * first child that is not found ends binding with a NullPointerException that names its id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ItemCollectionFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout fryFileType;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCollectionFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull FrameLayout fryFileType,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivFileType,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.fryFileType = fryFileType;
    this.itemRoot = itemRoot;
    this.ivFileType = ivFileType;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the check below adds it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.item_collection_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionFileLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id on the
    // view that was not found. Views after it are never looked up.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.fryFileType;
      FrameLayout fryFileType = ViewBindings.findChildViewById(rootView, id);
      if (fryFileType == null) {
        break missingId;
      }

      // The root itself becomes itemRoot, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = AppResources.IdRes.ivFileType;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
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

      return new ItemCollectionFileLayoutBinding((LinearLayout) rootView, avatarView, fryFileType,
          itemRoot, ivFileType, tvFileName, tvFileSize, tvName, tvTime);
    }
    // Reached only through a break. For example, with tvFileName absent, id is that view's id,
    // getResourceName gives a name of the form package:id/tvFileName, and the exception message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
