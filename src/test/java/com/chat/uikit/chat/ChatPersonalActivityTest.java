package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatTestSupport.next;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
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
        signIn("u_pia", "皮娅");
        other("u_pat", "帕特");
        ChatPersonalActivity settings = openSettings("u_pat");
        SwitchView mute = settings.findViewById(com.chat.uikit.R.id.muteSwitchView);

        Tap.tap(mute);
        TestNodes.await(() -> WKIM.getInstance().getChannelManager().getChannel("u_pat", WKChannelType.PERSONAL).mute == 1);
        assertEquals(1, (int) ChatRoutes.of(server).channelSettings.get("1:u_pat").getInteger("mute"));

        server.route("PUT", "/v1/channel/setting", r -> AppServer.Reply.error(400, "设置失败"));
        SwitchView top = settings.findViewById(com.chat.uikit.R.id.stickSwitchView);
        Tap.tap(top);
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
}
