/*
 * Inflates the act_msg_notices_set_layout resource and wraps its root LinearLayout with nine child
 * views: four SwitchView toggles, three LinearLayout rows, a SmartRefreshLayout and a TextView.
 * Callers read these views as final fields instead of looking each one up. Both inflate overloads
 * end in bind, which can also be called on a tree that is already inflated. bind resolves every id
 * before it builds the object, so an instance never holds a null view.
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

import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMsgNoticesSetLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the given view to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout keepAliveLayout;

  @NonNull
  public final SwitchView newMsgNoticeDetailSwitch;

  @NonNull
  public final SwitchView newMsgNoticeSwitch;

  @NonNull
  public final LinearLayout openNoticeLayout;

  @NonNull
  public final LinearLayout openRTCNoticeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchView shockSwitch;

  @NonNull
  public final TextView voiceShockDescTv;

  @NonNull
  public final SwitchView voiceSwitch;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded. The
   * arguments are stored as given.
   */
  private ActMsgNoticesSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keepAliveLayout, @NonNull SwitchView newMsgNoticeDetailSwitch,
      @NonNull SwitchView newMsgNoticeSwitch, @NonNull LinearLayout openNoticeLayout,
      @NonNull LinearLayout openRTCNoticeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchView shockSwitch, @NonNull TextView voiceShockDescTv,
      @NonNull SwitchView voiceSwitch) {
    this.rootView = rootView;
    this.keepAliveLayout = keepAliveLayout;
    this.newMsgNoticeDetailSwitch = newMsgNoticeDetailSwitch;
    this.newMsgNoticeSwitch = newMsgNoticeSwitch;
    this.openNoticeLayout = openNoticeLayout;
    this.openRTCNoticeLayout = openRTCNoticeLayout;
    this.refreshLayout = refreshLayout;
    this.shockSwitch = shockSwitch;
    this.voiceShockDescTv = voiceShockDescTv;
    this.voiceSwitch = voiceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActMsgNoticesSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params can be built for it. Attaching is
   * always false there and is done separately by addView, so passing attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static ActMsgNoticesSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes2.act_msg_notices_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants in a fixed order. The id is written
   * into id before each lookup, so when the first lookup returns null, the labeled break leaves id
   * naming that missing view. Later views are not searched.
   */
  @NonNull
  public static ActMsgNoticesSetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below. The block can only be left normally
    // through its return.
    missingId: {
      id = AppResources.IdRes.keepAliveLayout;
      LinearLayout keepAliveLayout = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.newMsgNoticeDetailSwitch;
      SwitchView newMsgNoticeDetailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNoticeDetailSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.newMsgNoticeSwitch;
      SwitchView newMsgNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNoticeSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.openNoticeLayout;
      LinearLayout openNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openNoticeLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.openRTCNoticeLayout;
      LinearLayout openRTCNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openRTCNoticeLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.shockSwitch;
      SwitchView shockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shockSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.voiceShockDescTv;
      TextView voiceShockDescTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceShockDescTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.voiceSwitch;
      SwitchView voiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSwitch == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActMsgNoticesSetLayoutBinding((LinearLayout) rootView, keepAliveLayout,
          newMsgNoticeDetailSwitch, newMsgNoticeSwitch, openNoticeLayout, openRTCNoticeLayout,
          refreshLayout, shockSwitch, voiceShockDescTv, voiceSwitch);
    }
    // For example, if the first five lookups succeed and refreshLayout is absent, id still holds
    // IdRes.refreshLayout. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
