/*
 * Binds the wallet screen layout: a LinearLayout root holding a RecyclerView, its
 * SmartRefreshLayout container, a title bar and a balance text view. Both inflate overloads feed
 * into bind. bind looks up each child by id in field order and throws a NullPointerException
 * naming the first absent one. Callers therefore get all four references or an exception, never a
 * partly filled binding.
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

import com.chat.base.databinding.WkTitleBarLayoutBinding;
import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the title-bar child in its own binding, so its inner views are reached through this
   * field rather than looked up here.
   */
  @NonNull
  public final WkTitleBarLayoutBinding topLayout;

  @NonNull
  public final TextView walletMoneyTV;

  private ActWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WkTitleBarLayoutBinding topLayout, @NonNull TextView walletMoneyTV) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
    this.walletMoneyTV = walletMoneyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. It is added to parent by hand only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.act_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so the exception names the first view missing in
    // this order. If recyclerView and refreshLayout resolve but topLayout does not, the message
    // names topLayout even when walletMoneyTV is missing too.
    missingId: {
      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never sees a null view.
      WkTitleBarLayoutBinding binding_topLayout = WkTitleBarLayoutBinding.bind(topLayout);

      id = AppResources.IdRes.walletMoneyTV;
      TextView walletMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (walletMoneyTV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActWalletLayoutBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          binding_topLayout, walletMoneyTV);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
