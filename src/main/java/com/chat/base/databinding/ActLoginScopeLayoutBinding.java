/*
 * Binds the login-scope layout and exposes its avatar, text labels, check image, two buttons and
 * nested LinearLayouts as public final fields. inflate turns the layout resource into a view tree
 * and delegates to bind. bind resolves each child by ID in a fixed order and builds the holder
 * only when all are found. getRoot and the root field return the same LinearLayout instance.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.ui.components.AvatarView;

public final class ActLoginScopeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView nameTv;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by a child
   * lookup, so this field can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout userItem;

  private ActLoginScopeLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout bottomButtons, @NonNull TextView btnAgree, @NonNull TextView btnReject,
      @NonNull ImageView checkIv, @NonNull TextView companyTv,
      @NonNull LinearLayout contentContainer, @NonNull TextView nameTv, @NonNull LinearLayout root,
      @NonNull TextView titleTv, @NonNull LinearLayout userItem) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomButtons = bottomButtons;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.checkIv = checkIv;
    this.companyTv = companyTv;
    this.contentContainer = contentContainer;
    this.nameTv = nameTv;
    this.root = root;
    this.titleTv = titleTv;
    this.userItem = userItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActLoginScopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.act_login_scope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten child lookups in a fixed order and stops at the first absent view. Only that one is
   * reported, even when several are missing.
   */
  @NonNull
  public static ActLoginScopeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view itself. A root that is not a
      // LinearLayout throws ClassCastException here rather than the NullPointerException below.
      LinearLayout root = (LinearLayout) rootView;

      id = ResourceIds.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.user_item;
      LinearLayout userItem = ViewBindings.findChildViewById(rootView, id);
      if (userItem == null) {
        break missingId;
      }

      return new ActLoginScopeLayoutBinding((LinearLayout) rootView, avatarView, bottomButtons,
          btnAgree, btnReject, checkIv, companyTv, contentContainer, nameTv, root, titleTv,
          userItem);
    }
    // Reached only through a break, so id is the last ID assigned before the failed lookup. For
    // example, if btn_reject is absent, the three earlier lookups pass and the message ends with
    // btn_reject's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
