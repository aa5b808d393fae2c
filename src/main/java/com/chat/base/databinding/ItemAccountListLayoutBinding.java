/*
 * Binds one row of the item_account_list_layout, with an avatar, a name text, a short text, and a
 * selection image inside its own layout. inflate builds the row, usually with the list's parent
 * for layout params, and passes it to bind. bind resolves six children in a fixed order and throws
 * naming the first one absent. Because bind accepts any root view, an adapter can also bind a row
 * view it already has. Every public field is non-null once a binding exists.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.ui.components.AvatarView;

public final class ItemAccountListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountItemLayout;

  @NonNull
  public final TextView imShortTV;

  @NonNull
  public final AppCompatImageView selectAccountIV;

  @NonNull
  public final LinearLayout selectAccountLayout;

  @NonNull
  public final AvatarView userImage1IV;

  @NonNull
  public final TextView userNameTV;

  private ItemAccountListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountItemLayout, @NonNull TextView imShortTV,
      @NonNull AppCompatImageView selectAccountIV, @NonNull LinearLayout selectAccountLayout,
      @NonNull AvatarView userImage1IV, @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.accountItemLayout = accountItemLayout;
    this.imShortTV = imShortTV;
    this.selectAccountIV = selectAccountIV;
    this.selectAccountLayout = selectAccountLayout;
    this.userImage1IV = userImage1IV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, pass the container as parent with attachToParent false. The row then gets the
    // container's layout params and can be added later by the list itself. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_account_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // The six lookups run in this order: accountItemLayout, imShortTV, selectAccountIV,
      // selectAccountLayout, userImage1IV, userNameTV. If both imShortTV and userNameTV are
      // missing, the error reports imShortTV, because the block is left at the first null and
      // later ids are never searched.
      id = ResourceIds.ViewIds.accountItemLayout;
      LinearLayout accountItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountItemLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imShortTV;
      TextView imShortTV = ViewBindings.findChildViewById(rootView, id);
      if (imShortTV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.selectAccountIV;
      AppCompatImageView selectAccountIV = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountIV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.selectAccountLayout;
      LinearLayout selectAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.userImage1IV;
      AvatarView userImage1IV = ViewBindings.findChildViewById(rootView, id);
      if (userImage1IV == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The binding is built only after all six children are found, and the root must be a
      // LinearLayout for the cast to succeed. accountItemLayout is a child found by id, not the
      // root itself.
      return new ItemAccountListLayoutBinding((LinearLayout) rootView, accountItemLayout, imShortTV,
          selectAccountIV, selectAccountLayout, userImage1IV, userNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
