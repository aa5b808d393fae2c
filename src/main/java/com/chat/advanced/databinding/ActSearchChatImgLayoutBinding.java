/*
 * Binds a LinearLayout-rooted layout with an empty-state TextView, a RecyclerView, a
 * SmartRefreshLayout and a SpinKitView. inflate builds the view tree and passes its root to bind.
 * bind looks up the four ids in order: nodataTv, recyclerView, refreshLayout, spin_kit. It returns
 * a binding only when every lookup finds a view. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.chat.advanced.databinding;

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

import com.chat.advanced.AppResources;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSearchChatImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinKit;

  private ActSearchChatImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nodataTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.nodataTv = nodataTv;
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
  public static ActSearchChatImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchChatImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still sizes the root's layout params for that parent. The
    // actual attach is a separate addView step.
    View root = inflater.inflate(AppResources.LayoutIds.act_search_chat_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchChatImgLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // nodataTv is checked first, so a layout lacking it is reported under that name even if
      // later views are also absent.
      id = AppResources.ViewIds.nodataTv;
      TextView nodataTv = ViewBindings.findChildViewById(rootView, id);
      if (nodataTv == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.spin_kit;
      // A view found under spin_kit but not of type SpinKitView fails the assignment cast with
      // ClassCastException, not the missing-view error.
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Runs only once all four lookups have returned non-null views.
      return new ActSearchChatImgLayoutBinding((LinearLayout) rootView, nodataTv, recyclerView,
          refreshLayout, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
