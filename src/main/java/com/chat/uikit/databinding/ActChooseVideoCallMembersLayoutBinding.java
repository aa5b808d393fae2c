/*
 * Ties the video call member chooser layout to typed references. inflate builds the tree from
 * act_choose_video_call_members_layout and hands the root to bind, which finds two RecyclerViews
 * and a SmartRefreshLayout beneath it. All three lookups must succeed before the private
 * constructor runs, so a returned binding never holds null views.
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

import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActChooseVideoCallMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView selectUserRecyclerView;

  private ActChooseVideoCallMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView selectUserRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectUserRecyclerView = selectUserRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChooseVideoCallMembersLayoutBinding bind(@NonNull View view) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Lookups stop at the first miss. With recyclerView found and refreshLayout absent, id still
    // holds refreshLayout's id, and that is the name put in the exception.
    missingId: {
      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.selectUserRecyclerView;
      RecyclerView selectUserRecyclerView = ViewBindings.findChildViewById(view, id);
      if (selectUserRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActChooseVideoCallMembersLayoutBinding((LinearLayout) view, recyclerView,
          refreshLayout, selectUserRecyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActChooseVideoCallMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attaching. The root is returned unattached and without
    // layout params built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChooseVideoCallMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and applied by addView below, which needs a
    // non-null parent. The parent passed in only shapes the root's layout params.
    View root = inflater.inflate(AppResources.LayoutRes2.act_choose_video_call_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
