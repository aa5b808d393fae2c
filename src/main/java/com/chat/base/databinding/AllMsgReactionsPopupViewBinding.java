/*
 * Binds the reaction popup layout, whose LinearLayout root holds a RecyclerView and a ViewPager2.
 * inflate builds the tree from the layout resource and hands it to bind. bind resolves the two
 * children by ID and throws a NullPointerException naming the first absent one. The root is
 * exposed twice, as getRoot and as contentLayout.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.base.ResourceIds;

public final class AllMsgReactionsPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, since bind passes the cast root for both constructor arguments. It
   * is not a separate child view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final ViewPager2 viewPage;

  private AllMsgReactionsPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView topRecyclerView,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topRecyclerView = topRecyclerView;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMsgReactionsPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMsgReactionsPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.all_msg_reactions_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMsgReactionsPopupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the child IDs are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.ViewIds.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The single cast root is passed twice, filling both rootView and contentLayout.
      return new AllMsgReactionsPopupViewBinding(contentLayout, contentLayout, topRecyclerView,
          viewPage);
    }
    // id holds topRecyclerView's or viewPage's ID, whichever lookup broke out first.
    // topRecyclerView is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
