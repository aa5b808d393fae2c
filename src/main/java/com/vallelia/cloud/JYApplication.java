package com.vallelia.cloud;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.chat.advanced.AdvancedModule;
import com.chat.advanced.CallbackRouter;
import com.chat.base.AppContext;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.base.endpoint.entity.LoginMenuEntity;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.node.NodeInfo;
import com.chat.base.node.NodeManager;
import com.chat.base.utils.CrashHandler;
import com.chat.base.utils.WKLogUtils;
import com.chat.login.LoginModule;
import com.chat.login.service.CompanyService;
import com.chat.login.ui.WKLoginActivity;
import com.chat.push.PushManager;
import com.chat.scan.ScanResultHandler;
import com.chat.uikit.setting.SettingActionDispatcher;
import com.jy.my.upload.UploadClient;
import com.vallelia.cloud.net.DisconnectLockActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.message.WKConnection;

import app.cache.CompanyCache;

/**
 * The application: app context, API nodes, and the app-level endpoints (company config, agreement links,
 * teen mode, login hand-over, restart, accounts), each served through JYApplicationDispatcher by type.
 */
public class JYApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.initialize(this);
        CrashHandler.runCrashTask();
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new com.scwang.smart.refresh.header.ClassicsHeader(context));
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new com.scwang.smart.refresh.footer.ClassicsFooter(context));
        NodeManager.getInstance().init(this);
        NodeManager.getInstance().initialize(new CallbackRouter(3));
        NodeManager.getInstance().addOnNodeSwitchListener(new NodeSwitchListener());
        addListener();
        LoginModule.getInstance().init(this);
        ScanResultHandler.getInstance().init(this);
        PushManager.getInstance().init(this);
        UploadClient.getInstance().init(this);
        AdvancedModule.getInstance().init(this);
        com.chat.uikit.ChatEventHandler.getInstance().init(this);
        com.chat.vallelia.video.JYVideoApplication.getInstance().init(this);
        WKIM.getInstance().getConnectionManager().addOnConnectionStatusListener("app", (status, reason) -> onConnectionStatus(this, status));
        // A stored login: the IM client is set up for it (the launcher reads its key), and connects at login_success.
        UserConfigManager user = UserConfigManager.getInstance();
        if (!user.getToken().isEmpty()) WKIM.getInstance().init(this, user.getUid(), user.getToken());
    }

    /** The IM link lost after login locks the app (DisconnectLockActivity, timed from now) until it is back (net_connected). */
    static void onConnectionStatus(JYApplication app, int status) {
        if (status == WKConnection.NO_NETWORK) {
            Intent intent = new Intent(app, DisconnectLockActivity.class);
            intent.putExtra("startTimeMillis", System.currentTimeMillis());
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (status == WKConnection.ONLINE) {
            EndpointManager.getInstance().invoke("net_connected", null);
        }
    }

    private void addListener() {
        String[] names = {"company_config", "company_config_get", "company_config_refresh", "company_config_reset",
                "go2_agreement", "go2_policy", "login_menus", "is_teen_mode_on", "login_success", "restart_app",
                "add_account_login"};
        for (int i = 0; i < names.length; i++) {
            EndpointManager.getInstance().setMethod(names[i], new JYApplicationDispatcher(this, i + 2));
        }
        EndpointManager.getInstance().setMethod("change_account_login", new JYApplicationDispatcher(this, 0));
        addSettingsMenus();
    }

    /** The user's own screens: entries of the me page and of the wallet, and the language screen. */
    private void addSettingsMenus() {
        EndpointManager.getInstance().setMethod("change_language_action", new SettingActionDispatcher(20));
        EndpointManager.getInstance().setMethod("menu_wallet", "personal_center", new SettingActionDispatcher(14));
        EndpointManager.getInstance().setMethod("menu_collections", "personal_center", new SettingActionDispatcher(15));
        EndpointManager.getInstance().setMethod("menu_realname", "personal_center", new SettingActionDispatcher(16));
        EndpointManager.getInstance().setMethod("menu_vercode", "personal_center", new SettingActionDispatcher(17));
        EndpointManager.getInstance().setMethod("menu_teen_mode", "personal_setting", new SettingActionDispatcher(18));
        EndpointManager.getInstance().setMethod("menu_setting", "personal_setting", new SettingActionDispatcher(19));
        EndpointManager.getInstance().setMethod("menu_msg_notices", "personal_setting", o -> menu(com.chat.uikit.setting.MsgNoticesSettingActivity.class, "新消息通知"));
        EndpointManager.getInstance().setMethod("menu_security", "personal_setting", o -> menu(com.chat.uikit.user.security.MySecuritySettingActivity.class, "安全与隐私"));
        EndpointManager.getInstance().setMethod("wallet_withdraw", "wallet_center", o -> menu(com.chat.uikit.user.security.WKWalletWithdrawActivity.class, "提现"));
        EndpointManager.getInstance().setMethod("wallet_realname", "wallet_center", o -> menu(com.chat.uikit.user.realname.RealnameAuthActivity.class, "实名认证"));
        EndpointManager.getInstance().setMethod("wallet_pay_pwd", "wallet_center", o -> menu(com.chat.uikit.user.security.WalletSettingPayPwdActivity.class, "支付密码"));
    }

    /** A menu row that opens screen. */
    private static PersonalInfoMenuEntity menu(Class<?> screen, String text) {
        return new PersonalInfoMenuEntity(0, text, () -> {
            Context context = AppContext.getInstance().getContext();
            context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    /** Me page: wallet. */
    public static Object walletMenu(Object arg) {
        return menu(com.chat.uikit.user.WalletActivity.class, "钱包");
    }

    /** Me page: my collections. */
    public static Object collectionsMenu(Object arg) {
        return menu(com.chat.uikit.user.collection.MyCollectionsActivity.class, "我的收藏");
    }

    /** Me page: real-name check. */
    public static Object realnameMenu(Object arg) {
        return menu(com.chat.uikit.user.realname.RealnameAuthActivity.class, "实名认证");
    }

    /** Me page: invite code. */
    public static Object vercodeMenu(Object arg) {
        return menu(com.chat.uikit.user.VercodeActivity.class, "邀请码");
    }

    /** Me page: teen mode. */
    public static Object teenModeMenu(Object arg) {
        return menu(com.chat.uikit.setting.teen.TeenModeActivity.class, "青少年模式");
    }

    /** Me page: settings. */
    public static Object settingMenu(Object arg) {
        return menu(com.chat.uikit.setting.SettingActivity.class, "设置");
    }

    /** change_language_action: the language screen. */
    public static Object showLanguageScreen(Object arg) {
        menu(com.chat.uikit.setting.WKLanguageActivity.class, "").iPersonalInfoMenuClick.onClick();
        return null;
    }

    /** company_config: the company becomes the current one (saved as selected). */
    public static Object onCompanyConfig(JYApplication app, Object arg) {
        if (arg instanceof CompanyConfig) {
            new CompanyCache(app).selected((CompanyConfig) arg);
            ConfigManager.getInstance().setCompany((CompanyConfig) arg);
        }
        return null;
    }

    /** company_config_get: the current company, or null. */
    public static Object getCompanyConfig(JYApplication app, Object arg) {
        return ConfigManager.getInstance().getCompany();
    }

    /** company_config_refresh: asks the server for the current company again. */
    public static Object refreshCompanyConfig(JYApplication app, Object arg) {
        CompanyConfig company = ConfigManager.getInstance().getCompany();
        if (company != null) CompanyService.getInstance().getCompany(company.getCompanyCode(), new JYApplicationDispatcher(app, 0));
        return null;
    }

    /** company_config_reset: asks the server for the company list again. */
    public static Object resetCompanyConfig(JYApplication app, Object arg) {
        CompanyService.getInstance().getCompanyList(new JYApplicationDispatcher(app, 0));
        return null;
    }

    /** go2_agreement: the user agreement page of the current node. */
    public static Object showAgreement(JYApplication app, Object arg) {
        showWebView(app, "/web/user_agreement.html");
        return null;
    }

    /** go2_policy: the privacy policy page of the current node. */
    public static Object showPolicy(JYApplication app, Object arg) {
        showWebView(app, "/web/privacy_policy.html");
        return null;
    }

    /** login_menus: after login the app starts over from its launcher, which opens the next screen. */
    public static Object loginMenus(JYApplication app, Object arg) {
        LoginMenuEntity menu = new LoginMenuEntity();
        // The IM server hands its key over on connecting; the launcher lets in only a user whose client has it.
        menu.iMenuClick = () -> {
            onLoginSuccess(app, null);
            restart(app);
        };
        return menu;
    }

    /** is_teen_mode_on: teen mode is off until it is set. */
    public static Object isTeenModeOn(JYApplication app, Object arg) {
        return WKSharedPreferencesUtil.getInstance().getBoolean("teen_mode_status_key", false);
    }

    /** login_success: the IM client signs in as the logged-in user and connects; push is turned on (push_state). */
    public static Object onLoginSuccess(JYApplication app, Object arg) {
        UserConfigManager user = UserConfigManager.getInstance();
        WKIM.getInstance().init(app, user.getUid(), user.getToken());
        WKIM.getInstance().getConnectionManager().connection();
        EndpointManager.getInstance().invoke("push_state", true);
        return null;
    }

    /** restart_app. */
    public static Object restartApp(JYApplication app, Object arg) {
        restart(app);
        return null;
    }

    /** add_account_login: the login screen, for another account. */
    public static Object addAccountLogin(JYApplication app, Object arg) {
        Intent intent = new Intent(app, WKLoginActivity.class);
        intent.putExtra("canEditPhone", true);
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return null;
    }

    /** change_account_login: the stored account (and its company) becomes the current one, the last user's stickers are
     *  forgotten as at logout, and the app starts over. */
    public static Object changeAccountLogin(JYApplication app, Object arg) {
        if (!(arg instanceof UserInfoEntity)) return null;
        UserInfoEntity user = (UserInfoEntity) arg;
        UserConfigManager.getInstance().setUserInfo(user);
        com.chat.uikit.chat.sticker.StickerManager.getInstance().clear();
        if (user.companyConfig != null) onCompanyConfig(app, user.companyConfig);
        onLoginSuccess(app, null);
        restart(app);
        return null;
    }

    /** The current company as the server has it now. */
    public static void onCompanyConfigResult(JYApplication app, int code, String msg, CompanyConfig config) {
        if (code == 200 && config != null) onCompanyConfig(app, config);
    }

    public static void onNodeSwitched(NodeInfo oldNode, NodeInfo newNode) {
        WKLogUtils.d("JYApplication", "node " + (oldNode == null ? "" : oldNode.getApiUrl()) + " -> " + newNode.getApiUrl());
    }

    private static void showWebView(JYApplication app, String path) {
        Intent intent = new Intent(app, WKWebViewActivity.class);
        intent.putExtra("url", NodeManager.getInstance().getCurrentNodeBaseUrl() + path);
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static void restart(JYApplication app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
