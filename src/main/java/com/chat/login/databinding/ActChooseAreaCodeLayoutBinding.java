/*
 * View binding for a layout whose LinearLayout root holds a search field, a RecyclerView, a
 * QuickSideBarView and its tips view. inflate builds the layout unattached, adds it to the parent
 * only on request, and passes the root to bind. bind resolves the four children in a fixed order.
 * It returns a binding only if all four are found, and otherwise throws with the name of the first
 * missing id.
 */
package com.chat.login.databinding;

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

import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.chat.login.LoginResources;

/**
 * Every field is final and set once by the private constructor, so one binding always refers to
 * one inflated view tree.
 */
public final class ActChooseAreaCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEt;

  private ActChooseAreaCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QuickSideBarTipsView quickSideBarTipsView,
      @NonNull QuickSideBarView quickSideBarView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText searchEt) {
    this.rootView = rootView;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChooseAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChooseAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, so a null parent is fine when
    // attachToParent is false.
    View root = inflater.inflate(LoginResources.LayoutIds.act_choose_area_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChooseAreaCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: tips view, side bar, list, then search field. The first null
    // result ends the block with id left at that view's id.
    missingId: {
      id = LoginResources.ViewIds.quickSideBarTipsView;
      QuickSideBarTipsView quickSideBarTipsView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarTipsView == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.quickSideBarView;
      QuickSideBarView quickSideBarView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarView == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = LoginResources.ViewIds.searchEt;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActChooseAreaCodeLayoutBinding((LinearLayout) rootView, quickSideBarTipsView,
          quickSideBarView, recyclerView, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
