/*
 * Wraps the all-reactions fragment layout, a LinearLayout root containing a single RecyclerView,
 * in a typed holder. inflate creates the tree and delegates to bind, which resolves the list by id
 * or throws an exception naming it.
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

public final class FragAllMsgReactionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after confirming that recyclerView exists.
   */
  private FragAllMsgReactionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAllMsgReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAllMsgReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens in the explicit branch below.
    View root = inflater.inflate(AppResources.LayoutIds.frag_all_msg_reactions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAllMsgReactionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block exits early only when recyclerView is absent, so that is
    // the only name the error can report.
    missingId: {
      id = AppResources.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragAllMsgReactionsLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
