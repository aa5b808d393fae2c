/*
 * Binds the authorization dialog layout: two AvatarViews, three TextViews and two MaterialButtons
 * under a LinearLayout root. inflate creates the tree from the layout resource and bind resolves
 * all seven children by ID in a fixed order. bind builds the holder only when none is absent,
 * otherwise it throws a NullPointerException naming the first missing ID. The resulting fields are
 * final and set once.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.ui.components.AvatarView;
import com.google.android.material.button.MaterialButton;

public final class AuthDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView appIV;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final MaterialButton sureBtn;

  private AuthDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView appIV,
      @NonNull TextView appNameTv, @NonNull AvatarView avatarView,
      @NonNull MaterialButton cancelBtn, @NonNull TextView descTv, @NonNull TextView nameTv,
      @NonNull MaterialButton sureBtn) {
    this.rootView = rootView;
    this.appIV = appIV;
    this.appNameTv = appNameTv;
    this.avatarView = avatarView;
    this.cancelBtn = cancelBtn;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params without attaching. When attachToParent is true the
   * root is added by hand, which requires parent to be non-null.
   */
  @NonNull
  public static AuthDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.auth_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in the order appIV, appNameTv, avatarView, cancelBtn, descTv, nameTv,
   * sureBtn. The first null ends the search, so later views are never checked.
   */
  @NonNull
  public static AuthDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.appIV;
      AvatarView appIV = ViewBindings.findChildViewById(rootView, id);
      if (appIV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.appNameTv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      // appIV and avatarView share the AvatarView type but are resolved by different IDs, so each
      // field gets its own view.
      id = ResourceIds.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sureBtn;
      MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new AuthDialogLayoutBinding((LinearLayout) rootView, appIV, appNameTv, avatarView,
          cancelBtn, descTv, nameTv, sureBtn);
    }
    // Only a break reaches this point, so id is the ID of the lookup that returned null. For
    // example, if descTv is absent, four lookups pass first and the message names descTv's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
