/*
 * Inflates or wraps wk_num_pwd_dialog_layout and holds typed references to its LinearLayout root
 * and the NumPwdView inside it. Both inflate overloads delegate to bind, which finds that one
 * child by ID and either returns the binding or throws naming the missing ID.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.views.pwdview.NumPwdView;

public final class WkNumPwdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NumPwdView, so the lookup's generic result is assigned without an explicit cast; a
   * view with this ID but of another class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final NumPwdView numPwdLayout;

  private WkNumPwdDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumPwdView numPwdLayout) {
    this.rootView = rootView;
    this.numPwdLayout = numPwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkNumPwdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkNumPwdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps the return value as the
    // inflated root, so bind receives the right view.
    View root = inflater.inflate(ResourceIds.LayoutIds.wk_num_pwd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkNumPwdDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.numPwdLayout;
      NumPwdView numPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (numPwdLayout == null) {
        break missingId;
      }

      return new WkNumPwdDialogLayoutBinding((LinearLayout) rootView, numPwdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
