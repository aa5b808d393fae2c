/*
 * Inflates the act_my_info_layout resource and binds its root LinearLayout to twelve child views:
 * an AvatarView, five LinearLayout rows, four TextViews, an AppCompatImageView and a
 * SmartRefreshLayout. Callers get them as final fields. Both inflate overloads end in bind, which
 * checks that every view exists before the private constructor runs, so a half-filled instance
 * cannot be created.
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

public final class ActMyInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a different root type
   * throws ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView idLeftTv;

  @NonNull
  public final AppCompatImageView identityIv;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  /**
   * Private so that only bind, after all twelve lookups have succeeded, can create an instance.
   * Each argument is stored unchanged.
   */
  private ActMyInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout headLayout,
      @NonNull TextView idLeftTv, @NonNull AppCompatImageView identityIv,
      @NonNull LinearLayout identityLayout, @NonNull TextView identityTv,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv, @NonNull LinearLayout qrLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout sexLayout,
      @NonNull TextView sexTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.headLayout = headLayout;
    this.idLeftTv = idLeftTv;
    this.identityIv = identityIv;
    this.identityLayout = identityLayout;
    this.identityTv = identityTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.qrLayout = qrLayout;
    this.refreshLayout = refreshLayout;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root has no container-derived layout params. The
   * caller places getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to produce layout params for the root. Attaching is
   * always deferred to addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes2.act_my_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in declaration order, storing the id in id before
   * every lookup. The first null ends the search, so id then identifies the first missing view.
   */
  @NonNull
  public static ActMyInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands on the throw after the block. The only other exit is the return
    // at its end.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.idLeftTv;
      TextView idLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (idLeftTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.identityIv;
      AppCompatImageView identityIv = ViewBindings.findChildViewById(rootView, id);
      if (identityIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.identityLayout;
      LinearLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.identityTv;
      TextView identityTv = ViewBindings.findChildViewById(rootView, id);
      if (identityTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.qrLayout;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.sexLayout;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.sexTv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new ActMyInfoLayoutBinding((LinearLayout) rootView, avatarView, headLayout,
          idLeftTv, identityIv, identityLayout, identityTv, nameLayout, nameTv, qrLayout,
          refreshLayout, sexLayout, sexTv);
    }
    // For example, if sexLayout is the only missing view, the eleven earlier lookups succeed and
    // id holds IdRes.sexLayout. sexTv is never searched, and the message ends with the
    // package:type/entry name of sexLayout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
