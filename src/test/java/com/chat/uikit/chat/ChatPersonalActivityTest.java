package com.chat.uikit.chat;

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
        ChatActivity.B(chat, null);
        return next(ChatPersonalActivity.class);
    }

    /** The mute switch is saved at the server and in the channel; when the server refuses, the switch goes back
     *  and its message shows. */
    @Test
    public void switchesSaveOrGoBack() {
        TestNodes.use(server);
        signIn("u_pia", "皮娅");
        other("u_pat", "帕特");
        ChatPersonalActivity settings = openSettings("u_pat");
        SwitchView mute = settings.findViewById(com.chat.uikit.R.id.muteSwitchView);

        mute.performClick();
        TestNodes.await(() -> WKIM.getInstance().getChannelManager().getChannel("u_pat", WKChannelType.PERSONAL).mute == 1);
        assertEquals(1, (int) ChatRoutes.of(server).channelSettings.get("1:u_pat").getInteger("mute"));

        server.route("PUT", "/v1/channel/setting", r -> AppServer.Reply.error(400, "设置失败"));
        SwitchView top = settings.findViewById(com.chat.uikit.R.id.stickSwitchView);
        top.performClick();
        assertTrue(top.isChecked());
        TestNodes.await(() -> !top.isChecked());
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, WKIM.getInstance().getChannelManager().getChannel("u_pat", WKChannelType.PERSONAL).top);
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
        ChatActivity.B(chat, null);
        ChatPersonalActivity settings = next(ChatPersonalActivity.class);

        settings.findViewById(com.chat.uikit.R.id.clearChatMsgLayout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
     *  read receipts; the reminders row opens their screen. */
    @Test
    public void advancedRowsInPersonAndGroupSettings() {
        TestNodes.use(server);
        signIn("u_ara", "阿拉");
        other("u_arb", "阿布");
        ChatPersonalActivity settings = settingsOf("u_arb");
        java.util.List<String> rows = List.of("聊天背景", "消息提醒", "消息回执");
        assertTrue(texts(settings).containsAll(rows));
        appserver.Tap.tap((android.view.View) ChatItemsTest.find(settings.getWindow().getDecorView(), "消息提醒").getParent());
        assertEquals("u_arb", next(com.chat.advanced.ui.MsgRemindActivity.class).getIntent().getStringExtra("channelId"));

        android.content.Intent group = new android.content.Intent(settings, com.chat.uikit.group.GroupDetailActivity.class).putExtra("channelId", "g_ar");
        com.chat.uikit.group.GroupDetailActivity detail = org.robolectric.Robolectric.buildActivity(com.chat.uikit.group.GroupDetailActivity.class, group).setup().get();
        assertTrue(texts(detail).containsAll(rows));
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
}
