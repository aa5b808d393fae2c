package com.chat.uikit.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.chat.uikit.chat.msgmodel.ScreenShotContent;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.entity.WKSyncChat;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.message.WKConnection;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Two users' IM clients in one JVM, as the chat screens use them. */
@RunWith(RobolectricTestRunner.class)
public class ImMessagingTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private WKIM client(WKIM im, String uid) {
        im.init(context, uid, "token-" + uid);
        im.getConnectionManager().connection();
        return im;
    }

    @Test
    public void sentTextLandsInBothConversationListsAndListeners() {
        WKIM a = client(WKIM.getInstance(), "alice"), b = client(new WKIM(), "bob");
        List<WKMsg> sent = new ArrayList<>(), received = new ArrayList<>();
        a.getMsgManager().addOnSendMsgCallback("t", sent::add);
        b.getMsgManager().addOnNewMsgListener("t", received::addAll);

        WKIM.getInstance().getMsgManager().sendMessage(new WKTextContent("你好"), new WKMsgSetting(), "bob", WKChannelType.PERSONAL);

        assertEquals(1, sent.size());
        assertEquals(1, received.size());
        WKMsg in = received.get(0);
        assertEquals("alice", in.fromUID);
        assertEquals("你好", ((WKTextContent) in.baseContentMsgModel).content);
        assertEquals(sent.get(0).messageID, in.messageID);
        assertEquals(in, b.getMsgManager().getWithMessageID(in.messageID));
        WKUIConversationMsg outConv = a.getConversationManager().getAll().get(0), inConv = b.getConversationManager().getAll().get(0);
        assertEquals("bob", outConv.channelID);
        assertEquals(0, outConv.unreadCount);
        assertEquals("alice", inConv.channelID);
        assertEquals(1, inConv.unreadCount);
        assertEquals("你好", inConv.getWkMsg().baseContentMsgModel.getDisplayContent());
    }

    @Test
    public void messageForOfflineUserComesWithTheSyncOnConnect() throws Exception {
        client(new WKIM(), "carol").getMsgManager().sendMessage(new WKTextContent("在吗"), null, "dave", WKChannelType.PERSONAL);
        WKIM dave = new WKIM();
        dave.init(context, "dave", "t");
        List<WKSyncChat> syncs = new ArrayList<>();
        dave.getConversationManager().setSyncConversationListener(syncs::add);
        dave.getConnectionManager().connection();
        for (int i = 0; i < 200 && syncs.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, syncs.get(0).msgs.size());
        assertEquals("carol", dave.getConversationManager().getAll().get(0).channelID);
        assertEquals("在吗", dave.getConversationManager().getAll().get(0).getWkMsg().baseContentMsgModel.getDisplayContent());
    }

    @Test
    public void commandReachesOnlyItsUsersListeners() throws Exception {
        WKIM erin = client(new WKIM(), "erin"), frank = client(new WKIM(), "frank");
        List<WKCMD> erinGot = new ArrayList<>(), frankGot = new ArrayList<>();
        erin.getCmdManager().addCmdListener("call", erinGot::add);
        frank.getCmdManager().addCmdListener("call", frankGot::add);

        assertTrue(WKConnection.sendCmd("frank", new WKCMD("room.invoke.cancel", new JSONObject().put("room", "r1"))));

        assertEquals("room.invoke.cancel", frankGot.get(0).cmdKey);
        assertEquals("r1", frankGot.get(0).paramJsonObject.getString("room"));
        assertTrue(erinGot.isEmpty());
        assertFalse(WKConnection.sendCmd("nobody", new WKCMD("x", null)));
    }

    @Test
    public void registeredContentRoundTripsByType() {
        WKIM gina = client(new WKIM(), "gina"), hank = client(new WKIM(), "hank");
        gina.getMsgManager().registerContentMsg(ScreenShotContent.class);
        List<WKMsg> received = new ArrayList<>();
        hank.getMsgManager().addOnNewMsgListener("t", received::addAll);
        ScreenShotContent shot = new ScreenShotContent();
        shot.from_uid = "gina";
        shot.from_name = "吉娜";

        gina.getMsgManager().sendMessage(shot, null, "hank", WKChannelType.PERSONAL);

        ScreenShotContent got = (ScreenShotContent) received.get(0).baseContentMsgModel;
        assertEquals(1014, got.type);
        assertEquals("gina", got.from_uid);
        assertEquals("吉娜在聊天中截屏了", got.getDisplayContent());
        assertTrue(hank.getMsgManager().getMsgContentModel(received.get(0).content) instanceof ScreenShotContent);
        assertNull(hank.getMsgManager().getMsgContentModel("{\"type\":424242}"));
    }
}
