/*
 * Binds an item layout holding a check box, two text views and an error icon. `inflate` builds
 * `item_app_module_layout` and passes its root to `bind`. `bind` finds the four children by id in
 * a fixed order and builds the binding only when all of them exist. The first absent view ends the
 * search with a NullPointerException whose message carries that view's resource name.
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

import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.AppResources;

public final class ItemAppModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as the project's CheckBox class, not the platform one, so the view with
   * this id must be that class, or the assignment in `bind` throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final AppCompatImageView errorIV;

  @NonNull
  public final TextView nameTv;

  private ItemAppModuleLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView descTv, @NonNull AppCompatImageView errorIV, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.descTv = descTv;
    this.errorIV = errorIV;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppModuleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when the block is left.
    int id;
    // The lookup order decides which id is reported. With descTv and nameTv both absent, the
    // message names descTv.
    missingId: {
      id = AppResources.IdRes.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.IdRes.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.errorIV;
      AppCompatImageView errorIV = ViewBindings.findChildViewById(rootView, id);
      if (errorIV == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ItemAppModuleLayoutBinding((LinearLayout) rootView, checkBox, descTv, errorIV,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAppModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params but is not attached to at this step. Passing
    // attachToParent true with a null parent makes `addView` throw.
    View root = inflater.inflate(AppResources.LayoutRes2.item_app_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
