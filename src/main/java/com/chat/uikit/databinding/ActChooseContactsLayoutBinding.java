/*
 * Ties the contact chooser layout, whose root is a CoordinatorLayout, to typed references. inflate
 * builds the tree from act_choose_contacts_layout and passes the root to bind, which finds an
 * ExtendedFloatingActionButton, a QuickSideBarTipsView, a QuickSideBarView and two RecyclerViews
 * below it. The binding is created only after all five lookups succeed, so its public fields are
 * never null. A missing view aborts bind with a NullPointerException that names the missing id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.chat.uikit.AppResources;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActChooseContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabSelectedAll;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Separate from recyclerView and bound through its own id, so both lists must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final RecyclerView selectUserRecyclerView;

  private ActChooseContactsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fabSelectedAll,
      @NonNull QuickSideBarTipsView quickSideBarTipsView,
      @NonNull QuickSideBarView quickSideBarView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView selectUserRecyclerView) {
    this.rootView = rootView;
    this.fabSelectedAll = fabSelectedAll;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.recyclerView = recyclerView;
    this.selectUserRecyclerView = selectUserRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChooseContactsLayoutBinding bind(@NonNull View view) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // The five lookups run top to bottom and the first null ends the block, so only one missing
    // view is ever reported, even when several are absent.
    missingId: {
      // The resource id is snake_case while the field is camelCase, so a failure here reports a
      // name ending in id/fab_selected_all, not fabSelectedAll.
      id = AppResources.IdRes.fab_selected_all;
      ExtendedFloatingActionButton fabSelectedAll = ViewBindings.findChildViewById(view, id);
      if (fabSelectedAll == null) {
        break missingId;
      }

      id = AppResources.IdRes.quickSideBarTipsView;
      QuickSideBarTipsView quickSideBarTipsView = ViewBindings.findChildViewById(view, id);
      if (quickSideBarTipsView == null) {
        break missingId;
      }

      id = AppResources.IdRes.quickSideBarView;
      QuickSideBarView quickSideBarView = ViewBindings.findChildViewById(view, id);
      if (quickSideBarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.selectUserRecyclerView;
      RecyclerView selectUserRecyclerView = ViewBindings.findChildViewById(view, id);
      if (selectUserRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the layout's root
      // to be a CoordinatorLayout.
      return new ActChooseContactsLayoutBinding((CoordinatorLayout) view, fabSelectedAll,
          quickSideBarTipsView, quickSideBarView, recyclerView, selectUserRecyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActChooseContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChooseContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root by itself; the parent serves only to build layout
    // params. Attaching is done below, so the root sits in the parent before bind runs, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_choose_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
