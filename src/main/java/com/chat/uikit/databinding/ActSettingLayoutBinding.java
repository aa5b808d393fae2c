/*
 * Wraps the act_setting_layout resource so callers reach its 19 required child views through typed
 * final fields instead of separate id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each id in turn and hands the views to the private constructor.
 * bind throws a NullPointerException naming the first id it cannot find, so a binding only exists
 * when every field is non-null. The root must be a LinearLayout, because bind casts it to that
 * type.
 */
package com.chat.uikit.databinding;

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

import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSettingLayoutBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, typed as LinearLayout after the cast there.
   * It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView changeAccountTV;

  @NonNull
  public final LinearLayout chatBgLayout;

  @NonNull
  public final LinearLayout clearChatMsgLayout;

  @NonNull
  public final LinearLayout clearImgCacheLayout;

  @NonNull
  public final LinearLayout darkLayout;

  @NonNull
  public final TextView darkStatusTv;

  @NonNull
  public final LinearLayout errorLogLayout;

  @NonNull
  public final LinearLayout fontSizeLayout;

  @NonNull
  public final TextView imageCacheTv;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final LinearLayout moduleLayout;

  @NonNull
  public final LinearLayout msgBackupLayout;

  @NonNull
  public final LinearLayout msgRecoveryLayout;

  @NonNull
  public final AppCompatImageView newVersionIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout teenModeLayout;

  @NonNull
  public final LinearLayout thirdShareLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The constructor itself only stores references.
   */
  private ActSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull TextView changeAccountTV,
      @NonNull LinearLayout chatBgLayout, @NonNull LinearLayout clearChatMsgLayout,
      @NonNull LinearLayout clearImgCacheLayout, @NonNull LinearLayout darkLayout,
      @NonNull TextView darkStatusTv, @NonNull LinearLayout errorLogLayout,
      @NonNull LinearLayout fontSizeLayout, @NonNull TextView imageCacheTv,
      @NonNull LinearLayout languageLayout, @NonNull TextView loginOutTv,
      @NonNull LinearLayout moduleLayout, @NonNull LinearLayout msgBackupLayout,
      @NonNull LinearLayout msgRecoveryLayout, @NonNull AppCompatImageView newVersionIv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout teenModeLayout,
      @NonNull LinearLayout thirdShareLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.changeAccountTV = changeAccountTV;
    this.chatBgLayout = chatBgLayout;
    this.clearChatMsgLayout = clearChatMsgLayout;
    this.clearImgCacheLayout = clearImgCacheLayout;
    this.darkLayout = darkLayout;
    this.darkStatusTv = darkStatusTv;
    this.errorLogLayout = errorLogLayout;
    this.fontSizeLayout = fontSizeLayout;
    this.imageCacheTv = imageCacheTv;
    this.languageLayout = languageLayout;
    this.loginOutTv = loginOutTv;
    this.moduleLayout = moduleLayout;
    this.msgBackupLayout = msgBackupLayout;
    this.msgRecoveryLayout = msgRecoveryLayout;
    this.newVersionIv = newVersionIv;
    this.refreshLayout = refreshLayout;
    this.teenModeLayout = teenModeLayout;
    this.thirdShareLayout = thirdShareLayout;
  }

  /**
   * This narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, so the view handed to bind is the inflated root, not the
    // parent. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(AppResources.LayoutRes2.act_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break. After a break
    // it holds the id whose lookup just failed.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the throw. The return is the block's only other exit.
    missingId: {
      // Lookups run in the order written, and the first null one ends the search. For example, if
      // aboutLayout is found but changeAccountTV is not, the block exits with id set to
      // changeAccountTV's id, and the later views are never searched.
      id = AppResources.IdRes.aboutLayout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.changeAccountTV;
      TextView changeAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountTV == null) {
        break missingId;
      }

      id = AppResources.IdRes.chatBgLayout;
      LinearLayout chatBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBgLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.clearChatMsgLayout;
      LinearLayout clearChatMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearChatMsgLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.clearImgCacheLayout;
      LinearLayout clearImgCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearImgCacheLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.darkLayout;
      LinearLayout darkLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.darkStatusTv;
      TextView darkStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (darkStatusTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.errorLogLayout;
      LinearLayout errorLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLogLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.fontSizeLayout;
      LinearLayout fontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.imageCacheTv;
      TextView imageCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (imageCacheTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.loginOutTv;
      TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = AppResources.IdRes.moduleLayout;
      LinearLayout moduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.msgBackupLayout;
      LinearLayout msgBackupLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgBackupLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.msgRecoveryLayout;
      LinearLayout msgRecoveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgRecoveryLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.newVersionIv;
      AppCompatImageView newVersionIv = ViewBindings.findChildViewById(rootView, id);
      if (newVersionIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.teenModeLayout;
      LinearLayout teenModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (teenModeLayout == null) {
        break missingId;
      }

      id = AppResources.IdRes.thirdShareLayout;
      LinearLayout thirdShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdShareLayout == null) {
        break missingId;
      }

      // This line is reached only when all 19 lookups returned non-null. The cast still throws a
      // ClassCastException if rootView is not a LinearLayout.
      return new ActSettingLayoutBinding((LinearLayout) rootView, aboutLayout, changeAccountTV,
          chatBgLayout, clearChatMsgLayout, clearImgCacheLayout, darkLayout, darkStatusTv,
          errorLogLayout, fontSizeLayout, imageCacheTv, languageLayout, loginOutTv, moduleLayout,
          msgBackupLayout, msgRecoveryLayout, newVersionIv, refreshLayout, teenModeLayout,
          thirdShareLayout);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
