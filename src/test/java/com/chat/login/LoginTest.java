package com.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.LoginResultEntity;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.login.entity.AreaCodeEntity;
import com.chat.login.ui.EnterPriseSettingActivity;
import com.chat.login.ui.EnterprisesListActivity;
import com.chat.login.ui.LoginAuthActivity;
import com.chat.login.ui.WKCodeLoginActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKResetTeenPwdActivity;
import com.chat.login.ui.WKWebLoginActivity;
import com.vallelia.cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.cache.CompanyCache;
import appserver.AppServer;
import appserver.TestNodes;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000000";
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;

    @Before
    public void setUp() {
        server = AppServer.start();
        server.addCompany("c1", "示例科技");
        server.addUser("86", PHONE, "张三", "secret1");
        TestNodes.use(server);
    }

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        ConfigManager.getInstance().setCompany(null);
        for (String name : new String[]{"wk_scan_show", "teen_reset_verify_passed", "company_click"}) {
            EndpointManager.getInstance().remove(name);
        }
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(app, screen) : intent).setup();
    }

    private CompanyConfig company(String code) {
        return JSON.parseObject(server.companies.get(code).toJSONString(), CompanyConfig.class);
    }

    /** A click that the 500 ms guard of SingleClickUtil lets through whatever was clicked before. */
    private static void singleClick(View view) {
        SingleClickUtil.determineTriggerSingleClick(new View(view.getContext()), v -> {
        });
        Tap.tap(view);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        idle(Duration.ZERO);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The code login screen for the current company c1 (made current as the enterprise screens do). */
    private WKCodeLoginActivity codeLogin(Intent intent) {
        EndpointManager.getInstance().invoke("company_config", company("c1"));
        return open(WKCodeLoginActivity.class, intent).get();
    }

    private String askCode(Activity activity, String type) {
        type(activity, LoginResources.ViewIds.phoneEt, PHONE);
        Tap.tap(activity.findViewById(LoginResources.ViewIds.getVCodeBtn));
        TestNodes.await(() -> server.smsCode(type, "86", PHONE) != null);
        return server.smsCode(type, "86", PHONE);
    }

    private void submitCode(WKCodeLoginActivity activity, String code) {
        type(activity, LoginResources.ViewIds.phoneCodeEt, code);
        Tap.tap(activity.findViewById(LoginResources.ViewIds.checkbox));
        Tap.tap(activity.findViewById(LoginResources.ViewIds.loginBtn));
    }

    @Test
    public void enterpriseSetupSavesTheCompanyAndOpensLogin() {
        EnterPriseSettingActivity activity = open(EnterPriseSettingActivity.class,
                new Intent(app, EnterPriseSettingActivity.class).putExtra("from", 0)).get();
        singleClick(activity.findViewById(LoginResources.ViewIds.llyHelp));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.closeIV));

        type(activity, LoginResources.ViewIds.enterpriseIdEt, "c1");
        singleClick(activity.findViewById(LoginResources.ViewIds.joinBtn));
        TestNodes.await(activity::isFinishing);

        AppServer.Request request = server.received("/company").get(0);
        assertEquals("c1", request.param("key"));
        assertEquals(AppConfig.getDeviceID(), request.param("deviceCode"));
        assertEquals("示例科技", new CompanyCache(app).queryAll().get(0).getCompanyName());
        assertEquals("c1", new CompanyCache(app).querySelected().getCompanyCode());
        assertEquals("c1", ConfigManager.getInstance().getCompany().getCompanyCode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WKLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getIntExtra("from", 0));
    }

    @Test
    public void companyListChoosesASavedCompany() {
        server.addCompany("c2", "另一家");
        new CompanyCache(app).insert(company("c1"));
        ActivityController<EnterprisesListActivity> controller = open(EnterprisesListActivity.class, null);
        RecyclerView list = controller.get().findViewById(LoginResources.ViewIds.recyclerView);
        TestNodes.await(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        View row = shows(list.getChildAt(0), "另一家") ? list.getChildAt(0) : list.getChildAt(1);
        assertTrue(shows(row, "另一家-c2"));

        Tap.tap(row.findViewById(LoginResources.ViewIds.cardEnterpriseItem));
        assertEquals("c2", ConfigManager.getInstance().getCompany().getCompanyCode());
        assertEquals("c2", new CompanyCache(app).querySelected().getCompanyCode());
        assertEquals(WKLoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        server.companies.get("c2").put("companyName", "另一家科技");
        controller.pause().stop().destroy();
        TestNodes.await(() -> "另一家科技".equals(new CompanyCache(app).querySelected().getCompanyName()));
        assertEquals(2, server.received("/company/list").size());
    }

    @Test
    public void codeLoginStoresTheSessionAndHandsOn() {
        WKCodeLoginActivity activity = codeLogin(null);
        submitCode(activity, askCode(activity, "login"));
        TestNodes.await(() -> !UserConfigManager.getInstance().getToken().isEmpty());

        assertEquals(PHONE, server.received("/v1/user/login/code").get(0).json().getString("phone"));
        UserInfoEntity user = UserConfigManager.getInstance().getUserInfo();
        assertEquals("张三", user.name);
        assertEquals("c1", user.companyConfig.getCompanyCode());
        assertEquals(user.uid, LoginHistoryManager.getInstance().getLoginHistoryList().get(0).uid);
        idle(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.vallelia.cloud.MainActivity", next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void codeLoginScreenDialogsLinksAndOtherLogin() {
        WKCodeLoginActivity activity = codeLogin(new Intent(app, WKCodeLoginActivity.class).putExtra("from", 1));
        View decor = activity.getWindow().getDecorView();
        assertTrue(shows(decor, "你的账号已在其他设备登录"));
        Tap.tap(activity.findViewById(LoginResources.ViewIds.sureTv));
        assertFalse(shows(decor, "你的账号已在其他设备登录"));

        Tap.tap(activity.findViewById(LoginResources.ViewIds.userAgreementTv));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WKWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/web/user_agreement.html", web.getStringExtra("url"));
        Tap.tap(activity.findViewById(LoginResources.ViewIds.privacyPolicyTv));
        assertEquals(server.url() + "/web/privacy_policy.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        UserInfoEntity other = new UserInfoEntity();
        other.uid = "u9";
        other.phone = PHONE;
        EndpointManager.getInstance().invoke("other_login_result", new LoginResultEntity(1, other));
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginAuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("u9", auth.getStringExtra("uid"));
        assertEquals(PHONE, auth.getStringExtra("phone"));
    }

    @Test
    public void loginAuthVerifiesInTheAreaCodeTheUserLoggedInWith() {
        server.addUser("852", "61234567", "陈大文", "secret2");
        WKCodeLoginActivity login = codeLogin(null);
        singleClick(login.findViewById(LoginResources.ViewIds.chooseCodeTv));
        AreaCodeEntity hongKong = new AreaCodeEntity();
        hongKong.code = "852";
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("entity", hongKong));
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "u852";
        user.phone = "61234567";
        EndpointManager.getInstance().invoke("other_login_result", new LoginResultEntity(1, user));

        LoginAuthActivity auth = open(LoginAuthActivity.class, shadowOf(login).getNextStartedActivity()).get();
        Tap.tap(auth.findViewById(LoginResources.ViewIds.loginAuthBtn));
        Tap.tap(auth.findViewById(LoginResources.ViewIds.getVerifyCodeBtn));
        TestNodes.await(() -> server.smsCode("login", "852", "61234567") != null);
        type(auth, LoginResources.ViewIds.verfiEt, server.smsCode("login", "852", "61234567"));
        Tap.tap(auth.findViewById(LoginResources.ViewIds.sureBtn));
        TestNodes.await(() -> !UserConfigManager.getInstance().getToken().isEmpty());
        assertEquals("陈大文", UserConfigManager.getInstance().getUserInfo().name);
        assertEquals("852", server.received("/v1/user/login/code").get(0).json().getString("zone"));
    }

    @Test
    public void webLoginShowsTheWebAddressAndAsksForTheScanner() {
        WKAPPConfig config = new WKAPPConfig();
        config.web_url = server.url() + "/web";
        UserConfigManager.getInstance().setAppConfig(config);
        int[] scans = new int[1];
        EndpointManager.getInstance().setMethod("wk_scan_show", o -> scans[0]++);
        WKWebLoginActivity activity = open(WKWebLoginActivity.class, null).get();

        assertEquals(config.web_url, ((TextView) activity.findViewById(LoginResources.ViewIds.urlTv)).getText().toString());
        Tap.tap(activity.findViewById(LoginResources.ViewIds.copyIv));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(config.web_url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Tap.tap(activity.findViewById(LoginResources.ViewIds.scanLayout));
        assertEquals(1, scans[0]);
    }

    private void loggedIn() {
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "u1";
        user.phone = PHONE;
        user.zone = "86";
        UserConfigManager.getInstance().setUserInfo(user);
    }

    @Test
    public void teenPasswordResetChecksTheCode() {
        loggedIn();
        int[] passed = new int[1];
        EndpointManager.getInstance().setMethod("teen_reset_verify_passed", o -> passed[0]++);
        WKResetTeenPwdActivity activity = open(WKResetTeenPwdActivity.class, null).get();
        assertEquals(PHONE, ((TextView) activity.findViewById(LoginResources.ViewIds.resetPhoneEt)).getText().toString());

        Tap.tap(activity.findViewById(LoginResources.ViewIds.resetPhoneGetCodeBtn));
        TestNodes.await(() -> server.smsCode("teen", "86", PHONE) != null);
        type(activity, LoginResources.ViewIds.resetPhoneVerifyEdt, server.smsCode("teen", "86", PHONE));
        Tap.tap(activity.findViewById(LoginResources.ViewIds.sureBtn));
        TestNodes.await(() -> passed[0] == 1);
        assertTrue(activity.isFinishing());
        assertEquals("86", server.received("/v1/user/teen/verify").get(0).json().getString("zone"));
    }

    /** The code button counts down 60 s once a code is sent; a refused send shows the server's reason and no countdown. */
    @Test
    public void verificationCodeCountdown() {
        WKCodeLoginActivity activity = codeLogin(null);
        TextView button = activity.findViewById(LoginResources.ViewIds.getVCodeBtn);
        askCode(activity, "login");
        TestNodes.await(() -> !button.isEnabled());
        idle(Duration.ZERO);
        assertEquals("60s", button.getText().toString());
        idle(Duration.ofSeconds(30));
        assertEquals("30s", button.getText().toString());
        idle(Duration.ofSeconds(30));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());

        type(activity, LoginResources.ViewIds.phoneEt, "13900000000");
        Tap.tap(button);
        TestNodes.await(() -> "该手机号未注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(button.isEnabled());
    }

    /** A blocked company stops login with its notice; closing it fetches the company again, and once open login goes ahead. */
    @Test
    public void blockedCompanyStopsLogin() {
        server.companies.get("c1").put("status", 2);
        server.companies.get("c1").put("statusContent", "企业已停用");
        WKCodeLoginActivity activity = codeLogin(null);
        type(activity, LoginResources.ViewIds.phoneEt, PHONE);
        submitCode(activity, "123456");
        assertTrue(dialogShows("企业已停用"));
        assertTrue(server.received("/v1/user/login/code").isEmpty());

        server.companies.get("c1").put("status", 1);
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn));
        TestNodes.await(() -> ConfigManager.getInstance().getCompany().getStatus() == 1);
        Tap.tap(activity.findViewById(LoginResources.ViewIds.loginBtn));
        TestNodes.await(() -> server.received("/v1/user/login/code").size() == 1);
    }

    /** A wrong code is refused with the server's message, and no session is stored. */
    @Test
    public void wrongCodeIsRefused() {
        WKCodeLoginActivity activity = codeLogin(null);
        askCode(activity, "login");
        submitCode(activity, "000000");
        TestNodes.await(() -> dialogShows("验证码错误"));
        assertEquals("", UserConfigManager.getInstance().getToken());
        assertFalse(activity.isFinishing());
    }

    /** Empty fields send nothing (the next filled-in request is the only one the server gets): no company code, no phone or code at login, no code at teen reset. */
    @Test
    public void emptyFieldsSendNothing() {
        EnterPriseSettingActivity setting = open(EnterPriseSettingActivity.class, null).get();
        View join = setting.findViewById(LoginResources.ViewIds.joinBtn);
        assertFalse(join.isEnabled());
        singleClick(join);
        type(setting, LoginResources.ViewIds.enterpriseIdEt, "nope");
        singleClick(join);
        TestNodes.await(() -> "企业不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.received("/company").size());

        WKCodeLoginActivity login = codeLogin(null);
        Tap.tap(login.findViewById(LoginResources.ViewIds.loginBtn));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, LoginResources.ViewIds.phoneEt, PHONE);
        Tap.tap(login.findViewById(LoginResources.ViewIds.loginBtn));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        loggedIn();
        WKResetTeenPwdActivity teen = open(WKResetTeenPwdActivity.class, null).get();
        View sure = teen.findViewById(LoginResources.ViewIds.sureBtn);
        assertFalse(sure.isEnabled());
        Tap.tap(sure);
        type(teen, LoginResources.ViewIds.resetPhoneVerifyEdt, "000000");
        Tap.tap(sure);
        TestNodes.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.received("/v1/user/teen/verify").size());
        assertFalse(teen.isFinishing());
    }
}
