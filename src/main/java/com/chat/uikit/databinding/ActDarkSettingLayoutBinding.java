/*
 * Gives typed access to a settings screen made of option rows, each with a TextView and, for two
 * rows, an AppCompatImageView, plus a SwitchView and several LinearLayout containers. inflate
 * builds the view tree from the layout and passes its root to bind. bind resolves the eleven
 * children one by one, in the order the fields are declared, and constructs the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find. The binding holds only references to the views; it keeps no other state.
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

import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.AppResources;

/**
 * Binds act_dark_setting_layout. contentLayout is the container of the mode rows under the root.
 */
public final class ActDarkSettingLayoutBinding implements ViewBinding {
  /**
   * Private so that callers get the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout darkLayout;

  @NonNull
  public final TextView darkTv;

  /**
   * Typed as the project's own SwitchView, so the layout must declare that class under this id.
   */
  @NonNull
  public final SwitchView followSystemSwitch;

  @NonNull
  public final AppCompatImageView nightIv;

  @NonNull
  public final AppCompatImageView normalIv;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final TextView systemTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private so that instances are created only by bind, which guarantees that no argument is null.
   */
  private ActDarkSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout darkLayout, @NonNull TextView darkTv,
      @NonNull SwitchView followSystemSwitch, @NonNull AppCompatImageView nightIv,
      @NonNull AppCompatImageView normalIv, @NonNull LinearLayout normalLayout,
      @NonNull TextView normalTv, @NonNull TextView systemTv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.darkLayout = darkLayout;
    this.darkTv = darkTv;
    this.followSystemSwitch = followSystemSwitch;
    this.nightIv = nightIv;
    this.normalIv = normalIv;
    this.normalLayout = normalLayout;
    this.normalTv = normalTv;
    this.systemTv = systemTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDarkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDarkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_dark_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDarkSettingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // The order of checks decides which view is reported: if both bottomView and topLayout were
      // missing, the message would name bottomView.
      id = AppResources.IdRes.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = AppResources.IdRes.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.darkLayout;
      LinearLayout darkLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.darkTv;
      TextView darkTv = ViewBindings.findChildViewById(rootView, id);
      if (darkTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.followSystemSwitch;
      // The generic lookup is cast to SwitchView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-view branch.
      SwitchView followSystemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followSystemSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.nightIv;
      AppCompatImageView nightIv = ViewBindings.findChildViewById(rootView, id);
      if (nightIv == null) {
        break missingId;
      }

      // nightIv and normalIv share the same type, so a swapped pair of ids in the layout would
      // bind without any error.
      id = AppResources.IdRes.normalIv;
      AppCompatImageView normalIv = ViewBindings.findChildViewById(rootView, id);
      if (normalIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.normalTv;
      TextView normalTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.systemTv;
      TextView systemTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all child lookups succeed, so a root of
      // another type fails here.
      return new ActDarkSettingLayoutBinding((LinearLayout) rootView, bottomView, contentLayout,
          darkLayout, darkTv, followSystemSwitch, nightIv, normalIv, normalLayout, normalTv,
          systemTv, topLayout);
    }
    // Converts the failing id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
