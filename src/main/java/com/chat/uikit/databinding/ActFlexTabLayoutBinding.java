/*
 * Binds a layout containing a ViewPager2 and a LinearLayout bottom bar. inflate loads the layout
 * and passes its root to bind. bind requires both views and throws a NullPointerException naming
 * the first one that is missing. The binding keeps final references to the root and both views.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.uikit.AppResources;

public final class ActFlexTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ViewPager2 vp;

  private ActFlexTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFlexTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFlexTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root. When requested, the root is
    // added to parent just below, and that needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_flex_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFlexTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the missing view. If bottomView is
    // present but vp is not, the message names vp.
    missingId: {
      id = AppResources.IdRes.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = AppResources.IdRes.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActFlexTabLayoutBinding((LinearLayout) rootView, bottomView, vp);
    }
    // Gives the failing id's resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
