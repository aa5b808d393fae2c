/*
 * Gives typed access to the main tab screen layout. Its FrameLayout root has a bottom navigation
 * bar, a ViewPager2, an inner LinearLayout and a FrameLayout overlay, each found by id below the
 * root. Inflating builds the tree and passes it to bind, which fails at the first required view
 * absent. Callers then drive the pager and navigation through the fields.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.uikit.AppResources;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActTabMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fullscreenOverlay;

  /**
   * Unlike in the sticker detail holder, this LinearLayout is found by id among the root's
   * descendants, so it is a separate object from getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager2 vp;

  private ActTabMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fullscreenOverlay,
      @NonNull LinearLayout rootLayout, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fullscreenOverlay = fullscreenOverlay;
    this.rootLayout = rootLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. When attachToParent is true it is added below,
    // and parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.act_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    missingId: {
      // The resource id uses the underscore name bottom_navigation, so a missing view would be
      // reported under that name, not the field's.
      id = AppResources.IdRes.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.IdRes.fullscreenOverlay;
      FrameLayout fullscreenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenOverlay == null) {
        break missingId;
      }

      id = AppResources.IdRes.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, otherwise the cast throws ClassCastException.
      return new ActTabMainBinding((FrameLayout) rootView, bottomNavigation, fullscreenOverlay,
          rootLayout, vp);
    }
    // id still holds the failing lookup's id, which is turned into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
