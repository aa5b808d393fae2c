/*
 * Wraps the act_setting_security_layout resource and exposes its 20 required child views as typed
 * final fields. Five of those fields are SwitchView instances from the base UI components. The
 * inflate overloads create the view tree, and bind resolves each id in a fixed order before
 * calling the private constructor. A missing id aborts binding with a NullPointerException that
 * names it, so a returned binding never has a null field. The root view must be a LinearLayout for
 * the final cast in bind to succeed.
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

public final class ActSettingSecurityLayoutBinding implements ViewBinding {
  /**
   * This field holds the root exactly as given to bind. getRoot is its only accessor, and the
   * public fields all point at descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackListLayout;

  @NonNull
  public final LinearLayout chatPwdLayout;

  @NonNull
  public final LinearLayout commonPrivacyLayout;

  @NonNull
  public final LinearLayout destroyAccountLayout;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final LinearLayout disableScreenshotLayout;

  @NonNull
  public final SwitchView disableScreenshotSwitch;

  @NonNull
  public final LinearLayout disconnectedScreenSaverLayout;

  @NonNull
  public final SwitchView disconnectedSwitch;

  @NonNull
  public final SwitchView idSwitch;

  @NonNull
  public final LinearLayout lockScreenPasswordLayout;

  @NonNull
  public final LinearLayout loginPwdLayout;

  @NonNull
  public final SwitchView phoneSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchIdTv;

  @NonNull
  public final LinearLayout searchWithPhoneLayout;

  @NonNull
  public final LinearLayout searchWithjyid;

  @NonNull
  public final SwitchView stealthSwitch;

  @NonNull
  public final TextView tvScreenLockStatus;

  @NonNull
  public final LinearLayout userStatusLayout;

  /**
   * The constructor only assigns fields and performs no checks. Keeping it private means the
   * non-null guarantee rests entirely on bind, so any new field must also get a lookup there.
   */
  private ActSettingSecurityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blackListLayout, @NonNull LinearLayout chatPwdLayout,
      @NonNull LinearLayout commonPrivacyLayout, @NonNull LinearLayout destroyAccountLayout,
      @NonNull LinearLayout deviceLayout, @NonNull LinearLayout disableScreenshotLayout,
      @NonNull SwitchView disableScreenshotSwitch,
      @NonNull LinearLayout disconnectedScreenSaverLayout, @NonNull SwitchView disconnectedSwitch,
      @NonNull SwitchView idSwitch, @NonNull LinearLayout lockScreenPasswordLayout,
      @NonNull LinearLayout loginPwdLayout, @NonNull SwitchView phoneSwitch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchIdTv,
      @NonNull LinearLayout searchWithPhoneLayout, @NonNull LinearLayout searchWithjyid,
      @NonNull SwitchView stealthSwitch, @NonNull TextView tvScreenLockStatus,
      @NonNull LinearLayout userStatusLayout) {
    this.rootView = rootView;
    this.blackListLayout = blackListLayout;
    this.chatPwdLayout = chatPwdLayout;
    this.commonPrivacyLayout = commonPrivacyLayout;
    this.destroyAccountLayout = destroyAccountLayout;
    this.deviceLayout = deviceLayout;
    this.disableScreenshotLayout = disableScreenshotLayout;
    this.disableScreenshotSwitch = disableScreenshotSwitch;
    this.disconnectedScreenSaverLayout = disconnectedScreenSaverLayout;
    this.disconnectedSwitch = disconnectedSwitch;
    this.idSwitch = idSwitch;
    this.lockScreenPasswordLayout = lockScreenPasswordLayout;
    this.loginPwdLayout = loginPwdLayout;
    this.phoneSwitch = phoneSwitch;
    this.refreshLayout = refreshLayout;
    this.searchIdTv = searchIdTv;
    this.searchWithPhoneLayout = searchWithPhoneLayout;
    this.searchWithjyid = searchWithjyid;
    this.stealthSwitch = stealthSwitch;
    this.tvScreenLockStatus = tvScreenLockStatus;
    this.userStatusLayout = userStatusLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attaching. The caller then places
   * getRoot() into the view hierarchy.
   */
  @NonNull
  public static ActSettingSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The
    // optional parent still supplies layout params. Attaching happens on the next line only when
    // asked, and in that case parent must not be null.
    View root = inflater.inflate(AppResources.LayoutRes2.act_setting_security_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingSecurityLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. When a break leaves the block, it therefore holds the id
    // that came back null, which the error message below relies on.
    int id;
    // The labeled block lets a single throw at the end serve all 20 lookups. A break from any null
    // check skips straight past the return.
    missingId: {
      // The first id checked is the first one reported when a layout lacks several views. If
      // blackListLayout and chatPwdLayout were both missing, the exception would name
      // blackListLayout only.
      id = AppResources.IdRes.blackListLayout;
      LinearLayout blackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackListLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.chatPwdLayout;
      LinearLayout chatPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPwdLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.commonPrivacyLayout;
      LinearLayout commonPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPrivacyLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.destroyAccountLayout;
      LinearLayout destroyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.disableScreenshotLayout;
      LinearLayout disableScreenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableScreenshotLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.disableScreenshotSwitch;
      // findChildViewById is generic, so the cast to SwitchView happens at this assignment. A view
      // of another type under this id would throw a ClassCastException here rather than the
      // NullPointerException used for missing ids.
      SwitchView disableScreenshotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableScreenshotSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.disconnectedScreenSaverLayout;
      LinearLayout disconnectedScreenSaverLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedScreenSaverLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.disconnectedSwitch;
      SwitchView disconnectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.idSwitch;
      SwitchView idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.lockScreenPasswordLayout;
      LinearLayout lockScreenPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenPasswordLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.loginPwdLayout;
      LinearLayout loginPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.phoneSwitch;
      SwitchView phoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchIdTv;
      TextView searchIdTv = ViewBindings.findChildViewById(rootView, id);
      if (searchIdTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchWithPhoneLayout;
      LinearLayout searchWithPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchWithPhoneLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchWithjyid;
      LinearLayout searchWithjyid = ViewBindings.findChildViewById(rootView, id);
      if (searchWithjyid == null) {
        break missingId;
      }

      id = AppResources.IdRes.stealthSwitch;
      SwitchView stealthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stealthSwitch == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvScreenLockStatus;
      TextView tvScreenLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLockStatus == null) {
        break missingId;
      }

      id = AppResources.IdRes.userStatusLayout;
      LinearLayout userStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (userStatusLayout == null) {
        break missingId;
      }

      // This line runs only after every one of the 20 checks has passed. Casting rootView to
      // LinearLayout can still fail if the layout's root element has a different type.
      return new ActSettingSecurityLayoutBinding((LinearLayout) rootView, blackListLayout,
          chatPwdLayout, commonPrivacyLayout, destroyAccountLayout, deviceLayout,
          disableScreenshotLayout, disableScreenshotSwitch, disconnectedScreenSaverLayout,
          disconnectedSwitch, idSwitch, lockScreenPasswordLayout, loginPwdLayout, phoneSwitch,
          refreshLayout, searchIdTv, searchWithPhoneLayout, searchWithjyid, stealthSwitch,
          tvScreenLockStatus, userStatusLayout);
    }
    // This line is reached only through a break. getResourceName maps the failing id back to its
    // name, so the message identifies the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
