/*
 * Wraps the item_chat_multi_froward_time row layout, whose only looked-up child is a single time
 * TextView. inflate builds the layout and passes its root to bind. bind finds timeTv once and
 * either returns a binding holding it and the LinearLayout root, or throws if the view is absent.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ItemChatMultiFrowardTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  private ItemChatMultiFrowardTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMultiFrowardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMultiFrowardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the new row and not the
    // parent. When attachToParent is true, the row is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_chat_multi_froward_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMultiFrowardTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemChatMultiFrowardTimeBinding((LinearLayout) rootView, timeTv);
    }
    // With a single lookup, reaching this point always means timeTv was missing, and id still
    // holds its resource id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
