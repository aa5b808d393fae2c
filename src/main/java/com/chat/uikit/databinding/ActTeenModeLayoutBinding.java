/*
 * Gives typed access to the teen mode layout: a ScrollView, a MaterialButton, an
 * AppCompatImageView and an info text view under a LinearLayout root. Inflating creates the tree
 * and hands it to bind, which resolves the four children by id in order and throws at the first
 * one absent. The resulting holder is read-only; its references stay fixed for its lifetime.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ActTeenModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final MaterialButton teenModeBtn;

  /**
   * The field takes the layout id's name top unchanged, so it is looked up under
   * AppResources.IdRes.top.
   */
  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final TextView tvTeenInfo;

  private ActTeenModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScroll, @NonNull MaterialButton teenModeBtn,
      @NonNull AppCompatImageView top, @NonNull TextView tvTeenInfo) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.teenModeBtn = teenModeBtn;
    this.top = top;
    this.tvTeenInfo = tvTeenInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeenModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeenModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. It is added to parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_teen_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeenModeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    // Lookups run contentScroll, teenModeBtn, top, tvTeenInfo, and id is set before each one. If
    // teenModeBtn is missing, the error names it and the last two are never searched.
    missingId: {
      id = AppResources.IdRes.contentScroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = AppResources.IdRes.teenModeBtn;
      MaterialButton teenModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (teenModeBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.top;
      AppCompatImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTeenInfo;
      TextView tvTeenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActTeenModeLayoutBinding((LinearLayout) rootView, contentScroll, teenModeBtn, top,
          tvTeenInfo);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
