/*
 * Binds a layout under a LinearLayout root that holds two required image views, named
 * phoneLoginLayout and wxLoginLayout. Both inflate overloads send the inflated view to bind. bind
 * fetches the two views by id in order. It either returns the binding or throws an exception
 * naming the first missing id.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;

public final class OtherLoginTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView phoneLoginLayout;

  @NonNull
  public final AppCompatImageView wxLoginLayout;

  /**
   * Private, so both image views are non-null on any instance, because bind checks each one before
   * constructing.
   */
  private OtherLoginTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView phoneLoginLayout, @NonNull AppCompatImageView wxLoginLayout) {
    this.rootView = rootView;
    this.phoneLoginLayout = phoneLoginLayout;
    this.wxLoginLayout = wxLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLoginTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLoginTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true, the view is then added to the parent
    // by hand, so the parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.other_login_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLoginTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // phoneLoginLayout is checked first. If it is absent, wxLoginLayout is never looked up, and
    // the message names phoneLoginLayout.
    missingId: {
      id = AppResources.ViewIds.phoneLoginLayout;
      AppCompatImageView phoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wxLoginLayout;
      AppCompatImageView wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws ClassCastException,
      // not the missing-view exception.
      return new OtherLoginTypeLayoutBinding((LinearLayout) rootView, phoneLoginLayout,
          wxLoginLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
