/*
 * Binds a layout showing an avatar, a name, two number text views and a send button, so that
 * activity code can fill them in and handle taps directly. inflate loads the layout resource and
 * delegates to bind. bind resolves five required children in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. When every lookup succeeds,
 * the private constructor stores the root and the five views in final fields, and getRoot returns
 * the LinearLayout root.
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

public final class ActFileHelperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appIdNumLeftTv;

  @NonNull
  public final TextView appIdNumTv;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout sendMsgBtn;

  /**
   * Only bind calls this, after every view has passed a null check, so the non-null annotations
   * hold for every instance.
   */
  private ActFileHelperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appIdNumLeftTv, @NonNull TextView appIdNumTv,
      @NonNull AvatarView avatarView, @NonNull TextView nameTv,
      @NonNull LinearLayout sendMsgBtn) {
    this.rootView = rootView;
    this.appIdNumLeftTv = appIdNumLeftTv;
    this.appIdNumTv = appIdNumTv;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
    this.sendMsgBtn = sendMsgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFileHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFileHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root,
    // which bind needs. Attaching, if requested, happens separately below.
    View root = inflater.inflate(AppResources.LayoutRes2.act_file_helper_layout, parent, false);
    // This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFileHelperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break always leaves id naming the view that
    // was not found. If only sendMsgBtn is absent, the four lookups before it succeed and the
    // error names sendMsgBtn.
    missingId: {
      id = AppResources.IdRes.appIdNumLeftTv;
      TextView appIdNumLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (appIdNumLeftTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.appIdNumTv;
      TextView appIdNumTv = ViewBindings.findChildViewById(rootView, id);
      if (appIdNumTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatarView;
      // This expects the shared avatar component class at this id; a view of another class here
      // fails with a cast error, not a missing-view error.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.sendMsgBtn;
      LinearLayout sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout for this cast to succeed.
      return new ActFileHelperLayoutBinding((LinearLayout) rootView, appIdNumLeftTv, appIdNumTv,
          avatarView, nameTv, sendMsgBtn);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
