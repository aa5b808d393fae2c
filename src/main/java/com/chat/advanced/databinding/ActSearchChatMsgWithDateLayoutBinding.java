/*
 * Binds a LinearLayout-rooted layout that holds a TextView and a RecyclerView. inflate builds the
 * view tree and passes the root to bind. bind requires both nodataTv and recyclerView, checking
 * them in that order. On success it returns a binding with both fields non-null. If either is
 * absent, it throws an exception naming that id.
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

public final class ActSearchChatMsgWithDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ActSearchChatMsgWithDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nodataTv, @NonNull RecyclerView recyclerView) {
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
  public static ActSearchChatMsgWithDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchChatMsgWithDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent only supplies layout params, and addView attaches
    // it afterwards when asked.
    View root = inflater.inflate(AppResources.LayoutIds.act_search_chat_msg_with_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchChatMsgWithDateLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // If both ids are missing, only nodataTv is reported, because it is looked up first.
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

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActSearchChatMsgWithDateLayoutBinding((LinearLayout) rootView, nodataTv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
