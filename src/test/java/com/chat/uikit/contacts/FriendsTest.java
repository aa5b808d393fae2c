package com.chat.uikit.contacts;

import static com.chat.uikit.contacts.ContactsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.R;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatPersonalActivity;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.vallelia.video.CallPeer;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import appserver.Tap;
import appserver.TestNodes;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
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
        server.contacts.befriend(me, cat);
        signIn(me, "安");
    }

    @After
    public void tearDown() {
        done(server);
    }

    /** Search a phone number, apply; the other user sees the request in NewFriendsActivity and accepts it. */
    @Test
    public void addFriendBySearchAndAccept() {
        SearchUserActivity search = start(SearchUserActivity.class, new Intent());
        EditText key = search.findViewById(R.id.searchEt);
        Tap.tap(search.findViewById(R.id.searchBtn));
        assertEquals("请输入手机号", toast());

        key.setText("13899999999");
        Tap.tap(search.findViewById(R.id.searchBtn));
        awaitRequests(server, "/v1/user/search", 1);
        assertFalse(texts(search).contains("鲍勃"));

        key.setText("13800000002");
        Tap.tap(search.findViewById(R.id.searchBtn));
        awaitRequests(server, "/v1/user/search", 2);
        assertTrue(texts(search).contains("鲍勃"));
        clickInRow(search, search.findViewById(R.id.recyclerView), 0, R.id.applyBtn);
        awaitRequests(server, "/v1/friend/apply", 1);
        assertEquals("好友申请已发送", toast());
        assertEquals(me, server.contacts.applies.get(bob).get(0).getString("apply_uid"));

        signIn(bob, "鲍勃");
        NewFriendsActivity requests = start(NewFriendsActivity.class, new Intent());
        awaitRequests(server, "/v1/friend/apply", 2);
        assertTrue(texts(requests).contains("安"));
        RecyclerView list = requests.findViewById(R.id.recyclerView);
        clickInRow(requests, list, 0, R.id.agreeBtn);
        awaitRequests(server, "/v1/friend/sync", 1);
        assertTrue(server.contacts.friends.get(bob).contains(me));
        assertEquals(1, WKIM.getInstance().getChannelManager().getChannel(me, WKChannelType.PERSONAL).follow);
        layout(requests);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agreeBtn).getVisibility());
    }

    /** A friend's detail, opened from the chat's settings (聊天信息 → avatar): the popup menu sets a remark, the delete
     *  row removes the friend and the chat with them, which shows none of its messages once back; an unknown user is
     *  refused. */
    @Test
    public void userDetailRemarkDeleteAndUnknownUser() {
        CallPeer other = new CallPeer(server, ApplicationProvider.getApplicationContext(), cat, "t-" + cat);
        other.getIm().getMsgManager().sendMessage(new WKTextContent("旧消息"), new WKMsgSetting(), me, WKChannelType.PERSONAL);
        other.leave();
        ActivityController<TabActivity> tabs = tabs(0);
        TestNodes.await(() -> find(layout(tabs.get()), "旧消息") != null);
        tabs.pause();
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(null, cat, WKChannelType.PERSONAL, 0, true));
        ChatActivity chat = next(ChatActivity.class);
        assertTrue(texts(chat).contains("旧消息"));
        Tap.tap(chat.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        ChatPersonalActivity settings = next(ChatPersonalActivity.class);
        Intent opened = shadowOf(chat).getNextStartedActivityForResult().intent;
        Tap.tap(settings.findViewById(R.id.avatarView));
        UserDetailActivity detail = next(UserDetailActivity.class);
        awaitRequests(server, "/v1/users/info", 1);
        assertTrue(texts(detail).contains("凯特"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sendMsgBtn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.applyBtn).getVisibility());

        detail.findViewById(R.id.nameTv).performLongClick();
        idleFor(50);
        clickPopupItem("设置备注");
        answerInputDialog("小凯");
        awaitRequests(server, "/v1/users/info", 2);
        assertTrue(texts(detail).contains("小凯"));
        assertEquals("小凯", server.contacts.remarks.get(me).get(cat));

        Tap.tap(detail.findViewById(R.id.deleteLayout));
        confirmDialog();
        awaitRequests(server, "/v1/friends", 1);
        assertTrue(detail.isFinishing());
        assertFalse(server.contacts.friends.get(me).contains(cat));
        awaitRequests(server, "/v1/message/offset", 1);
        settings.finish();
        shadowOf(chat).receiveResult(opened, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertFalse(texts(chat).contains("旧消息"));
        tabs.resume();
        assertNull(find(layout(tabs.get()), "旧消息"));

        UserDetailActivity stranger = start(UserDetailActivity.class, new Intent().putExtra("uid", bob));
        awaitRequests(server, "/v1/users/info", 3);
        assertEquals(View.VISIBLE, stranger.findViewById(R.id.applyBtn).getVisibility());
        start(UserDetailActivity.class, new Intent().putExtra("uid", "nobody"));
        awaitRequests(server, "/v1/users/info", 4);
        assertEquals("用户不存在", toast());
    }
}
