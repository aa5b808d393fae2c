package com.chat.uikit.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.entity.EntityCallbacks;
import com.chat.base.net.ResultCallback;
import com.chat.base.ui.components.OnAvatarClickListener;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.uikit.user.security.AccountCancellationActivity;
import com.chat.uikit.user.security.MySecuritySettingActivity;
import com.chat.uikit.view.ChatInputPanel;
import com.vallelia.cloud.JYApplication;

import app.dispatch.ChatFunctionHandler;

/**
 * One callback object for many interfaces (the R8-made library interfaces it also carried are left out). kind is fixed at construction and picks the handler
 * that each switching method forwards to. Methods without a switch ignore kind.
 */
public final class SettingActionDispatcher implements OnItemClickListener, WKDialogUtils.IClickListener, SwitchView.OnCheckedChangeListener, OnAvatarClickListener.OnAvatarClickCallback, ResultCallback, EntityCallbacks.CheckedCallback, EndpointCallback {
    public final int kind;

    public SettingActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 14 to 19 each have their own endpoint handler, the me-page rows menu_wallet to
     * menu_setting. Any other kind, including 20 (change_language_action) and the ones used for the
     * other interfaces here, goes to showLanguageScreen.
     */
    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 14:
                return JYApplication.walletMenu(obj);
            case 15:
                return JYApplication.collectionsMenu(obj);
            case 16:
                return JYApplication.realnameMenu(obj);
            case 17:
                return JYApplication.vercodeMenu(obj);
            case 18:
                return JYApplication.teenModeMenu(obj);
            case 19:
                return JYApplication.settingMenu(obj);
            default:
                return JYApplication.showLanguageScreen(obj);
        }
    }

    @Override
    public void onChecked(boolean z, ChatFunctionHandler functionHandler) {
        ChatInputPanel.onFunctionChecked(z, functionHandler);
    }

    /**
     * Only kind 4 reaches the about screen's keep-error-log switch. Every other kind goes to the
     * security settings switch handler.
     */
    @Override
    public void onCheckedChanged(SwitchView switchView, boolean z) {
        switch (kind) {
            case 4:
                WKAboutActivity.onKeepErrorLogChanged(switchView, z);
                return;
            default:
                MySecuritySettingActivity.onSwitchChangedDefault(switchView, z);
                return;
        }
    }

    /**
     * Kind 2, the clear-messages dialog, has its own handler. All other kinds share the default one.
     */
    @Override
    public void onClick(int i) {
        switch (kind) {
            case 2:
                SettingActivity.onClearMessagesDialog(i);
                return;
            default:
                SettingActivity.onDialogClickDefault(i, () -> { });
                return;
        }
    }

    /**
     * Kind 0 serves the app modules list. Every other kind, including 1 from
     * ChangeAccountActivity, is handled as an account item tap, with position passed before view.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        switch (kind) {
            case 0:
                AppModulesActivity.onModuleItemClick(baseQuickAdapter, i, view);
                return;
            default:
                ChangeAccountActivity.onAccountItemClick(baseQuickAdapter, i, view);
                return;
        }
    }

    /**
     * Kind 7 handles the account cancellation result. Kind 9 and every other kind go to the chat
     * input panel.
     */
    @Override
    public void onResult(int i, String str) {
        switch (kind) {
            case 7:
                AccountCancellationActivity.handleDestroyResult(i, str);
                return;
            case 9:
                ChatInputPanel.onResultKind9(i, str);
                return;
            default:
                ChatInputPanel.onResultDefault(i, str);
                return;
        }
    }

    /**
     * Kind 5, a tap on the user detail screen's number, has its own handler. All other kinds use
     * the default one.
     */
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                UserDetailActivity.onNumberClick(view);
                return;
            default:
                UserDetailActivity.onClickDefault(view);
                return;
        }
    }
}
