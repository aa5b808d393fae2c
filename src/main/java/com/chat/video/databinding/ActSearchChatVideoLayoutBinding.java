/*
 * Holds typed references to four views of act_search_chat_video_layout: a TextView, a
 * RecyclerView, a SmartRefreshLayout and a SpinKitView under a LinearLayout root. inflate builds
 * the views and defers to bind, which looks the children up in a fixed order and builds the
 * binding only when all four are present. The first missing view stops the lookups and ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.chat.video.databinding;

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

import com.chat.video.AppResources;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSearchChatVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinKit;

  private ActSearchChatVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDateTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.noDateTv = noDateTv;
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
  public static ActSearchChatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchChatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching happens once below, so the root is
    // never added twice.
    View root = inflater.inflate(AppResources.Layout.act_search_chat_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchChatVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Each step stores the ID before its lookup, so on a break id names exactly the view that
    // failed. For example, if noDateTv and recyclerView are found but refreshLayout is not, the
    // message uses AppResources.Id.refreshLayout and spin_kit is never searched.
    missingId: {
      id = AppResources.Id.noDateTv;
      TextView noDateTv = ViewBindings.findChildViewById(rootView, id);
      if (noDateTv == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.Id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActSearchChatVideoLayoutBinding((LinearLayout) rootView, noDateTv, recyclerView,
          refreshLayout, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
