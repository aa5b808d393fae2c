package com.chat.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.db.InitStatusDao;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.login.ui.WKWebLoginActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.service.DepartmentModel;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.fragment.MyFragment;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import appserver.Tap;
import appserver.TestNodes;
import appserver.Tap;

/** The first sync and the home tabs of a logged-in user, against the server and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class HomeTabsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private String uid;

    @Before
    public void setUp() {
        server = AppServer.start();
        server.addCompany("c1", "示例科技");
        com.alibaba.fastjson.JSONObject me = server.addUser("86", "13800000001", "张三", "pwd");
        com.alibaba.fastjson.JSONObject friend = server.addUser("86", "13800000002", "李四", "pwd");
        me.put("token", "tk-" + me.getString("uid"));
        uid = me.getString("uid") + System.nanoTime();
        me.put("uid", uid);
        server.contacts.befriend(uid, friend.getString("uid"));
        server.contacts.addDepartment("d1", "", 1, "研发部");
        TestNodes.use(server);
        UserInfoEntity user = new UserInfoEntity();
        user.uid = uid;
        user.token = me.getString("token");
        user.name = "张三";
        user.companyConfig = JSON.parseObject(server.companies.get("c1").toJSONString(), CompanyConfig.class);
        UserConfigManager.getInstance().setUserInfo(user);
        EndpointManager.getInstance().invoke("login_success", null);
    }

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        ConfigManager.getInstance().setCompany(null);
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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Fragment page(TabActivity tabs, Class<? extends Fragment> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    @Test
    public void firstSyncStoresFriendsAndDepartmentsThenOpensTabs() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        finished(loading);

        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(InitStatusDao.getInstance().isInitialized(uid));
        assertEquals("研发部", DepartmentModel.getInstance().getDepartmentsFromDB().get(0).getName());
        assertTrue(WKIM.getInstance().getChannelManager().getWithFollowAndStatus(WKChannelType.PERSONAL, 1, 1).stream().anyMatch(c -> "李四".equals(c.channelName)));

        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, next).setup().get();
        Tap.tap(tabs.findViewById(1));
        View contacts = page(tabs, ContactsFragment.class).getView();
        TestNodes.await(() -> shows(contacts, "李四"));
        assertTrue(shows(contacts, "研发部"));

        click(contacts, "研发部");
        Intent department = shadowOf(tabs).getNextStartedActivity();
        assertEquals("com.chat.uikit.contacts.department.DepartmentMembersActivity", department.getComponent().getClassName());
        assertEquals("d1", department.getStringExtra("dept_id"));
        click(contacts, "李四");
        assertEquals(ChatActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        Tap.tap(contacts.findViewById(R.id.searchIv));
        assertEquals("com.chat.uikit.search.SearchAllActivity", shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        Tap.tap(contacts.findViewById(R.id.rightIv));
        assertEquals("com.chat.uikit.search.AddFriendsActivity", shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks the list row that shows text (the 500 ms guard of SingleClickUtil let through). */
    private static void click(View root, String text) {
        View other = new View(root.getContext());
        other.setId(View.generateViewId());
        SingleClickUtil.determineTriggerSingleClick(other, v -> {
        });
        View row = find(root, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        Tap.tap(row);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void messageFromAnotherUserShowsLiveInTheConversationList() {
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        View list = page(tabs, ChatFragment.class).getView();

        WKIM other = new WKIM();
        other.init(app, "u-other", "t");
        other.getConnectionManager().connection();
        other.getMsgManager().sendMessage(new WKTextContent("晚上开会"), null, uid, WKChannelType.PERSONAL);

        TestNodes.await(() -> shows(list, "晚上开会"));
        assertTrue(shows(list, "u-other"));

        click(list, "晚上开会");
        Intent chat = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void myPageShowsUserCompanyEntriesAndKeepsTheServerConfig() {
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        EndpointManager.getInstance().invoke("main_show_home_view", 3);
        TestNodes.await(() -> tabs.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment && f.isResumed()));
        View my = page(tabs, MyFragment.class).getView();

        assertTrue(shows(my, "张三"));
        assertTrue(shows(my, "示例科技"));
        TestNodes.await(() -> (server.url() + "/web").equals(UserConfigManager.getInstance().getAppConfig().web_url));
        androidx.recyclerview.widget.RecyclerView group1 = my.findViewById(AppResources.IdRes.group1RecyclerView);
        View wallet = null;
        for (int i = 0; i < group1.getChildCount(); i++) if (shows(group1.getChildAt(i), "钱包")) wallet = group1.getChildAt(i);
        Tap.tap(wallet);
        assertEquals(com.chat.uikit.user.WalletActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The login module's entry of the me page opens the web login screen, which shows the web address the server's config gives. */
    @Test
    public void myPageWebLoginEntryShowsTheWebAddress() {
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        Tap.tap(tabs.findViewById(com.chat.uikit.R.id.bottom_navigation).findViewById(3));
        TestNodes.await(() -> tabs.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment && f.isResumed()));
        TestNodes.await(() -> (server.url() + "/web").equals(UserConfigManager.getInstance().getAppConfig().web_url));
        View entry = find(page(tabs, MyFragment.class).getView(), "电脑端登录");
        while (!(entry.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) entry = (View) entry.getParent();
        Tap.tap(entry);

        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WKWebLoginActivity.class.getName(), next.getComponent().getClassName());
        WKWebLoginActivity web = Robolectric.buildActivity(WKWebLoginActivity.class, next).setup().get();
        assertTrue(shows(web.getWindow().getDecorView(), server.url() + "/web"));
    }
}
