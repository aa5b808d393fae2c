/*
 * Binds the pop_operate layout, a LinearLayout root with one RecyclerView child. bind casts the
 * root into the easyAlertDialogLayout field and finds the RecyclerView by id, throwing a
 * NullPointerException that names its resource if it is absent. inflate builds the view tree and
 * delegates to bind.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class PopOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind assigns the root view here without an id
   * lookup.
   */
  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final RecyclerView rvContent;

  private PopOperateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout easyAlertDialogLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(AppResources.LayoutRes2.pop_operate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOperateBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any id is stored, so a root of the wrong type fails with
      // ClassCastException and never reaches the missing-view path.
      LinearLayout easyAlertDialogLayout = (LinearLayout) rootView;

      id = AppResources.IdRes.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new PopOperateBinding((LinearLayout) rootView, easyAlertDialogLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
