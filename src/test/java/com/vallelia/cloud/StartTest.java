package com.vallelia.cloud;

import static com.chat.uikit.contacts.ContactsTestSupport.clickRowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.ResourceIds;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.db.InitStatusDao;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.LoginMenuEntity;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.ui.EnterPriseSettingActivity;
import com.chat.login.ui.PerfectUserInfoActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.LoadingActivity;
import com.chat.uikit.SplashActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.setting.ChangeAccountActivity;
import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.setting.teen.TeenViewedActivity;
import com.chat.vallelia.video.AppLifecycleHandler;
import com.chat.vallelia.video.CallStateManager;
import com.chat.vallelia.video.LiveVideoCallingActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache.CompanyCache;
import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.Tap;
import appserver.TestNodes;
import appserver.Tap;

/** The launcher's branches, against the server and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private String uid;

    @Before
    public void setUp() {
        server = AppServer.start();
        server.addCompany("c1", "示例科技");
        JSONObject me = server.addUser("86", "13800000001", "张三", "pwd");
        uid = "u" + System.nanoTime();
        me.put("uid", uid);
        me.put("token", "tk-" + uid);
        TestNodes.use(server);
        WKIM.getInstance().init(app, uid, me.getString("token"));
    }

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        ConfigManager.getInstance().setCompany(null);
        AppLifecycleHandler.getInstance().setCallActive(false);
    }

    private void agreed() {
        WKSharedPreferencesUtil.getInstance().putBoolean("show_agreement_dialog", false);
    }

    private CompanyConfig company(String code) {
        return JSON.parseObject(server.companies.get(code).toJSONString(), CompanyConfig.class);
    }

    private void loggedIn(String name) {
        loggedIn(uid, name);
    }

    private void loggedIn(String user, String name) {
        UserInfoEntity info = new UserInfoEntity();
        info.uid = user;
        info.token = "tk-" + user;
        info.name = name;
        UserConfigManager.getInstance().setUserInfo(info);
    }

    /** The user logs in (the login screen hands on through login_menus): the app restarts into the first sync, then the home tabs. */
    private TabActivity logInAndSync(String user, String name) {
        loggedIn(user, name);
        for (Object menu : EndpointManager.getInstance().invokes("login_menus", null)) ((LoginMenuEntity) menu).iMenuClick.onClick();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        launch();
        Intent loadingIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), loadingIntent.getComponent().getClassName());
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, loadingIntent).setup().get();
        finished(loading);
        assertTrue(InitStatusDao.getInstance().isInitialized(user));
        Intent tabsIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), tabsIntent.getComponent().getClassName());
        return Robolectric.buildActivity(TabActivity.class, tabsIntent).setup().get();
    }

    private static View page(TabActivity tabs, Class<? extends Fragment> type) {
        return tabs.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** MainActivity as the launcher starts it; returns it once it has routed (or finished). */
    private MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        TestNodes.await(() -> main.isFinishing() || shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return main;
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs the main looper, its clock going forward, until the screen finishes (10 s at most). */
    private static void finished(android.app.Activity activity) {
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        MainActivity main = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "用户协议"));
        // It reads title, text, then its two buttons.
        int title = top(dialog.findViewById(ResourceIds.ViewIds.tvTitle)), text = top(dialog.findViewById(ResourceIds.ViewIds.tvContent));
        assertTrue(title < text && text < top(dialog.findViewById(ResourceIds.ViewIds.confirmBtn))
                && text < top(dialog.findViewById(ResourceIds.ViewIds.cancelBtn)));

        Tap.tap(dialog.findViewById(ResourceIds.ViewIds.cancelBtn));

        assertTrue(main.isFinishing());
        assertNull(next());
        assertTrue(server.received("/company/list").isEmpty());
    }

    @Test
    public void agreeingFetchesTheCompaniesPublishesTheDefaultThenLogsIn() {
        MainActivity main = launch();
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.confirmBtn));
        TestNodes.await(main::isFinishing);

        assertEquals("c1", ConfigManager.getInstance().getCompany().getCompanyCode());
        assertEquals(WKLoginActivity.class.getName(), next());
        assertFalse(WKSharedPreferencesUtil.getInstance().getBoolean("show_agreement_dialog"));
    }

    @Test
    public void withoutTokenNoCompanyGoesToEnterpriseSetup() {
        agreed();
        launch();
        assertEquals(EnterPriseSettingActivity.class.getName(), next());
    }

    @Test
    public void selectedCompanyIsRefetchedAndALoggedInUserWithoutNameCompletesTheProfile() {
        agreed();
        CompanyConfig stale = company("c1");
        stale.setCompanyName("旧名");
        new CompanyCache(app).insert(stale);
        new CompanyCache(app).selected(stale);
        loggedIn("");

        launch();

        assertEquals("示例科技", ConfigManager.getInstance().getCompany().getCompanyName());
        assertEquals(PerfectUserInfoActivity.class.getName(), next());
    }

    @Test
    public void aUserWhoLogsInFromTheLauncherGetsADeviceToken() {
        MainActivity main = launch();
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.confirmBtn));
        TestNodes.await(main::isFinishing);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WKLoginActivity login = Robolectric.buildActivity(WKLoginActivity.class, intent).setup().get();
        login.wkVBinding.phoneEt.setText("13800000001");
        login.wkVBinding.userPwdEdt.setText("pwd");
        Tap.tap(login.wkVBinding.checkbox);
        Tap.tap(login.wkVBinding.loginBtn);

        TestNodes.await(() -> ModulesRoutes.of(server).deviceTokens.containsKey(UserConfigManager.getInstance().getToken()));
        assertEquals(com.igexin.sdk.PushManager.getInstance().getClientid(app),
                ModulesRoutes.of(server).deviceTokens.get(UserConfigManager.getInstance().getToken()).getString("device_token"));
    }

    @Test
    public void teenModeOpensTheTeenViewer() {
        agreed();
        loggedIn("张三");
        WKIM.getInstance().getConnectionManager().connection();
        WKSharedPreferencesUtil.getInstance().putBoolean("teen_mode_status_key", true);
        launch();
        assertEquals(TeenViewedActivity.class.getName(), next());
    }

    @Test
    public void aLiveMinimisedCallIsReopened() {
        AppLifecycleHandler.getInstance().setCallActive(true);
        AppLifecycleHandler.getInstance().setPiPMode(true);
        CallStateManager.INSTANCE.setChannelId("u9");
        CallStateManager.INSTANCE.setCallType(1);

        MainActivity main = launch();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoCallingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u9", intent.getStringExtra("channelId"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(main.isFinishing());
    }

    /** After login the app restarts into the first sync, then the home tabs, where a message to the user shows. */
    @Test
    public void loggedInUserRestartsIntoFirstSyncThenHomeTabs() {
        agreed();
        server.contacts.addDepartment("d1", "", 1, "研发部");
        TabActivity tabs = logInAndSync(uid, "张三");

        WKIM other = new WKIM();
        other.init(app, "u-sender", "t");
        other.getConnectionManager().connection();
        other.getMsgManager().sendMessage(new WKTextContent("欢迎加入"), null, uid, WKChannelType.PERSONAL);

        Fragment chats = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatFragment).findFirst().get();
        TestNodes.await(() -> shows(chats.getView(), "欢迎加入"));

        launch();
        assertEquals(SplashActivity.class.getName(), next());
        assertEquals(TabActivity.class.getName(), next());
    }

    /** Another user logs in on the same device: the chats and contacts are theirs alone. The first, switched back to
     *  (我的 → 设置 → 切换账号), opens the tabs without a first sync and finds her chat and friends again. */
    @Test
    public void aSecondUserOnTheDeviceSeesOnlyTheirOwnAndTheFirstFindsHersAgain() {
        agreed();
        String friend = server.addUser("86", "13800000002", "李四", "pwd").getString("uid");
        server.contacts.befriend(uid, friend);
        JSONObject second = server.addUser("86", "13800000003", "王五", "pwd");
        String secondUid = "u" + System.nanoTime();
        second.put("uid", secondUid);
        second.put("token", "tk-" + secondUid);
        server.contacts.befriend(uid, secondUid);
        server.contacts.befriend(secondUid, server.addUser("86", "13800000004", "赵六", "pwd").getString("uid"));
        TabActivity first = logInAndSync(uid, "张三");
        LoginHistoryManager.getInstance().saveToHistory(UserConfigManager.getInstance().getUserInfo());
        WKIM other = new WKIM();
        other.init(app, friend, "t");
        other.getConnectionManager().connection();
        other.getMsgManager().sendMessage(new WKTextContent("周五开会"), null, uid, WKChannelType.PERSONAL);
        TestNodes.await(() -> shows(page(first, ChatFragment.class), "周五开会"));
        Tap.tap(first.findViewById(1));
        TestNodes.await(() -> shows(page(first, ContactsFragment.class), "李四"));

        TabActivity tabs = logInAndSync(secondUid, "王五");
        Tap.tap(tabs.findViewById(1));
        View contacts = page(tabs, ContactsFragment.class);
        TestNodes.await(() -> shows(contacts, "赵六"));
        assertFalse(shows(contacts, "李四"));
        assertFalse(shows(page(tabs, ChatFragment.class), "周五开会"));

        Tap.tap(tabs.findViewById(3));
        clickRowWithText(tabs, "设置");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Tap.tap(settings.findViewById(R.id.changeAccountTV));
        clickRowWithText(Robolectric.buildActivity(ChangeAccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get(), "张三");
        assertEquals(MainActivity.class.getName(), next());
        launch();
        assertEquals(SplashActivity.class.getName(), next());
        TabActivity back = Robolectric.buildActivity(TabActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestNodes.await(() -> shows(page(back, ChatFragment.class), "周五开会"));
        Tap.tap(back.findViewById(1));
        TestNodes.await(() -> shows(page(back, ContactsFragment.class), "李四") && shows(page(back, ContactsFragment.class), "王五"));
        other.getConnectionManager().disconnect();
    }
}
