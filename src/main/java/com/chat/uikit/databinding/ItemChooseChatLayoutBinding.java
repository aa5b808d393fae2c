/*
 * Holds references to the five looked-up children of the item_choose_chat_layout row: an
 * AvatarView, a CheckBox and three TextViews. inflate turns the layout resource into views and
 * passes the root to bind. bind resolves each id in a fixed order and builds the binding only when
 * all five are present. Callers then read the public fields directly, and getRoot() returns the
 * LinearLayout the row was inflated from.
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

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.AppResources;

public final class ItemChooseChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView banTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView fullStaffingTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private; bind is the only path that creates an instance, so every field is non-null from the
   * start.
   */
  private ItemChooseChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView banTv, @NonNull CheckBox checkbox,
      @NonNull TextView fullStaffingTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.banTv = banTv;
    this.checkbox = checkbox;
    this.fullStaffingTv = fullStaffingTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams while attachToRoot stays false, so the row itself
    // comes back. A requested attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_choose_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out with id still set to the failing id, and the
    // lookups after it are skipped.
    missingId: {
      id = AppResources.IdRes.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppResources.IdRes.banTv;
      TextView banTv = ViewBindings.findChildViewById(rootView, id);
      if (banTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.checkbox;
      // CheckBox here is the com.chat.base.ui.components type, not android.widget.CheckBox. A view
      // of an unrelated class under this id fails the cast at assignment.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.IdRes.fullStaffingTv;
      TextView fullStaffingTv = ViewBindings.findChildViewById(rootView, id);
      if (fullStaffingTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemChooseChatLayoutBinding((LinearLayout) rootView, avatarView, banTv, checkbox,
          fullStaffingTv, nameTv);
    }
    // For example, a layout missing banTv stops right after avatarView is found and the exception
    // names banTv; checkbox, fullStaffingTv and nameTv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
