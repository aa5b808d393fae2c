package com.chat.uikit.contacts;

import static com.chat.uikit.contacts.ContactsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.R;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.group.DeleteGroupMemberActivity;
import com.chat.uikit.group.ForbiddenTimeSelectActivity;
import com.chat.uikit.group.GroupAvatarActivity;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.group.GroupNoticeActivity;
import com.chat.uikit.group.GroupQrActivity;
import com.chat.uikit.group.MsgNoticeSettingsActivity;
import com.chat.uikit.group.SavedGroupsActivity;
import com.chat.uikit.group.UpdateGroupNameActivity;
import com.chat.uikit.group.WKAllMembersActivity;
import com.chat.uikit.group.WKSetGroupRemarkActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.uikit.view.ChatInputPanel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import appserver.Tap;
import appserver.TestNodes;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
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

    private Intent group() {
        return new Intent().putExtra("channelId", "g1");
    }

    private static void right(android.app.Activity a) {
        Tap.tap(a.findViewById(R.id.titleRightBtn));
    }

    /** The detail screen, opened from the group chat's title: members, switches, my nickname, clearing, renaming (which refreshes it), a member's detail, exit. */
    @Test
    public void groupDetail() {
        ChatActivity chat = start(ChatActivity.class, group().putExtra("channelType", com.xinbida.wukongim.entity.WKChannelType.GROUP));
        Tap.tap(chat.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        GroupDetailActivity detail = next(GroupDetailActivity.class);
        awaitRequests(server, "/v1/groups/members", 1);
        assertTrue(texts(detail).containsAll(java.util.List.of("项目群", "鲍勃", "凯特", "全部群成员(3)")));

        Tap.tap(detail.findViewById(R.id.muteSwitch));
        Tap.tap(detail.findViewById(R.id.forbiddenSwitch));
        awaitRequests(server, "/v1/groups/update", 1);
        assertEquals(1, server.contacts.memberSettings.get("g1:" + me).getIntValue("mute"));
        assertEquals(1, server.contacts.groups.get("g1").getIntValue("forbidden"));

        Tap.tap(detail.findViewById(R.id.inGroupNameLayout));
        answerInputDialog("小安");
        awaitRequests(server, "/v1/groups/members", 2);
        assertTrue(texts(detail).contains("小安"));

        Tap.tap(detail.findViewById(R.id.clearMsgLayout));
        confirmDialog();
        assertEquals("已清空", toast());

        Tap.tap(detail.findViewById(R.id.groupNameLayout));
        UpdateGroupNameActivity rename = next(UpdateGroupNameActivity.class);
        awaitRequests(server, "/v1/groups/info", 2);
        EditText name = rename.findViewById(R.id.nameEt);
        name.setText(" ");
        right(rename);
        assertEquals("群名称不能为空", toast());
        name.setText("新群名");
        right(rename);
        awaitRequests(server, "/v1/groups/info", 3);
        assertTrue(rename.isFinishing());
        assertTrue(texts(detail).contains("新群名"));

        clickInRow(detail, detail.findViewById(R.id.membersRecyclerView), 1, R.id.avatarView);
        assertEquals("g1", started(UserDetailActivity.class).getStringExtra("groupID"));

        Tap.tap(detail.findViewById(R.id.exitBtn));
        confirmDialog();
        awaitRequests(server, "/v1/groups/exit", 1);
        assertTrue(detail.isFinishing());
        assertFalse(server.contacts.members.get("g1").contains(me));
    }

    /** The group's own 消息回执, turned on in its 聊天信息, takes effect in its chat: a message sent there offers 已读回执. */
    @Test
    public void receiptTurnedOnInTheDetailTakesEffectInTheChat() {
        ChatActivity chat = start(ChatActivity.class, group().putExtra("channelType", WKChannelType.GROUP));
        Tap.tap(chat.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        GroupDetailActivity detail = next(GroupDetailActivity.class);
        awaitRequests(server, "/v1/groups/info", 2);
        Tap.tap(detail.findViewById(R.id.receiptSwitch));
        awaitRequests(server, "/v1/groups/setting", 1);
        detail.finish();
        ChatInputPanel panel = chat.findViewById(R.id.chat_input_panel);
        panel.getEditText().setText("收到请回");
        Tap.tap(panel.getSendBtn());
        com.chat.uikit.chat.MessageMenuTest.menu(chat, "收到请回", "已读回执");
        started(com.chat.advanced.ui.ReadMsgMembersActivity.class);
    }

    /** A member's message lists the group in the chats; a reply sent at once from the chat opened there reaches the
     *  other members, though no group screen loaded the members on this client. */
    @Test
    public void replyFromTheChatListReachesTheMembers() {
        WKIM[] others = {new WKIM(), new WKIM()};
        String[] uids = {bob, cat};
        for (int i = 0; i < others.length; i++) {
            others[i].init(androidx.test.core.app.ApplicationProvider.getApplicationContext(), uids[i], "t-" + uids[i]);
            others[i].getConnectionManager().connection();
        }
        others[0].getMsgManager().sendMessage(new WKTextContent("今天开会"), new WKMsgSetting(), "g1", WKChannelType.GROUP);
        TabActivity tabs = tabs(0).get();
        TestNodes.await(() -> find(layout(tabs), "今天开会") != null);
        ChatActivity chat = openRow(tabs, "今天开会");
        ChatInputPanel panel = chat.findViewById(R.id.chat_input_panel);
        panel.getEditText().setText("好的");
        Tap.tap(panel.getSendBtn());
        for (WKIM other : others) {
            java.util.List<WKMsg> got = other.getMsgManager().getHistoryMessages("g1", WKChannelType.GROUP, 0, 1);
            assertEquals("好的", ((WKTextContent) got.get(0).baseContentMsgModel).content);
            other.getConnectionManager().disconnect();
        }
    }

    /** 鲍勃 types @ in the group chat, picks a member from the list and sends: a message that mentions only 凯特 shows
     *  安 no mark; two that mention 安, opened afterwards from the chats tab under later messages, show the mark with 2;
     *  each tap goes to the earlier one not yet reached and counts down, the last hides the mark. In a personal chat @
     *  opens no list. */
    @Test
    public void mentionFromTheAtKeyToTheMark() {
        Intent groupChat = group().putExtra("channelType", WKChannelType.GROUP);
        ((ChatInputPanel) chatAs(bob, "鲍勃", new Intent().putExtra("channelId", me)).findViewById(R.id.chat_input_panel)).getEditText().append("@");
        mention(chatAs(bob, "鲍勃", groupChat), "凯特", "周五见");
        assertEquals(1, server.received("/v1/groups/members").size());
        ChatActivity mine = chatAs(me, "安", groupChat);
        assertTrue(texts(mine).contains("@凯特 周五见"));
        assertFalse(mine.findViewById(R.id.remindLayout).isShown());

        ChatActivity bobs = chatAs(bob, "鲍勃", groupChat);
        ChatInputPanel panel = mention(bobs, "安", "开会");
        for (int i = 0; i < 24; i++) {
            if (i == 12) mention(bobs, "安", "带电脑");
            panel.getEditText().setText("第" + i + "条");
            Tap.tap(panel.getSendBtn());
        }
        WKIM.getInstance().getConnectionManager().disconnect();
        signIn(me, "安");
        idleFor(300);
        mine = openRow(tabs(0).get(), "第23条");
        assertFalse(texts(mine).contains("@安 开会"));
        assertEquals("2", badge(mine.findViewById(R.id.remindCountTv)));
        Tap.tap(mine.findViewById(R.id.remindLayout));
        assertTrue(texts(mine).contains("@安 开会"));
        assertFalse(texts(mine).contains("@安 带电脑"));
        assertEquals("1", badge(mine.findViewById(R.id.remindCountTv)));
        Tap.tap(mine.findViewById(R.id.remindLayout));
        assertTrue(texts(mine).contains("@安 带电脑"));
        assertFalse(mine.findViewById(R.id.remindLayout).isShown());
    }

    /** The chat opened by tapping the chats tab's row that shows text. */
    private static ChatActivity openRow(TabActivity tabs, String text) {
        // The 500 ms guard of SingleClickUtil still holds an earlier test's row tap: a tap elsewhere first.
        View elsewhere = new View(tabs);
        elsewhere.setId(View.generateViewId());
        SingleClickUtil.determineTriggerSingleClick(elsewhere, v -> {
        });
        clickRowWithText(tabs, text);
        return next(ChatActivity.class);
    }

    /** The chat of intent, the user before signed out and uid signed in, once the messages the server held for uid came. */
    private static ChatActivity chatAs(String uid, String name, Intent intent) {
        WKIM.getInstance().getConnectionManager().disconnect();
        signIn(uid, name);
        idleFor(300);
        return start(ChatActivity.class, intent);
    }

    /** @ typed in the chat, name picked from the members listed, text added and sent. */
    private ChatInputPanel mention(ChatActivity chat, String name, String text) {
        ChatInputPanel panel = chat.findViewById(R.id.chat_input_panel);
        int asked = server.received("/v1/groups/members").size();
        panel.getEditText().append("@");
        awaitRequests(server, "/v1/groups/members", asked + 1);
        clickRowWithText(chat, name);
        panel.getEditText().append(text);
        Tap.tap(panel.getSendBtn());
        return panel;
    }

    /** The owner removes a member and mutes another; the notice is edited; a member who is not the owner is refused
     *  and sees no 全员禁言 row. */
    @Test
    public void ownerManagesMembersAndNotice() {
        DeleteGroupMemberActivity delete = start(DeleteGroupMemberActivity.class, group());
        awaitRequests(server, "/v1/groups/members", 1);
        assertFalse(texts(delete).contains("安"));
        right(delete);
        assertEquals("请选择要删除的成员", toast());
        clickRowWithText(delete, "鲍勃");
        assertTrue(texts(delete).contains("删除(1)"));
        right(delete);
        awaitRequests(server, "/v1/groups/members/delete", 1);
        assertTrue(delete.isFinishing());
        assertFalse(server.contacts.members.get("g1").contains(bob));

        ForbiddenTimeSelectActivity mute = start(ForbiddenTimeSelectActivity.class, group().putExtra("uid", cat));
        right(mute);
        assertEquals("请选择禁言时长", toast());
        Tap.tap(mute.findViewById(R.id.time3Layout));
        assertEquals(View.VISIBLE, mute.findViewById(R.id.time3CheckIv).getVisibility());
        right(mute);
        awaitRequests(server, "/v1/groups/forbidden", 1);
        assertEquals(3, server.contacts.memberSettings.get("g1:" + cat).getIntValue("forbidden_key"));

        GroupNoticeActivity notice = start(GroupNoticeActivity.class, group());
        awaitRequests(server, "/v1/groups/info", 1);
        right(notice);
        ((EditText) notice.findViewById(R.id.contentEt)).setText("周五开会");
        right(notice);
        awaitRequests(server, "/v1/groups/update", 1);
        assertEquals("周五开会", server.contacts.groups.get("g1").getString("notice"));

        signIn(cat, "凯特");
        UpdateGroupNameActivity rename = start(UpdateGroupNameActivity.class, group());
        ((EditText) rename.findViewById(R.id.nameEt)).setText("我的群");
        right(rename);
        awaitRequests(server, "/v1/groups/update", 2);
        assertEquals("只有群主可以操作", toast());
        assertEquals("项目群", server.contacts.groups.get("g1").getString("name"));
        int infos = server.received("/v1/groups/info").size();
        GroupDetailActivity detail = start(GroupDetailActivity.class, group());
        awaitRequests(server, "/v1/groups/info", infos + 1);
        assertFalse(texts(detail).contains("全员禁言（群主）"));
    }

    /** The group avatar: picked, cropped, uploaded and set by the owner; a member who is not the owner is refused. */
    @Test
    public void groupAvatar() throws Exception {
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        java.io.File file = new java.io.File(app.getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        String[] users = {me, cat};
        for (int i = 0; i < users.length; i++) {
            signIn(users[i], users[i]);
            GroupAvatarActivity avatar = start(GroupAvatarActivity.class, group());
            Tap.tap(avatar.findViewById(R.id.avatarIv));
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            Tap.tap(find(sheet.getWindow().getDecorView(), "从相册选择"));
            org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(avatar);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
            idleFor(300);
            org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
            assertEquals(com.chat.base.act.WKCropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
            shadow.receiveResult(crop.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("path", crop.intent.getStringExtra("path")));
            awaitRequests(server, "/v1/groups/avatar", i + 1);
        }
        String key = server.received("/qiniu/upload").get(0).param("key");
        assertEquals(key, server.contacts.groups.get("g1").getString("avatar"));
        assertEquals("只有群主可以操作", toast());
    }

    /** Saved groups open their chat; members filter; remark, message settings (reverted when refused) and the QR card. */
    @Test
    public void savedGroupsMembersRemarkSettingsAndQr() {
        server.contacts.memberSettings.computeIfAbsent("g1:" + me, k -> new com.alibaba.fastjson.JSONObject()).put("save", 1);
        SavedGroupsActivity saved = start(SavedGroupsActivity.class, new Intent());
        awaitRequests(server, "/v1/groups/saved", 1);
        layout(saved);
        find(layout(saved), "项目群");
        clickInRow(saved, saved.findViewById(R.id.recyclerView), 0, R.id.contentLayout);
        assertEquals("g1", started(ChatActivity.class).getStringExtra("channelId"));

        WKAllMembersActivity members = start(WKAllMembersActivity.class, group());
        awaitRequests(server, "/v1/groups/members", 1);
        ((EditText) members.findViewById(R.id.searchEt)).setText("凯");
        assertTrue(texts(members).contains("凯特"));
        assertFalse(texts(members).contains("鲍勃"));
        clickRowWithText(members, "凯特");
        assertEquals(cat, started(UserDetailActivity.class).getStringExtra("uid"));

        WKSetGroupRemarkActivity remark = start(WKSetGroupRemarkActivity.class, group());
        awaitRequests(server, "/v1/groups/info", 1);
        Tap.tap(remark.findViewById(R.id.enter));
        Tap.tap(remark.findViewById(R.id.saveBtn));
        awaitRequests(server, "/v1/groups/setting", 1);
        assertEquals("项目群", server.contacts.memberSettings.get("g1:" + me).getString("remark"));

        MsgNoticeSettingsActivity settings = start(MsgNoticeSettingsActivity.class, group());
        awaitRequests(server, "/v1/groups/info", 2);
        com.chat.base.ui.components.SwitchView revoke = settings.findViewById(R.id.revokeRemindSwitchView);
        Tap.tap(revoke);
        awaitRequests(server, "/v1/groups/setting", 2);
        assertEquals(1, server.contacts.memberSettings.get("g1:" + me).getIntValue("revoke_remind"));
        server.route("PUT", "/v1/groups/setting", r -> AppServer.Reply.error(500, "设置失败"));
        Tap.tap(settings.findViewById(R.id.screenShotSwitchView));
        awaitRequests(server, "/v1/groups/setting", 3);
        assertEquals("设置失败", toast());
        assertFalse(((com.chat.base.ui.components.SwitchView) settings.findViewById(R.id.screenShotSwitchView)).isChecked());

        GroupQrActivity qr = start(GroupQrActivity.class, group());
        awaitRequests(server, "/v1/groups/qrcode", 1);
        assertTrue(texts(qr).contains(server.url() + "/join_group?group_no=g1"));
        assertTrue(texts(qr).contains("项目群"));
    }
}
