/*
 * Binds the frag_transfer_remark_dialog tree: a cancel text, a confirm text and an editable remark
 * field. Both inflate overloads lead to bind. bind finds the three children in a fixed order and
 * throws on the first absent one. The binding's fields are therefore non-null once constructed.
 * Callers read the remark from inputTransferRemarkET and wire the cancel and confirm texts as
 * buttons, showing getRoot as the dialog content.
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

public final class FragTransferRemarkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTransferRemarkTV;

  @NonNull
  public final TextView confirmTransferRemarkTV;

  @NonNull
  public final AppCompatEditText inputTransferRemarkET;

  private FragTransferRemarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTransferRemarkTV, @NonNull TextView confirmTransferRemarkTV,
      @NonNull AppCompatEditText inputTransferRemarkET) {
    this.rootView = rootView;
    this.cancelTransferRemarkTV = cancelTransferRemarkTV;
    this.confirmTransferRemarkTV = confirmTransferRemarkTV;
    this.inputTransferRemarkET = inputTransferRemarkET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTransferRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTransferRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params. It
    // also keeps the returned view as the layout root for bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.frag_transfer_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTransferRemarkDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.cancelTransferRemarkTV;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. It
      // returns null when nothing carries the id, and null is the only failure checked here.
      TextView cancelTransferRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTransferRemarkTV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.confirmTransferRemarkTV;
      TextView confirmTransferRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTransferRemarkTV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.inputTransferRemarkET;
      AppCompatEditText inputTransferRemarkET = ViewBindings.findChildViewById(rootView, id);
      if (inputTransferRemarkET == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new FragTransferRemarkDialogBinding((LinearLayout) rootView, cancelTransferRemarkTV,
          confirmTransferRemarkTV, inputTransferRemarkET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
