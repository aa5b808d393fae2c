package com.chat.uikit.contacts;

import static com.chat.uikit.contacts.ContactsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.act.WKWebViewActivity;
import com.chat.uikit.R;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.find.CreateFindActivity;
import com.chat.uikit.find.FindFragment;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.group.SavedGroupsActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.vallelia.video.CallPeer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.Tap;
import appserver.TestNodes;

import java.time.Duration;
import java.util.List;

/** The entries of the contacts tab (新的朋友, 保存的群聊), the discover tab, and searching a user again after applying. */
@RunWith(RobolectricTestRunner.class)
public class ContactsEntriesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private String me;
    private String bob;
    private String cat;

    @Before
    public void setUp() {
        server = server();
        me = user(server, "13800000001", "安");
        bob = user(server, "13800000002", "鲍勃");
        cat = user(server, "13800000003", "凯特");
        server.contacts.addGroup("g1", "项目群", me, bob, cat);
        signIn(me, "安");
    }

    @After
    public void tearDown() {
        done(server);
    }

    /** The row of the contacts header that shows title: the tappable view around it. */
    private static View headerRow(Activity tabs, String title) {
        View row = find(layout(tabs), title);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        return row;
    }

    private void applyToMe(String uid) {
        CallPeer other = new CallPeer(server, app, uid, "t-" + uid);
        other.request("POST", "friend/apply", new JSONObject().fluentPut("to_uid", me).fluentPut("remark", "你好"));
        other.leave();
    }

    /** Two requests raise 新的朋友's count live; the list opens, the count clears (and stays clear after a failed reload of
     *  the list), an accepted user is a friend in the contacts. */
    @Test
    public void newFriendsCountListAndAccept() {
        ActivityController<TabActivity> tabs = tabs(1);
        View badge = headerRow(tabs.get(), "新的朋友").findViewById(R.id.msgCountTv);
        applyToMe(bob);
        applyToMe(cat);
        TestNodes.await(() -> "2".equals(badge(badge)));

        Tap.tap(headerRow(tabs.get(), "新的朋友"));
        NewFriendsActivity requests = next(NewFriendsActivity.class);
        TestNodes.await(() -> texts(requests).containsAll(List.of("鲍勃", "凯特")));
        tabs.pause().resume();
        TestNodes.await(() -> badge(badge) == null);
        AppServer.Handler applies = server.route("GET", "/v1/friend/apply", r -> AppServer.Reply.error(500, "加载失败"));
        int asked = server.received("/v1/friend/apply").size();
        Tap.tap(headerRow(tabs.get(), "新的朋友"));
        next(NewFriendsActivity.class);
        awaitRequests(server, "/v1/friend/apply", asked + 1);
        server.route("GET", "/v1/friend/apply", applies);
        tabs.pause().resume();
        awaitRequests(server, "/v1/friend/apply", asked + 2);
        assertNull(badge(badge));

        Tap.tap(rowWith(requests.findViewById(R.id.recyclerView), "鲍勃").findViewById(R.id.agreeBtn));
        TestNodes.await(() -> find(layout(tabs.get()), "鲍勃") != null);
        assertNull(find(layout(tabs.get()), "凯特"));
    }

    /** A group saved from its detail is listed under 保存的群聊 and opens its chat. */
    @Test
    public void savedGroupFromDetailOpensItsChat() {
        GroupDetailActivity detail = start(GroupDetailActivity.class, new Intent().putExtra("channelId", "g1"));
        awaitRequests(server, "/v1/groups/info", 1);
        layout(detail);
        Tap.tap(detail.findViewById(R.id.saveSwitch));
        TestNodes.await(() -> server.contacts.memberSettings.get("g1:" + me).getIntValue("save") == 1);

        ActivityController<TabActivity> tabs = tabs(1);
        Tap.tap(headerRow(tabs.get(), "保存的群聊"));
        SavedGroupsActivity saved = next(SavedGroupsActivity.class);
        TestNodes.await(() -> find(layout(saved), "项目群") != null);
        Tap.tap(rowWith(saved.findViewById(R.id.recyclerView), "项目群").findViewById(R.id.contentLayout));
        assertEquals("g1", started(ChatActivity.class).getStringExtra("channelId"));
    }

    /** The discover tab: its empty text, two entries made through its add icon (with their icons), the first shown on
     *  coming back to the tab, the second after a pull; one opened. */
    @Test
    public void discoverListsCreatedEntriesAndOpensOne() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ActivityController<TabActivity> tabs = tabs(2);
        View page = page(tabs.get(), FindFragment.class);
        TestNodes.await(() -> find(layout(tabs.get()), "暂无发现") != null);

        String[][] entries = {{"文档", "https://docs.example"}, {"地图", "https://map.example"}};
        for (int i = 0; i < entries.length; i++) {
            String[] entry = entries[i];
            Tap.tap(page.findViewById(R.id.addIV));
            CreateFindActivity create = next(CreateFindActivity.class);
            layout(create);
            Tap.tap(create.findViewById(R.id.addImageIV));
            ShadowActivity shadow = shadowOf(create);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture()));
            TestNodes.await(() -> ModulesRoutes.of(server).files.size() == server.contacts.discovers.size() + 1);
            ((EditText) create.findViewById(R.id.nameET)).setText(entry[0]);
            ((EditText) create.findViewById(R.id.addressET)).setText(entry[1]);
            Tap.tap(create.findViewById(R.id.saveBtn));
            TestNodes.await(create::isFinishing);
            if (i == 0) tabs.pause().stop().restart().start().resume();
            else Tap.drag(page.findViewById(R.id.refreshLayout), 10, 600);
            TestNodes.await(() -> find(layout(tabs.get()), entry[0]) != null);
        }
        assertNull(find(layout(tabs.get()), "暂无发现"));
        for (String[] entry : entries) {
            android.widget.ImageView icon = rowWith(page.findViewById(R.id.recyclerView), entry[0]).findViewById(R.id.imageIV);
            TestNodes.await(() -> icon.getDrawable() != null);
        }
        for (JSONObject entry : server.contacts.discovers) {
            assertFalse(server.received("/v1/file/preview" + entry.getString("icon")).isEmpty());
        }

        Tap.tap(rowWith(page.findViewById(R.id.recyclerView), "文档"));
        WKWebViewActivity web = next(WKWebViewActivity.class);
        assertEquals("https://docs.example", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A friend who removed me at the server (after the first sync at login listed him) is gone after a pull. */
    @Test
    public void friendWhoRemovedMeLeavesAfterAPull() {
        server.contacts.befriend(me, bob);
        start(com.chat.uikit.LoadingActivity.class, new Intent());
        awaitRequests(server, "/v1/friend/sync", 1);
        ActivityController<TabActivity> tabs = tabs(1);
        TestNodes.await(() -> find(layout(tabs.get()), "鲍勃") != null);
        CallPeer other = new CallPeer(server, app, bob, "t-" + bob);
        other.request("DELETE", "friends?uid=" + me, null);
        other.leave();
        Tap.drag(page(tabs.get(), com.chat.uikit.fragment.ContactsFragment.class).findViewById(R.id.refreshLayout), 10, 600);
        awaitRequests(server, "/v1/friend/sync", 2);
        assertNull(find(layout(tabs.get()), "鲍勃"));
    }

    /** With two entries showing, a pull the server fails keeps them beside its error. */
    @Test
    public void failedDiscoverReloadKeepsTheEntries() {
        for (String name : new String[]{"文档", "地图"}) server.contacts.discovers.add(new JSONObject().fluentPut("name", name).fluentPut("uid", me));
        ActivityController<TabActivity> tabs = tabs(2);
        View page = page(tabs.get(), FindFragment.class);
        TestNodes.await(() -> find(layout(tabs.get()), "地图") != null);
        server.route("GET", "/v1/discover", r -> AppServer.Reply.error(500, "服务器错误"));
        Tap.drag(page.findViewById(R.id.refreshLayout), 10, 600);
        TestNodes.await(() -> "服务器错误".equals(toast()));
        assertNull(find(layout(tabs.get()), "暂无发现"));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recyclerView)).getChildCount());
    }

    /** On the contacts tab, the discover tab and company info, each of two pulls reloads from the server and the list
     *  comes back up. */
    @Test
    public void everyPullReloadsAndTheListComesBack() {
        server.addCompany("c1", "示例企业");
        server.sessions.put("t-" + me, "c1");
        View contacts = page(tabs(1).get(), com.chat.uikit.fragment.ContactsFragment.class);
        View discover = page(tabs(2).get(), FindFragment.class);
        View company = layout(start(com.chat.uikit.company.CompanyInfoActivity.class, new Intent()));
        awaitRequests(server, "/v1/discover", 1);
        awaitRequests(server, "/v1/company", 1);
        Object[][] screens = {{contacts, "/v1/friend/sync"}, {discover, "/v1/discover"}, {company, "/v1/company"}};
        for (Object[] screen : screens) {
            SmartRefreshLayout refresh = ((View) screen[0]).findViewById(R.id.refreshLayout);
            for (int n = 1; n <= 2; n++) {
                int before = server.received((String) screen[1]).size();
                Tap.drag(refresh, 10, 600);
                awaitRequests(server, (String) screen[1], before + 1);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertEquals(RefreshState.None, refresh.getState());
                assertEquals(0f, refresh.getChildAt(0).getTranslationY(), 0f);
            }
        }
    }

    /** After an apply, the user searched again shows as applied, and the apply button sends no second request. */
    @Test
    public void userSearchedAgainAfterApplyShowsApplied() {
        for (int search = 1; search <= 2; search++) {
            SearchUserActivity activity = start(SearchUserActivity.class, new Intent());
            ((EditText) activity.findViewById(R.id.searchEt)).setText("13800000002");
            layout(activity);
            Tap.tap(activity.findViewById(R.id.searchBtn));
            awaitRequests(server, "/v1/user/search", search);
            layout(activity);
            View apply = rowWith(activity.findViewById(R.id.recyclerView), "鲍勃").findViewById(R.id.applyBtn);
            assertEquals(search == 1 ? 1f : 0.2f, apply.getAlpha(), 0f);
            Tap.tap(apply);
            idleFor(500);
        }
        assertEquals(1, server.received("/v1/friend/apply").size());
    }

    /** The row of list that shows text. */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }
}
