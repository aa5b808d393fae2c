/*
 * Binds a layout that has an AppCompatImageView for an avatar image and a save Button. inflate
 * loads the layout and hands the root to bind. bind requires both views and throws a
 * NullPointerException naming the first id it cannot find. The root and the two views are kept in
 * final fields for the life of the binding.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActGroupAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final Button saveBtn;

  /**
   * Called only by bind once both views have been found, so neither field is ever null.
   */
  private ActGroupAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are created only when some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout root and not parent. Attaching is done
    // by hand below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_group_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break names the missing view. If avatarIv resolves but
    // saveBtn does not, the error names saveBtn.
    missingId: {
      id = AppResources.IdRes.avatarIv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The layout's top element has to be a LinearLayout for this cast to succeed.
      return new ActGroupAvatarLayoutBinding((LinearLayout) rootView, avatarIv, saveBtn);
    }
    // Turns the failing id into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
