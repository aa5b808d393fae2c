/*
 * Binds the department row layout to six typed child views and the LinearLayout root. inflate
 * loads the layout and hands the root to bind. bind checks the six ids in a fixed order and fails
 * on the first one it cannot find, so a built holder always has every field set. Callers then read
 * the public fields and use getRoot as the row view.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CounterView;
import com.chat.uikit.AppResources;

public final class ItemDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup. The other
   * fields force a cast to their declared type at assignment in bind.
   */
  @NonNull
  public final View dotIv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CounterView msgCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout userLayout;

  private ItemDepartmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View dotIv, @NonNull AppCompatImageView imageView,
      @NonNull CounterView msgCountTv, @NonNull TextView nameTv, @NonNull FrameLayout userLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dotIv = dotIv;
    this.imageView = imageView;
    this.msgCountTv = msgCountTv;
    this.nameTv = nameTv;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. Only an explicit attachToParent adds it to the parent, and a null parent then
    // fails at addView.
    View root = inflater.inflate(AppResources.LayoutRes2.item_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = AppResources.IdRes.avatarView;
      // Each result is cast to the declared local type. A view with the right id but the wrong
      // class throws ClassCastException here instead of reaching the missing-view error.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.dotIv;
      View dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The order of these checks decides which id is named when several are absent. For example,
      // if both msgCountTv and userLayout are missing, only msgCountTv is reported.
      id = AppResources.IdRes.msgCountTv;
      CounterView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.userLayout;
      FrameLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root cast is the last check that
      // can still fail.
      return new ItemDepartmentLayoutBinding((LinearLayout) rootView, avatarView, dotIv, imageView,
          msgCountTv, nameTv, userLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
