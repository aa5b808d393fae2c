/*
 * Wraps the frag_wallet_withdraw_remark_dialog layout, which holds a remark input plus cancel and
 * confirm texts. inflate builds the views and forwards the root to bind. bind resolves each child
 * by id and either constructs the binding or throws with the name of the first missing view. Since
 * every field is set only on full success, holders of a binding can use cancelRemarkTV,
 * confirmRemarkTV and inputRemarkET directly.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;

public final class FragWalletWithdrawRemarkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelRemarkTV;

  @NonNull
  public final TextView confirmRemarkTV;

  @NonNull
  public final AppCompatEditText inputRemarkET;

  private FragWalletWithdrawRemarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelRemarkTV, @NonNull TextView confirmRemarkTV,
      @NonNull AppCompatEditText inputRemarkET) {
    this.rootView = rootView;
    this.cancelRemarkTV = cancelRemarkTV;
    this.confirmRemarkTV = confirmRemarkTV;
    this.inputRemarkET = inputRemarkET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWalletWithdrawRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied to the root and
    // nothing is attached. The caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWalletWithdrawRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.frag_wallet_withdraw_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWalletWithdrawRemarkDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.cancelRemarkTV;
      TextView cancelRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelRemarkTV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.confirmRemarkTV;
      TextView confirmRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemarkTV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.inputRemarkET;
      // inputRemarkET is checked last. If both confirmRemarkTV and inputRemarkET are absent, the
      // exception names confirmRemarkTV, the earlier one.
      AppCompatEditText inputRemarkET = ViewBindings.findChildViewById(rootView, id);
      if (inputRemarkET == null) {
        break missingId;
      }

      return new FragWalletWithdrawRemarkDialogBinding((LinearLayout) rootView, cancelRemarkTV,
          confirmRemarkTV, inputRemarkET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
