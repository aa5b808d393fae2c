/*
 * Binds a layout that holds a RecyclerView, an AppCompatEditText and a LinearLayout under a
 * LinearLayout root, exposing them as recyclerView, searchEt and searchLayout. inflate creates the
 * tree and passes the root to bind. bind finds the three children by id and builds the instance
 * only if all are found; otherwise it throws a NullPointerException naming the absent id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActMailListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  private ActMailListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEt,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the new root for bind; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_mail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMailListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // The order is recyclerView, searchEt, then searchLayout; the id of the first one not found is
    // left in id when the block is exited.
    missingId: {
      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchEt;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, which matches getRoot's return
      // type.
      return new ActMailListLayoutBinding((LinearLayout) rootView, recyclerView, searchEt,
          searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
