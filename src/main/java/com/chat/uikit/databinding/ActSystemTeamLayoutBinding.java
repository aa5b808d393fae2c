/*
 * Gives typed access to the system team layout: two app id text views, an avatar, a function name,
 * a display name, and a LinearLayout named as a send-message button. Inflating builds the tree
 * from the layout resource and hands it to bind. bind resolves the six children by id in a fixed
 * order and throws as soon as one is absent. The holder keeps these references so the host can
 * fill them in and attach listeners, and getRoot() gives the LinearLayout root.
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

public final class ActSystemTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appIdNumLeftTv;

  @NonNull
  public final TextView appIdNumTv;

  /**
   * Typed as the project's AvatarView, so the layout must declare that exact view class under this
   * id for the typed lookup to succeed.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView functionNameTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed as a LinearLayout rather than a Button, so listeners and children are set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout sendMsgBtn;

  private ActSystemTeamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appIdNumLeftTv, @NonNull TextView appIdNumTv,
      @NonNull AvatarView avatarView, @NonNull TextView functionNameTv, @NonNull TextView nameTv,
      @NonNull LinearLayout sendMsgBtn) {
    this.rootView = rootView;
    this.appIdNumLeftTv = appIdNumLeftTv;
    this.appIdNumTv = appIdNumTv;
    this.avatarView = avatarView;
    this.functionNameTv = functionNameTv;
    this.nameTv = nameTv;
    this.sendMsgBtn = sendMsgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSystemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSystemTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_system_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSystemTeamLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    // Each lookup sets id before searching, so the error always names the first absent view. For
    // example, if avatarView is missing, functionNameTv, nameTv and sendMsgBtn are never searched.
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
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.functionNameTv;
      TextView functionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (functionNameTv == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActSystemTeamLayoutBinding((LinearLayout) rootView, appIdNumLeftTv, appIdNumTv,
          avatarView, functionNameTv, nameTv, sendMsgBtn);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
