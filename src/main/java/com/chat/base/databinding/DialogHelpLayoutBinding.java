/*
 * Binds the dialog_help_layout tree, whose only required child is the closeIV image view. inflate
 * creates the tree and delegates to bind. bind either returns a binding with closeIV set or throws
 * naming the missing id. The caller shows getRoot and attaches the close action to closeIV.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;

public final class DialogHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  private DialogHelpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_help_layout, parent, false);
    if (attachToParent) {
      // addView comes after a detached inflate, so the returned binding's root is the inflated
      // LinearLayout, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      return new DialogHelpLayoutBinding((LinearLayout) rootView, closeIV);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This code
    // runs only after a break, never after a successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
