/*
 * Binds the file item layout to typed view references: inflate expands the layout resource and
 * hands its root to bind. bind looks up each required child by id, then either builds an immutable
 * holder or throws. The root serves as both the value of getRoot() and the fileView field, so
 * those two references are the same LinearLayout. Callers read the public final fields after
 * construction, and no view is looked up again later.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.uikit.AppResources;

public final class ChatItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final LinearLayout fileView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView typeTv;

  private ChatItemFileBinding(@NonNull LinearLayout rootView, @NonNull BubbleLayout contentLayout,
      @NonNull LinearLayout fileView, @NonNull TextView nameTv, @NonNull ProgressBar progress,
      @NonNull TextView sizeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fileView = fileView;
    this.nameTv = nameTv;
    this.progress = progress;
    this.sizeTv = sizeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params sized for it.
    // Attaching is false here and the root is added manually below, so when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(AppResources.LayoutRes2.chat_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.IdRes.contentLayout;
      // findChildViewById searches the views below the root but not the root itself, which is why
      // fileView is taken by casting the root rather than by lookup.
      BubbleLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup for fileView, because it is the root cast to LinearLayout. A root of another
      // type throws ClassCastException instead of the missing-view error, and only after
      // contentLayout was found.
      LinearLayout fileView = (LinearLayout) rootView;

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.IdRes.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ChatItemFileBinding((LinearLayout) rootView, contentLayout, fileView, nameTv,
          progress, sizeTv, typeTv);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if nameTv
    // and sizeTv are both absent, the message names nameTv because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
