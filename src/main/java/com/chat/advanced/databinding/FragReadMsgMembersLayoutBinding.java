/*
 * Collects the views of the read-members fragment layout into typed fields: a list, a
 * SmartRefreshLayout and a SpinKitView under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up the three children in a fixed order and either builds the
 * holder or throws, naming the first view that is absent.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragReadMsgMembersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Private; bind is the only caller and supplies non-null views for all three fields.
   */
  private FragReadMsgMembersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReadMsgMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReadMsgMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the tree is attached only by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.frag_read_msg_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReadMsgMembersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the missing child:
    // recyclerView, then refreshLayout, then spin_kit.
    missingId: {
      id = AppResources.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The resource id is spin_kit while the field is spinKit; the error message uses the
      // resource name, so a missing view is reported as spin_kit.
      id = AppResources.ViewIds.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast to LinearLayout fails if the layout's root is some other view type.
      return new FragReadMsgMembersLayoutBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
