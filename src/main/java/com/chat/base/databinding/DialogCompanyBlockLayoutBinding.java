/*
 * Builds a typed handle on the dialog_company_block_layout view tree. inflate creates the views
 * from the layout resource, optionally adds them to a parent, and passes the root to bind. bind
 * looks up the close button and the content text and stores them in final fields. A binding is
 * returned only when both children were found, so callers can use closeBtn and tvContent without
 * null checks. getRoot gives back the LinearLayout to place in a dialog or container.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;

public final class DialogCompanyBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView tvContent;

  private DialogCompanyBlockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
    // Adding the view happens below, so bind always receives the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_company_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyBlockLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogCompanyBlockLayoutBinding((LinearLayout) rootView, closeBtn, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
