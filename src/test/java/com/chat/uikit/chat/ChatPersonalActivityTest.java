package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatTestSupport.known;
import static com.chat.uikit.chat.ChatTestSupport.next;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
import static com.chat.uikit.chat.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.chat.base.ui.components.SwitchView;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import appserver.ChatRoutes;
import appserver.TestNodes;
import appserver.Tap;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatPersonalActivityTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
    }

    private ChatPersonalActivity openSettings(String uid) {
        ChatActivity chat = ChatActivityTest.openChat(uid);
        Tap.tap(chat.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        return next(ChatPersonalActivity.class);
    }

    /** The mute switch is saved at the server and in the channel; when the server refuses, the switch goes back
     *  and its message shows. */
    @Test
    public void switchesSaveOrGoBack() {
        TestNodes.use(server);
        known(server, "u_pia", "皮娅");
        signIn("u_pia", "皮娅");
        other("u_pat", "帕特");
        ChatPersonalActivity settings = openSettings("u_pat");
        SwitchView mute = settings.findViewById(com.chat.uikit.R.id.muteSwitchView);

        Tap.tap(mute);
        TestNodes.await(() -> WKIM.getInstance().getChannelManager().getChannel("u_pat", WKChannelType.PERSONAL).mute == 1);
        assertEquals(1, (int) ChatRoutes.of(server).channelSettings.get("u_pia:1:u_pat").getInteger("mute"));

        server.route("PUT", "/v1/channel/setting", r -> AppServer.Reply.error(400, "设置失败"));
        SwitchView top = settings.findViewById(com.chat.uikit.R.id.stickSwitchView);
        Tap.tap(top);
        assertTrue(top.isChecked());
        TestNodes.await(() -> !top.isChecked());
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, WKIM.getInstance().getChannelManager().getChannel("u_pat", WKChannelType.PERSONAL).top);
    }

    /** What the server keeps for a user stays that user's: two users on this phone in turn load their own stickers
     *  only, collect the same group message (each told 已收藏), and mute or top their own chat with a third. */
    @Test
    public void favoritesChatSettingsAndStickersAreEachUsers() {
        TestNodes.use(server);
        String[] users = {"u_owa", "u_owb"};
        for (String uid : users) known(server, uid, uid);
        known(server, "u_owc", "欧");
        server.contacts.addGroup("g_ow", "欧群", "u_owc", users);
        server.customStickers("u_owa").add(com.alibaba.fastjson.JSON.parseObject("{category:'custom',path:'s/a.png',width:120,height:90}"));
        other("u_owc", "欧").getMsgManager().sendMessage(new WKTextContent("记一下"), new WKMsgSetting(), "g_ow", WKChannelType.GROUP);
        java.util.List<String> loaded = new java.util.ArrayList<>();
        com.chat.base.endpoint.EndpointManager.getInstance().setMethod("sticker_custom_update", o -> loaded.add("custom"));
        for (int i = 0; i < users.length; i++) {
            int done = i + 1;
            signIn(users[i], users[i]);
            com.chat.uikit.chat.sticker.StickerManager.getInstance().init();
            TestNodes.await(() -> loaded.size() == done);
            assertEquals(i == 0 ? 2 : 1, com.chat.uikit.chat.sticker.StickerManager.getInstance().getCustomRef().size());

            TestNodes.await(() -> WKIM.getInstance().getConversationManager().getWithChannel("g_ow", WKChannelType.GROUP) != null);
            com.chat.uikit.chat.manager.HideEndAction.getInstance().startChatActivity(new com.chat.base.endpoint.entity.ChatViewMenu(null, "g_ow", WKChannelType.GROUP, 0, true));
            ShadowToast.reset();
            MessageMenuTest.menu(next(ChatActivity.class), "记一下", "收藏");
            TestNodes.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

            Tap.tap(openSettings("u_owc").findViewById(i == 0 ? com.chat.uikit.R.id.muteSwitchView : com.chat.uikit.R.id.stickSwitchView));
            TestNodes.await(() -> server.received("/v1/channel/setting").size() == done);
        }
        com.chat.base.endpoint.EndpointManager.getInstance().remove("sticker_custom_update");
        com.alibaba.fastjson.JSONObject a = ChatRoutes.of(server).channelSettings.get("u_owa:1:u_owc"), b = ChatRoutes.of(server).channelSettings.get("u_owb:1:u_owc");
        assertTrue(a.getIntValue("mute") == 1 && !a.containsKey("top"));
        assertTrue(b.getIntValue("top") == 1 && !b.containsKey("mute"));
    }

    /** Clear: after the confirm the chat's messages are gone here, the server is told, and the chat screen
     *  shows none when the settings close. */
    @Test
    public void clearMessages() {
        TestNodes.use(server);
        signIn("u_cid", "茜");
        WKIM cal = other("u_cal", "卡尔");
        cal.getMsgManager().sendMessage(new WKTextContent("旧消息"), new WKMsgSetting(), "u_cid", WKChannelType.PERSONAL);
        ChatActivity chat = ChatActivityTest.openChat("u_cal");
        assertEquals(1, chat.getChatAdapter().getData().size());
        Tap.tap(chat.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        ChatPersonalActivity settings = next(ChatPersonalActivity.class);

        Tap.tap(settings.findViewById(com.chat.uikit.R.id.clearChatMsgLayout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestNodes.await(() -> !server.received("/v1/message/offset").isEmpty());
        assertTrue(WKIM.getInstance().getMsgManager().getHistoryMessages("u_cal", WKChannelType.PERSONAL, 0, 10).isEmpty());

        settings.finish();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chat.getChatAdapter().getData().size());
    }
    /** The chat settings as the chat's more key opens them. */
    private static ChatPersonalActivity settingsOf(String uid) {
        android.content.Intent intent = new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ChatPersonalActivity.class);
        return org.robolectric.Robolectric.buildActivity(ChatPersonalActivity.class, intent.putExtra("channelId", uid)).setup().get();
    }

    /** The settings of a person's chat and of a group offer the advanced module's rows: background, reminders,
     *  read receipts, one receipt row each, the person's showing the setting; the reminders row opens their screen. */
    @Test
    public void advancedRowsInPersonAndGroupSettings() {
        TestNodes.use(server);
        signIn("u_ara", "阿拉");
        other("u_arb", "阿布");
        com.xinbida.wukongim.entity.WKChannel arb = WKIM.getInstance().getChannelManager().getChannel("u_arb", WKChannelType.PERSONAL);
        arb.receipt = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(arb);
        ChatPersonalActivity settings = settingsOf("u_arb");
        java.util.List<String> rows = List.of("设置当前聊天背景", "消息提醒", "消息回执");
        assertTrue(texts(settings).containsAll(rows));
        assertEquals(1, java.util.Collections.frequency(texts(settings), "消息回执"));
        android.view.ViewGroup receiptRow = (android.view.ViewGroup) ChatItemsTest.find(settings.getWindow().getDecorView(), "消息回执").getParent();
        assertTrue(((SwitchView) receiptRow.getChildAt(1)).isChecked());
        appserver.Tap.tap((android.view.View) ChatItemsTest.find(settings.getWindow().getDecorView(), "消息提醒").getParent());
        assertEquals("u_arb", next(com.chat.advanced.ui.MsgRemindActivity.class).getIntent().getStringExtra("channelId"));

        android.content.Intent group = new android.content.Intent(settings, com.chat.uikit.group.GroupDetailActivity.class).putExtra("channelId", "g_ar");
        com.chat.uikit.group.GroupDetailActivity detail = org.robolectric.Robolectric.buildActivity(com.chat.uikit.group.GroupDetailActivity.class, group).setup().get();
        assertTrue(texts(detail).containsAll(rows));
        assertEquals(1, java.util.Collections.frequency(texts(detail), "消息回执"));
    }

    /** A background chosen from the chat settings shows when the chat opens; chosen blurred, behind the frosted
     *  layer. */
    @Test
    public void chosenBackgroundShowsInTheChat() throws Exception {
        java.io.File png = new java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "bg.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(9, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.alibaba.fastjson.JSONObject bg = new com.alibaba.fastjson.JSONObject();
        bg.put("cover", png.getPath());
        bg.put("url", png.getPath());
        appserver.ModulesRoutes.of(server).chatBgs.add(bg);
        TestNodes.use(server);
        signIn("u_bga", "贝加");
        other("u_bgb", "贝布");
        ChatPersonalActivity settings = settingsOf("u_bgb");
        texts(settings);
        appserver.Tap.tap((android.view.View) ChatItemsTest.find(settings.getWindow().getDecorView(), "聊天背景").getParent());
        com.chat.advanced.ui.ChatBgListActivity list = next(com.chat.advanced.ui.ChatBgListActivity.class);
        androidx.recyclerview.widget.RecyclerView grid = list.findViewById(com.chat.uikit.R.id.recyclerView);
        TestNodes.await(() -> {
            texts(list);
            return grid.getChildCount() == 1;
        });
        appserver.Tap.tap(grid.getChildAt(0));
        com.chat.advanced.ui.PreviewChatBgActivity preview = org.robolectric.Robolectric.buildActivity(com.chat.advanced.ui.PreviewChatBgActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        texts(preview);
        appserver.Tap.tap(preview.findViewById(com.chat.uikit.R.id.saveTV));

        ChatActivity chat = ChatActivityTest.openChat("u_bgb");
        android.widget.ImageView background = chat.findViewById(com.chat.uikit.R.id.imageView);
        TestNodes.await(() -> background.getDrawable() != null);
        assertEquals(android.view.View.VISIBLE, background.getVisibility());
        assertEquals(android.view.View.GONE, chat.findViewById(com.chat.uikit.R.id.blurView).getVisibility());

        com.chat.advanced.AdvancedModule.setChatBg("u_bgb", WKChannelType.PERSONAL, png.getPath(), true);
        ChatActivity blurred = ChatActivityTest.openChat("u_bgb");
        assertEquals(android.view.View.VISIBLE, blurred.findViewById(com.chat.uikit.R.id.blurView).getVisibility());
    }
    /** Clearing with "同时清空对方" ticked: the messages go for the other user too, at the IM server and on its device. */
    @Test
    public void clearingForBothClearsTheOtherSide() {
        TestNodes.use(server);
        known(server, "u_cfa", "陈");
        signIn("u_cfa", "陈");
        WKIM fan = other("u_cfb", "范");
        fan.getMsgManager().sendMessage(new WKTextContent("旧话"), new WKMsgSetting(), "u_cfa", WKChannelType.PERSONAL);
        ChatPersonalActivity settings = settingsOf("u_cfb");
        texts(settings);
        appserver.Tap.tap(settings.findViewById(com.chat.uikit.R.id.clearChatMsgLayout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        appserver.Tap.tap(ChatItemsTest.find(dialog.getWindow().getDecorView(), "同时清空对方"));
        appserver.Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestNodes.await(() -> fan.getMsgManager().getHistoryMessages("u_cfa", WKChannelType.PERSONAL, 0, 10).isEmpty());
        assertTrue(com.xinbida.wukongim.message.WKConnection.messages("u_cfb", "u_cfa", WKChannelType.PERSONAL).isEmpty());
    }

    /** A report reaches the server with the chat and the reporter. */
    @Test
    public void reportReachesTheServer() {
        TestNodes.use(server);
        known(server, "u_rpa", "饶");
        signIn("u_rpa", "饶");
        other("u_rpb", "任");
        ChatPersonalActivity settings = settingsOf("u_rpb");
        texts(settings);
        appserver.Tap.tap(settings.findViewById(com.chat.uikit.R.id.reportLayout));
        TestNodes.await(() -> ChatRoutes.of(server).reports.size() == 1);
        assertEquals("u_rpb", ChatRoutes.of(server).reports.get(0).getString("channel_id"));
        assertEquals("u_rpa", ChatRoutes.of(server).reports.get(0).getString("reporter"));
    }
    /** Taps the row of the bottom sheet shown last that reads text. */
    private static void sheetRow(String text) {
        appserver.Tap.tap(ChatItemsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The chat settings' find row opens the chat's images (those sent in it, as the IM server holds them) and its
     *  videos; a group's members count opens the search of its members. */
    @Test
    public void imageVideoAndMemberSearchOpenFromTheirRows() {
        TestNodes.use(server);
        known(server, "u_sra", "石");
        signIn("u_sra", "石");
        WKIM shu = other("u_srb", "舒");
        com.xinbida.wukongim.msgmodel.WKImageContent image = new com.xinbida.wukongim.msgmodel.WKImageContent();
        image.url = "/1/u_sra/p.png";
        shu.getMsgManager().sendMessage(image, new WKMsgSetting(), "u_sra", WKChannelType.PERSONAL);
        ChatPersonalActivity settings = settingsOf("u_srb");
        texts(settings);
        appserver.Tap.tap(settings.findViewById(com.chat.uikit.R.id.findContentLayout));
        sheetRow("图片");
        com.chat.advanced.ui.search.ChatImgActivity images = next(com.chat.advanced.ui.search.ChatImgActivity.class);
        TestNodes.await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                images.findViewById(com.chat.uikit.R.id.recyclerView)).getAdapter()).getData().size() == 2);

        appserver.Tap.tap(settings.findViewById(com.chat.uikit.R.id.findContentLayout));
        sheetRow("视频");
        assertEquals("u_srb", next(com.chat.video.SearchChatVideoActivity.class).getIntent().getStringExtra("channelId"));

        server.contacts.addGroup("g_sr", "石群", "u_sra", "u_srb");
        android.content.Intent group = new android.content.Intent(settings, com.chat.uikit.group.GroupDetailActivity.class).putExtra("channelId", "g_sr");
        com.chat.uikit.group.GroupDetailActivity detail = org.robolectric.Robolectric.buildActivity(com.chat.uikit.group.GroupDetailActivity.class, group).setup().get();
        TestNodes.await(() -> texts(detail).contains("全部群成员(2)"));
        appserver.Tap.tap(detail.findViewById(com.chat.uikit.R.id.memberCountTv));
        com.chat.advanced.ui.search.SearchAllMembersActivity members = next(com.chat.advanced.ui.search.SearchAllMembersActivity.class);
        assertEquals("g_sr", members.getIntent().getStringExtra("channelId"));
    }
}
