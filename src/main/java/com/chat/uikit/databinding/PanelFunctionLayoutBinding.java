/*
 * Binds the panel_function_layout views, a LinearLayout root that contains a RecyclerView and a
 * ViewPager2, into one object with a typed field for each. inflate creates the view tree and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. Both children
 * are required. bind looks them up in order and throws a NullPointerException with the resource
 * name of the first one that is missing.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.uikit.AppResources;

public final class PanelFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dropRecyclerView;

  @NonNull
  public final ViewPager2 viewPage;

  private PanelFunctionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dropRecyclerView, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.dropRecyclerView = dropRecyclerView;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. A non-null parent only shapes the root's layout params, and attaching
    // happens below if requested.
    View root = inflater.inflate(AppResources.LayoutRes2.panel_function_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelFunctionLayoutBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // The lookups run in a fixed order, dropRecyclerView then viewPage. If both are absent, only
    // dropRecyclerView's id reaches the message, because the first break ends the block.
    missingId: {
      id = AppResources.IdRes.dropRecyclerView;
      RecyclerView dropRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dropRecyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type then fails with
      // ClassCastException.
      return new PanelFunctionLayoutBinding((LinearLayout) rootView, dropRecyclerView, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
