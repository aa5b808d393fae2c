/*
 * Gives typed access to the views of one inflated layout, so callers need no lookups of their own.
 * Both inflate overloads load the layout resource and pass its root to bind. bind looks up four
 * required children by id, in a fixed order, and builds the binding only when all of them are
 * found. Otherwise it throws with the name of the first id that is missing. Every field is final
 * and set once, so a binding always refers to the single view tree it was made from.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.AppResources;

public final class ActDeviceManageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final TextView deviceLockDescTv;

  @NonNull
  public final SwitchView deviceSwitchView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private ActDeviceManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceLayout, @NonNull TextView deviceLockDescTv,
      @NonNull SwitchView deviceSwitchView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deviceLayout = deviceLayout;
    this.deviceLockDescTv = deviceLockDescTv;
    this.deviceSwitchView = deviceSwitchView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent means the root's own layout attributes are not turned into layout params
    // until some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The result is the layout's root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(AppResources.LayoutRes2.act_device_manage_layout, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceManageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. A null result breaks out of
    // the block with id still holding that value. For example, if deviceLayout is found but
    // deviceLockDescTv is not, the error names deviceLockDescTv.
    missingId: {
      id = AppResources.IdRes.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.deviceLockDescTv;
      TextView deviceLockDescTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceLockDescTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.deviceSwitchView;
      SwitchView deviceSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSwitchView == null) {
        break missingId;
      }

      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActDeviceManageLayoutBinding((LinearLayout) rootView, deviceLayout,
          deviceLockDescTv, deviceSwitchView, recyclerView);
    }
    // Turns the numeric id that failed into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
