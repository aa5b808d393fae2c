package com.chat.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.advanced.CallbackRouter;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.label.LabelActions;
import com.chat.login.ui.WKResetTeenPwdActivity;
import com.chat.login.ui.WKWebLoginActivity;
import com.chat.login.ui.WebLoginAuthActivity;

import java.util.HashMap;

/**
 * The login module: the endpoints it serves through LabelActions (kinds 3, 4): the teen password reset
 * ("teen_reset_pwd"), and its reader of scanned codes ("scan_result_handlers"), which takes a web login code;
 * through CallbackRouter (kind 6) its entry of the me page ("personal_center"), the web login screen.
 */
public class LoginModule {

    private LoginModule() {
    }

    private static class Holder {
        static final LoginModule INSTANCE = new LoginModule();
    }

    public static LoginModule getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context) {
        EndpointManager.getInstance().setMethod("teen_reset_pwd", new LabelActions(context, 3));
        EndpointManager.getInstance().setMethod("login_scan_result", "scan_result_handlers", new LabelActions(context, 4));
        EndpointManager.getInstance().setMethod("menu_web_login", "personal_center", new CallbackRouter(6));
    }

    /** teen_reset_pwd: the screen that checks the account's phone before the teen password is set again. */
    public static Object handleEndpoint(Context context, Object obj) {
        start(context, new Intent(context, WKResetTeenPwdActivity.class));
        return null;
    }

    /** scan_result_handlers: the reader of a scanned code's params (LabelActions.invoke(HashMap) -> handleParams). */
    public static Object provideEndpointItem(Context context, Object obj) {
        return new LabelActions(context, 4);
    }

    /** A scanned web login code (its "auth_code") opens the confirmation of the web login; other codes are not ours. */
    public static boolean handleParams(Context context, HashMap map) {
        Object authCode = map == null ? null : map.get("auth_code");
        if (authCode == null || authCode.toString().isEmpty()) return false;
        start(context, new Intent(context, WebLoginAuthActivity.class).putExtra("auth_code", authCode.toString()));
        return true;
    }

    /** The web login screen, for the Context given. */
    public static Object onLoginEndpoint(Object value) {
        if (value instanceof Context) start((Context) value, new Intent((Context) value, WKWebLoginActivity.class));
        return null;
    }

    /** The menu entry that opens the web login screen from the Context given. */
    public static Object onLoginMenuEndpoint(Object value) {
        if (!(value instanceof Context)) return null;
        PersonalInfoMenuEntity menu = new PersonalInfoMenuEntity();
        menu.text = ((Context) value).getString(LoginResources.LoginStrings.pc_client_title);
        menu.iPersonalInfoMenuClick = () -> onLoginEndpoint(value);
        return menu;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
