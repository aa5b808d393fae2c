package com.vallelia.cloud;

import static com.chat.uikit.setting.SettingsTestSupport.find;
import static com.chat.uikit.setting.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.AppContext;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.db.InitStatusDao;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.SplashActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.MyFragment;
import com.chat.uikit.setting.ErrorLogsActivity;
import com.chat.uikit.setting.SettingActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adserver.AdServer;
import adserver.AdServerAddress;
import appserver.AppServer;
import appserver.Tap;
import appserver.TestApplication;
import appserver.TestNodes;

/** A logged-in user's cold start: the app comes up with the login an earlier run stored, and is started from its launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ColdStartTest.StoredLoginApp.class, qualifiers = "w411dp-h891dp")
public class ColdStartTest {
    static final String UID = "u-stored", TOKEN = "tk-stored";

    /** The app after its process ended: the user had logged in, synced and connected (token, name, initialised uid and the IM key stored). */
    public static class StoredLoginApp extends TestApplication {
        @Override
        public void onCreate() {
            AppContext.initialize(this);
            UserInfoEntity user = new UserInfoEntity();
            user.uid = UID;
            user.token = TOKEN;
            user.name = "张三";
            UserConfigManager.getInstance().setUserInfo(user);
            WKSharedPreferencesUtil.getInstance().putBoolean("show_agreement_dialog", false);
            InitStatusDao.getInstance().markAsInitialized(UID);
            WKIM earlier = new WKIM();
            earlier.init(this, UID, TOKEN);
            earlier.getConnectionManager().connection();
            earlier.getConnectionManager().disconnect();
            super.onCreate();
        }
    }

    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private TabActivity tabs;
    private Intent splash;

    @Before
    public void setUp() {
        server = AppServer.start();
        JSONObject me = server.addUser("86", "13800000001", "张三", "pwd");
        me.put("uid", UID);
        me.put("token", TOKEN);
        TestNodes.use(server);
    }

    @After
    public void tearDown() {
        WKIM.getInstance().getConnectionManager().disconnect();
        server.stop();
        TestNodes.resetNodeManager();
        ConfigManager.getInstance().setCompany(null);
    }

    /** MainActivity as the launcher starts it: the home tabs it opens (tabs), and the splash it lays over them (splash). */
    private void start() {
        Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        TestNodes.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        tabs = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
    }

    private <T extends Activity> T follow(Class<T> screen) {
        TestNodes.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list row that holds view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private View page(Class<?> type) {
        return tabs.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void theSplashAdLiesOverTheHomeTabsAndTheStartGoesOnWithoutOne() {
        AdServer ads = AdServer.start();
        try {
            AdServerAddress.set(app, ads.url());
            start();
            SplashActivity ad = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
            TestNodes.await(() -> shows(ad, "示例广告"));
            Tap.tap(find(ad.getWindow().getDecorView(), "跳过"));
            assertTrue(ad.isFinishing());
            assertEquals(UID, WKIM.getInstance().getUid());

            ads.fill = false;
            start();
            SplashActivity none = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
            TestNodes.await(none::isFinishing);
        } finally {
            ads.stop();
        }
    }

    @Test
    public void aStrangersMessageShowsTheStrangersName() {
        String stranger = server.addUser("86", "13800000009", "王五", "pwd").getString("uid");
        start();
        WKIM other = new WKIM();
        other.init(app, stranger, "t");
        other.getConnectionManager().connection();
        other.getMsgManager().sendMessage(new WKTextContent("你好"), null, UID, WKChannelType.PERSONAL);

        View chats = page(ChatFragment.class);
        TestNodes.await(() -> shows(chats, "王五"));
        // The 500 ms guard of SingleClickUtil still holds an earlier test's row tap: a tap elsewhere first.
        View elsewhere = new View(tabs);
        elsewhere.setId(View.generateViewId());
        SingleClickUtil.determineTriggerSingleClick(elsewhere, v -> {
        });
        Tap.tap(row(find(chats, "王五")));
        ChatActivity chat = follow(ChatActivity.class);
        TestNodes.await(() -> shows(chat, "王五"));
        other.getConnectionManager().disconnect();
    }

    @Test
    public void aCrashLeavesALogTheErrorLogsScreenLists() throws InterruptedException {
        start();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();

        Tap.tap(tabs.findViewById(2));
        TestNodes.await(() -> shows(page(MyFragment.class), "设置"));
        Tap.tap(row(find(page(MyFragment.class), "设置")));
        SettingActivity settings = follow(SettingActivity.class);
        Tap.tap(settings.wkVBinding.errorLogLayout);
        ErrorLogsActivity logs = follow(ErrorLogsActivity.class);
        Tap.tap(find(logs.getWindow().getDecorView(), android.text.format.DateFormat.format("yyyy-", System.currentTimeMillis()).toString()));
        assertTrue(shows(logs, "boom"));
    }
}
