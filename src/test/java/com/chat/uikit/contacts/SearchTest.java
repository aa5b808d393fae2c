package com.chat.uikit.contacts;

import static com.chat.uikit.contacts.ContactsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.chat.uikit.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.search.SearchAllActivity;
import com.chat.uikit.search.SearchMsgResultActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private AppServer server;
    private String me;
    private String bob;

    @Before
    public void setUp() {
        server = server();
        me = user(server, "13800000001", "安");
        bob = user(server, "13800000002", "鲍勃");
        user(server, "13800000003", "凯特");
        server.contacts.befriend(me, bob);
        signIn(me, "安");
    }

    @After
    public void tearDown() {
        done(server);
    }

    /** Global search finds friends, groups and messages; a chat's matches list in SearchMsgResultActivity and open the chat. */
    @Test
    public void searchAllAndMessageResults() {
        WKChannel friend = new WKChannel(bob, WKChannelType.PERSONAL);
        friend.channelName = "鲍勃";
        friend.follow = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(friend);
        WKChannel group = new WKChannel("g1", WKChannelType.GROUP);
        group.channelName = "项目群";
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(group);
        WKIM other = new WKIM();
        other.init(ApplicationProvider.getApplicationContext(), bob, "t-" + bob);
        other.getConnectionManager().connection();
        other.getMsgManager().sendMessage(new WKTextContent("明天开会"), new WKMsgSetting(), me, WKChannelType.PERSONAL);
        other.getMsgManager().sendMessage(new WKTextContent("会议改到下午"), new WKMsgSetting(), me, WKChannelType.PERSONAL);
        other.getMsgManager().sendMessage(new WKTextContent("吃饭了吗"), new WKMsgSetting(), me, WKChannelType.PERSONAL);
        shadowOf(Looper.getMainLooper()).idle();

        SearchAllActivity search = start(SearchAllActivity.class, new Intent());
        EditText key = search.findViewById(R.id.searchEt);
        assertEquals(View.GONE, search.findViewById(R.id.resultView).getVisibility());
        key.setText("项目");
        assertTrue(texts(search).contains("项目群"));
        assertEquals(View.GONE, search.findViewById(R.id.userLayout).getVisibility());
        key.setText("会");
        assertTrue(texts(search).contains("2条相关的聊天记录"));
        assertEquals(View.GONE, search.findViewById(R.id.groupLayout).getVisibility());
        key.setText("鲍");
        clickRowWithText(search, "鲍勃");
        assertEquals(bob, started(ChatActivity.class).getStringExtra("channelId"));
        Tap.tap(search.findViewById(R.id.findUserLayout));
        assertEquals("鲍", started(SearchUserActivity.class).getStringExtra("searchKey"));

        key.setText("会");
        clickRowWithText(search, "2条相关的聊天记录");
        SearchMsgResultActivity results = next(SearchMsgResultActivity.class);
        assertTrue(texts(results).contains("明天开会"));
        assertTrue(texts(results).contains("会议改到下午"));
        assertFalse(texts(results).contains("吃饭了吗"));
        clickRowWithText(results, "明天开会");
        assertEquals(bob, started(ChatActivity.class).getStringExtra("channelId"));
    }

    /** The phone book is matched at the server: registered people can be added, friends show as added; the filter narrows it. */
    @Test
    public void mailList() {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MailListActivity mail = start(MailListActivity.class, new Intent());
        awaitRequests(server, "/v1/user/maillist", 1);
        assertTrue(texts(mail).containsAll(java.util.List.of("老鲍", "已添加", "小凯")));
        assertFalse(texts(mail).contains("陌生人"));
        ((EditText) mail.findViewById(R.id.searchEt)).setText("小");
        assertFalse(texts(mail).contains("老鲍"));
        clickInRow(mail, mail.findViewById(R.id.recyclerView), 0, R.id.addBtn);
        awaitRequests(server, "/v1/friend/apply", 1);
        assertEquals("好友申请已发送", toast());
        assertTrue(texts(mail).contains("已申请"));
    }

    /** Three phone-book entries: two registered users and a stranger. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"老鲍", "138 0000 0002"});
            cursor.addRow(new Object[]{"小凯", "13800000003"});
            cursor.addRow(new Object[]{"陌生人", "13900000000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
