/*
 * Binds the verification-code screen layout, which has a LinearLayout root, and exposes its
 * avatar, four text views and title bar as typed fields. Both inflate overloads end in bind.
 * Callers that already hold an inflated root can call bind directly. bind resolves each child by
 * resource id in a fixed order, so it either returns an instance with every field set or throws.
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

import com.chat.base.databinding.WkTitleBarLayoutBinding;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ActVercodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView copyTV;

  @NonNull
  public final TextView jzTV;

  @NonNull
  public final TextView nameTv;

  /**
   * A nested binding built over the title-bar child rather than a raw view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final WkTitleBarLayoutBinding topLayout;

  @NonNull
  public final TextView vercodeTv;

  private ActVercodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView copyTV, @NonNull TextView jzTV, @NonNull TextView nameTv,
      @NonNull WkTitleBarLayoutBinding topLayout, @NonNull TextView vercodeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.copyTV = copyTV;
    this.jzTV = jzTV;
    this.nameTv = nameTv;
    this.topLayout = topLayout;
    this.vercodeTv = vercodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVercodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVercodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is false, so it can build layout params from
    // the parent while attaching is left to the flag below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_vercode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVercodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the id that failed. For
    // example, if avatarView and copyTV resolve but jzTV does not, the exception below names
    // jzTV's resource.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.copyTV;
      TextView copyTV = ViewBindings.findChildViewById(rootView, id);
      if (copyTV == null) {
        break missingId;
      }

      id = AppResources.IdRes.jzTV;
      TextView jzTV = ViewBindings.findChildViewById(rootView, id);
      if (jzTV == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Only reached once the title-bar view was found, so the nested bind always receives a
      // non-null view.
      WkTitleBarLayoutBinding binding_topLayout = WkTitleBarLayoutBinding.bind(topLayout);

      id = AppResources.IdRes.vercodeTv;
      TextView vercodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vercodeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActVercodeLayoutBinding((LinearLayout) rootView, avatarView, copyTV, jzTV, nameTv,
          binding_topLayout, vercodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
