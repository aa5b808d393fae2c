/*
 * Ties a list layout to typed references. inflate builds the tree from act_common_list_layout and
 * passes its root to bind, which finds a TextView and a RecyclerView below it and wraps them with
 * the root. A missing view makes bind throw a NullPointerException naming its id, so a returned
 * binding always has both fields set.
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

import com.chat.uikit.AppResources;

public final class ActCommonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ActCommonListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nodataTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nodataTv = nodataTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommonListLayoutBinding bind(@NonNull View view) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // nodataTv is checked first, so if both views are missing the message names nodataTv.
    missingId: {
      id = AppResources.IdRes.nodataTv;
      TextView nodataTv = ViewBindings.findChildViewById(view, id);
      if (nodataTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActCommonListLayoutBinding((LinearLayout) view, nodataTv, recyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes2.act_common_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
