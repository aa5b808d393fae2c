/*
 * View binding for the change-account screen, whose LinearLayout root contains a single required
 * RecyclerView. inflate creates the tree and passes it to bind. bind returns a binding, or throws
 * with the resource name if the RecyclerView is absent.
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

public final class ActChangeAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRecordView;

  /**
   * Only bind constructs this, after the RecyclerView has been found.
   */
  private ActChangeAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRecordView) {
    this.rootView = rootView;
    this.recyclerRecordView = recyclerRecordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(AppResources.LayoutRes2.act_change_account_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeAccountLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = AppResources.IdRes.recyclerRecordView;
      RecyclerView recyclerRecordView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecordView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ActChangeAccountLayoutBinding((LinearLayout) rootView, recyclerRecordView);
    }
    // Reached only through the break, with id still holding AppResources.IdRes.recyclerRecordView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
