/*
 * Binds the act_splash_layout resource, whose single required child adsFl is checked with one
 * lookup instead of a labeled block. The root must be a RelativeLayout.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActSplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsFl;

  private ActSplashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsFl) {
    this.rootView = rootView;
    this.adsFl = adsFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view passed to bind is the layout root itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.act_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup, the failing id is known at the point of the null check, so the
    // exception is thrown inline. getResourceName supplies the view's name for the message.
    int id = AppResources.IdRes.adsFl;
    RelativeLayout adsFl = ViewBindings.findChildViewById(rootView, id);
    if (adsFl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the inflated root is not a RelativeLayout.
    return new ActSplashLayoutBinding((RelativeLayout) rootView, adsFl);
  }
}
