/*
 * Wraps the group management screen's inflated view tree, whose root is a LinearLayout, and keeps
 * typed references to fourteen of its descendant views. Both inflate overloads end in bind. bind
 * resolves every required view by resource ID and builds the instance through the private
 * constructor, so each public field is set once and is non-null afterwards. If a view is missing,
 * binding stops with a NullPointerException that names the first absent ID. A root that is not a
 * LinearLayout fails at the cast instead.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every call to bind creates a new instance. Binding the same root twice therefore gives two
 * objects that point at the same views.
 */
public final class ActGroupManageLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are final and are only filled after bind has checked each lookup for null, so
   * they can be read without null checks for the life of the binding.
   */
  @NonNull
  public final LinearLayout allowMemberPinnedMessageLayout;

  @NonNull
  public final SwitchView allowMemberPinnedMessageSwitch;

  @NonNull
  public final SwitchView allowNewMembersViewHistoryMsgSwitch;

  @NonNull
  public final LinearLayout blackListLayout;

  @NonNull
  public final TextView disbandBtn;

  @NonNull
  public final LinearLayout disbandLayout;

  @NonNull
  public final SwitchView forbiddenAddFriendSwitch;

  @NonNull
  public final SwitchView fullStaffBanSwitch;

  @NonNull
  public final LinearLayout groupOwnerTransferLayout;

  @NonNull
  public final SwitchView inviteConfirmationSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout showDeviceLayout;

  @NonNull
  public final SwitchView showDeviceSwitch;

  /**
   * Private, so bind is the only way to create an instance. It stores its arguments unchecked and
   * relies on bind having already rejected nulls.
   */
  private ActGroupManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allowMemberPinnedMessageLayout,
      @NonNull SwitchView allowMemberPinnedMessageSwitch,
      @NonNull SwitchView allowNewMembersViewHistoryMsgSwitch,
      @NonNull LinearLayout blackListLayout, @NonNull TextView disbandBtn,
      @NonNull LinearLayout disbandLayout, @NonNull SwitchView forbiddenAddFriendSwitch,
      @NonNull SwitchView fullStaffBanSwitch, @NonNull LinearLayout groupOwnerTransferLayout,
      @NonNull SwitchView inviteConfirmationSwitch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout showDeviceLayout,
      @NonNull SwitchView showDeviceSwitch) {
    this.rootView = rootView;
    this.allowMemberPinnedMessageLayout = allowMemberPinnedMessageLayout;
    this.allowMemberPinnedMessageSwitch = allowMemberPinnedMessageSwitch;
    this.allowNewMembersViewHistoryMsgSwitch = allowNewMembersViewHistoryMsgSwitch;
    this.blackListLayout = blackListLayout;
    this.disbandBtn = disbandBtn;
    this.disbandLayout = disbandLayout;
    this.forbiddenAddFriendSwitch = forbiddenAddFriendSwitch;
    this.fullStaffBanSwitch = fullStaffBanSwitch;
    this.groupOwnerTransferLayout = groupOwnerTransferLayout;
    this.inviteConfirmationSwitch = inviteConfirmationSwitch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showDeviceLayout = showDeviceLayout;
    this.showDeviceSwitch = showDeviceSwitch;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java's
   * covariant return types allow.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static ActGroupManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build layout params.
    // Attaching is done by hand below because LayoutInflater returns the parent when it attaches,
    // and bind needs the inflated root itself.
    View root = inflater.inflate(AppResources.LayoutRes.act_group_manage_layout, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupManageLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup sets id before searching and breaks on null. The checks therefore run in
    // declaration order and stop at the first absent view, skipping all later lookups.
    missingId: {
      id = AppResources.IdRes.allowMemberPinnedMessageLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself.
      LinearLayout allowMemberPinnedMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowMemberPinnedMessageLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.allowMemberPinnedMessageSwitch;
      SwitchView allowMemberPinnedMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowMemberPinnedMessageSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.allowNewMembersViewHistoryMsgSwitch;
      SwitchView allowNewMembersViewHistoryMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowNewMembersViewHistoryMsgSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.blackListLayout;
      LinearLayout blackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackListLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.disbandBtn;
      TextView disbandBtn = ViewBindings.findChildViewById(rootView, id);
      if (disbandBtn == null) {
        break missingId;
      }

      id = AppResources.IdRes.disbandLayout;
      LinearLayout disbandLayout = ViewBindings.findChildViewById(rootView, id);
      if (disbandLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.forbiddenAddFriendSwitch;
      SwitchView forbiddenAddFriendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenAddFriendSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.fullStaffBanSwitch;
      SwitchView fullStaffBanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fullStaffBanSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.groupOwnerTransferLayout;
      LinearLayout groupOwnerTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerTransferLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.inviteConfirmationSwitch;
      SwitchView inviteConfirmationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inviteConfirmationSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.showDeviceLayout;
      LinearLayout showDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.showDeviceSwitch;
      SwitchView showDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceSwitch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root view is not a LinearLayout.
      return new ActGroupManageLayoutBinding((LinearLayout) rootView,
          allowMemberPinnedMessageLayout, allowMemberPinnedMessageSwitch,
          allowNewMembersViewHistoryMsgSwitch, blackListLayout, disbandBtn, disbandLayout,
          forbiddenAddFriendSwitch, fullStaffBanSwitch, groupOwnerTransferLayout,
          inviteConfirmationSwitch, recyclerView, refreshLayout, showDeviceLayout, showDeviceSwitch);
    }
    // Worked case: if the layout lacks the refreshLayout view, the first eleven lookups pass and
    // id still equals AppResources.IdRes.refreshLayout. getResourceName then turns that ID into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, but at bind time and with the missing ID named, rather
    // than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
