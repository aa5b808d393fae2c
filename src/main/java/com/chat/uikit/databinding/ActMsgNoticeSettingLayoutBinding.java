/*
 * Wraps a layout whose LinearLayout root contains a SmartRefreshLayout, two SwitchView toggles and
 * two LinearLayout rows, exposing them as final fields. inflate produces the tree and passes its
 * root to bind. bind finds the five children by id in a fixed order and creates the binding only
 * when all are present. If any is absent, bind throws a NullPointerException with that child's
 * resource name, and none of the later children are looked up.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMsgNoticeSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout msgSettingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchView revokeRemindSwitchView;

  @NonNull
  public final LinearLayout screenShotSettingLayout;

  @NonNull
  public final SwitchView screenShotSwitchView;

  private ActMsgNoticeSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgSettingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchView revokeRemindSwitchView, @NonNull LinearLayout screenShotSettingLayout,
      @NonNull SwitchView screenShotSwitchView) {
    this.rootView = rootView;
    this.msgSettingLayout = msgSettingLayout;
    this.refreshLayout = refreshLayout;
    this.revokeRemindSwitchView = revokeRemindSwitchView;
    this.screenShotSettingLayout = screenShotSettingLayout;
    this.screenShotSwitchView = screenShotSwitchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgNoticeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgNoticeSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // inflated root; the manual addView that follows requires parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.act_msg_notice_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgNoticeSettingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // The lookup order is msgSettingLayout, refreshLayout, revokeRemindSwitchView,
    // screenShotSettingLayout, then screenShotSwitchView. For example, a missing refreshLayout
    // leaves its id in id and skips the three lookups after it.
    missingId: {
      id = AppResources.IdRes.msgSettingLayout;
      LinearLayout msgSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgSettingLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.revokeRemindSwitchView;
      SwitchView revokeRemindSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (revokeRemindSwitchView == null) {
        break missingId;
      }

      id = AppResources.IdRes.screenShotSettingLayout;
      LinearLayout screenShotSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenShotSettingLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.screenShotSwitchView;
      SwitchView screenShotSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (screenShotSwitchView == null) {
        break missingId;
      }

      // Every argument is non-null here, since each null result broke out of the block before this
      // line.
      return new ActMsgNoticeSettingLayoutBinding((LinearLayout) rootView, msgSettingLayout,
          refreshLayout, revokeRemindSwitchView, screenShotSettingLayout, screenShotSwitchView);
    }
    // getResourceName converts the int id left by the failed step into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
