/*
 * Binds the add-entry row layout. `inflate` builds `item_blacklist_add_layout`, then `bind` finds
 * an icon, an inner LinearLayout and a label under the LinearLayout root and passes them to the
 * private constructor. Each found view is kept in a final public field that callers can reach
 * directly. The first view found missing stops binding with a NullPointerException naming its
 * resource id, so a binding always has all three views.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ItemBlacklistAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionAdd;

  /**
   * llyAction is a child found by id and is a different object from rootView, even though both are
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llyAction;

  @NonNull
  public final TextView tvActionAdd;

  private ItemBlacklistAddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionAdd, @NonNull LinearLayout llyAction, @NonNull TextView tvActionAdd) {
    this.rootView = rootView;
    this.ivActionAdd = ivActionAdd;
    this.llyAction = llyAction;
    this.tvActionAdd = tvActionAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistAddLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // There are three lookups in order. A layout lacking only tvActionAdd passes the first two
    // lookups and then reports tvActionAdd.
    missingId: {
      id = AppResources.IdRes.ivActionAdd;
      ImageView ivActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivActionAdd == null) {
        break missingId;
      }

      id = AppResources.IdRes.llyAction;
      LinearLayout llyAction = ViewBindings.findChildViewById(rootView, id);
      if (llyAction == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvActionAdd;
      TextView tvActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAdd == null) {
        break missingId;
      }

      return new ItemBlacklistAddLayoutBinding((LinearLayout) rootView, ivActionAdd, llyAction,
          tvActionAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBlacklistAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that `bind` gets the root rather than the parent.
    // `addView` attaches it afterwards when requested.
    View root = inflater.inflate(AppResources.LayoutRes2.item_blacklist_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
