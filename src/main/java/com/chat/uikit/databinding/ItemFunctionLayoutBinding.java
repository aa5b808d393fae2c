/*
 * Binds the function item layout to an icon and a label and exposes the root LinearLayout also as
 * contentLayout. inflate loads the layout and forwards the root to bind. bind casts the root
 * first, then resolves the two child ids in order and throws naming the first one that is absent.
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

import com.chat.uikit.AppResources;

public final class ItemFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView functionIv;

  @NonNull
  public final TextView functionNameTv;

  private ItemFunctionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView functionIv,
      @NonNull TextView functionNameTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.functionIv = functionIv;
    this.functionNameTv = functionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without attaching. When attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported. id is always assigned before
      // the first break, so the error path always has a value to report.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.IdRes.functionIv;
      AppCompatImageView functionIv = ViewBindings.findChildViewById(rootView, id);
      if (functionIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.functionNameTv;
      // Checked only after functionIv was found, so if both are absent, functionIv is the one
      // reported.
      TextView functionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (functionNameTv == null) {
        break missingId;
      }

      return new ItemFunctionLayoutBinding((LinearLayout) rootView, contentLayout, functionIv,
          functionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
