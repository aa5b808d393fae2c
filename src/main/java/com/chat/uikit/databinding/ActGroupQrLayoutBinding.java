/*
 * Binds the group QR layout: a LinearLayout root holding an AvatarView, an AppCompatImageView,
 * three TextViews, a SmartRefreshLayout and a nested LinearLayout, each exposed as a public final
 * field. inflate builds the view tree from act_group_qr_layout and passes it to bind. bind finds
 * the seven views by ID in a fixed order and constructs the binding only if all of them exist. The
 * first absent view ends binding with a NullPointerException carrying that view's resource name.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds view references and no other state. Reading from or writing to the views is left entirely
 * to the caller.
 */
public final class ActGroupQrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView qrIv;

  @NonNull
  public final TextView qrTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final TextView unusedTv;

  /**
   * Private. Every argument comes from a lookup in bind that was already checked for null.
   */
  private ActGroupQrLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView nameTv, @NonNull AppCompatImageView qrIv, @NonNull TextView qrTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout shadowLayout,
      @NonNull TextView unusedTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
    this.qrIv = qrIv;
    this.qrTv = qrTv;
    this.refreshLayout = refreshLayout;
    this.shadowLayout = shadowLayout;
    this.unusedTv = unusedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view. It is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.act_group_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupQrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order avatarView, nameTv, qrIv, qrTv, refreshLayout, shadowLayout,
    // unusedTv. If qrIv is missing, the first two pass, id is left at AppResources.IdRes.qrIv, and
    // the last four lookups never run.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.qrIv;
      // findChildViewById is generic, so the found view is cast to AppCompatImageView at this
      // assignment. A view with this ID of another type throws ClassCastException rather than
      // being treated as missing.
      AppCompatImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.qrTv;
      TextView qrTv = ViewBindings.findChildViewById(rootView, id);
      if (qrTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.shadowLayout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.unusedTv;
      TextView unusedTv = ViewBindings.findChildViewById(rootView, id);
      if (unusedTv == null) {
        break missingId;
      }

      // The root cast is the last check, made after all seven child views are known to exist.
      return new ActGroupQrLayoutBinding((LinearLayout) rootView, avatarView, nameTv, qrIv, qrTv,
          refreshLayout, shadowLayout, unusedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
