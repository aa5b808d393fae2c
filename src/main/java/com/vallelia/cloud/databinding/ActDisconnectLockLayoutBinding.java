/*
 * Ties the disconnect lock layout to a typed holder for its LinearLayout root and the timer
 * TextView. Both inflate methods end in bind. bind looks up the timer view and throws a
 * NullPointerException naming the missing id rather than returning a partial binding.
 */
package com.vallelia.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.cloud.R;

public final class ActDisconnectLockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDisconnectTimer;

  private ActDisconnectLockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDisconnectTimer) {
    this.rootView = rootView;
    this.tvDisconnectTimer = tvDisconnectTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDisconnectLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDisconnectLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so the parent only supplies layout params. Adding it
    // afterwards means a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.act_disconnect_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDisconnectLockLayoutBinding bind(@NonNull View rootView) {
    // A missing required view fails with its resource name.
    int id;
    // The labeled block lets a failed lookup jump out while id still holds the id that failed, so
    // the code after the block can name it.
    missingId: {
      id = R.id.tvDisconnectTimer;
      TextView tvDisconnectTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectTimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActDisconnectLockLayoutBinding((LinearLayout) rootView, tvDisconnectTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
