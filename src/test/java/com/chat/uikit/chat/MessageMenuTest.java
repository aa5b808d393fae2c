package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatActivityTest.openChat;
import static com.chat.uikit.chat.ChatTestSupport.known;
import static com.chat.uikit.chat.ChatTestSupport.next;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
import static com.chat.uikit.chat.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class MessageMenuTest {

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses on the message with text (as a finger: the list sees it first) and picks item of its menu. */
    public static void menu(ChatActivity chat, String text, String item) {
        texts(chat);
        View row = withText(chat.getWindow().getDecorView(), text);
        RecyclerView list = chat.findViewById(com.chat.uikit.R.id.recyclerView);
        View cell = row;
        while (cell.getParent() != list) cell = (View) cell.getParent();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell.getLeft() + 5, cell.getTop() + 5, 0));
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        Tap.tap(withText(popup.getContentView(), item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-press copy puts the text on the clipboard, so does select text (all) and its copy; delete (confirmed) removes the row and the message. */
    @Test
    public void copyAndDelete() {
        signIn("u_mia", "米娅");
        WKIM max = other("u_max", "麦克斯");
        max.getMsgManager().sendMessage(new WKTextContent("请复制"), new WKMsgSetting(), "u_mia", WKChannelType.PERSONAL);
        max.getMsgManager().sendMessage(new WKTextContent("请删除"), new WKMsgSetting(), "u_mia", WKChannelType.PERSONAL);
        ChatActivity chat = openChat("u_max");

        menu(chat, "请复制", "复制");
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请复制", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu(chat, "请复制", "选择文字");
        PopupWindow bar = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", ""));
        Tap.tap(((View) withText(bar.getContentView(), "全选").getParent()));
        Tap.tap(((View) withText(bar.getContentView(), "复制").getParent()));
        assertFalse(bar.isShowing());
        assertEquals("请复制", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu(chat, "请删除", "删除");
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(chat).contains("请删除"));
        assertTrue(texts(chat).contains("请复制"));
        List<WKMsg> left = WKIM.getInstance().getMsgManager().getHistoryMessages("u_max", WKChannelType.PERSONAL, 0, 10);
        assertEquals(1, left.size());
        assertEquals("请复制", WKIM.getInstance().getConversationManager().getWithChannel("u_max", WKChannelType.PERSONAL)
                .getWkMsg().baseContentMsgModel.getDisplayContent());
    }

    /** Once a text selection closes, a long press on that message opens the message menu again. */
    @Test
    public void menuAfterSelectText() {
        signIn("u_sel", "塞");
        WKIM sem = other("u_sem", "森");
        sem.getMsgManager().sendMessage(new WKTextContent("选我"), new WKMsgSetting(), "u_sel", WKChannelType.PERSONAL);
        ChatActivity chat = openChat("u_sem");

        menu(chat, "选我", "选择文字");
        PopupWindow bar = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        Tap.tap((View) withText(bar.getContentView(), "复制").getParent());
        assertFalse(bar.isShowing());

        menu(chat, "选我", "删除");
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(chat).contains("选我"));
    }

    /** Forward: the chosen conversation (in ChooseChatActivity) gets the message; nothing chosen, nothing sent. */
    @Test
    public void forwardToAnotherChat() {
        signIn("u_fay", "菲");
        WKIM gus = other("u_gus", "格斯"), hal = other("u_hal", "哈尔");
        hal.getMsgManager().sendMessage(new WKTextContent("在"), new WKMsgSetting(), "u_fay", WKChannelType.PERSONAL);
        gus.getMsgManager().sendMessage(new WKTextContent("转给哈尔"), new WKMsgSetting(), "u_fay", WKChannelType.PERSONAL);
        List<WKMsg> halGot = new ArrayList<>();
        hal.getMsgManager().addOnNewMsgListener("t", halGot::addAll);
        ChatActivity chat = openChat("u_gus");

        menu(chat, "转给哈尔", "转发");
        ChooseChatActivity choose = next(ChooseChatActivity.class);
        assertTrue(texts(choose).contains("哈尔"));
        Tap.tap(choose.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightBtn));
        assertFalse(choose.isFinishing());
        com.chat.uikit.contacts.ContactsTestSupport.clickRowWithText(choose, "哈尔");
        Tap.tap(choose.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightBtn));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(choose.isFinishing());
        assertEquals("转给哈尔", ((WKTextContent) halGot.get(0).baseContentMsgModel).content);
    }

    /** 多选: two ticked messages go, through the forward key and the chooser, to the chosen chat as one record that
     *  opens with both; the ticks clear. */
    @Test
    public void mergedForward() {
        signIn("u_mua", "穆");
        WKIM nia = other("u_nia", "妮雅"), oto = other("u_oto", "奥托");
        oto.getMsgManager().sendMessage(new WKTextContent("在"), new WKMsgSetting(), "u_mua", WKChannelType.PERSONAL);
        nia.getMsgManager().sendMessage(new WKTextContent("第一条"), new WKMsgSetting(), "u_mua", WKChannelType.PERSONAL);
        nia.getMsgManager().sendMessage(new WKTextContent("第二条"), new WKMsgSetting(), "u_mua", WKChannelType.PERSONAL);
        List<WKMsg> otoGot = new ArrayList<>();
        oto.getMsgManager().addOnNewMsgListener("t", otoGot::addAll);
        ChatActivity chat = openChat("u_nia");

        menu(chat, "第一条", "多选");
        for (String text : new String[]{"第一条", "第二条"}) {
            View cell = withText(chat.getWindow().getDecorView(), text);
            while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
            Tap.tap(cell.findViewById(com.chat.base.R.id.checkBox));
        }
        Tap.tap(withText(chat.findViewById(com.chat.uikit.R.id.chat_input_panel), "转发"));
        ChooseChatActivity choose = next(ChooseChatActivity.class);
        com.chat.uikit.contacts.ContactsTestSupport.clickRowWithText(choose, "奥托");
        Tap.tap(choose.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightBtn));

        assertEquals(1, otoGot.size());
        WKMultiForwardContent record = (WKMultiForwardContent) otoGot.get(0).baseContentMsgModel;
        assertEquals(2, record.msgList.size());
        assertEquals("第一条", ((WKTextContent) record.msgList.get(0).baseContentMsgModel).content);
        assertEquals("第二条", ((WKTextContent) record.msgList.get(1).baseContentMsgModel).content);
        assertFalse(texts(chat).contains("转发"));
        assertFalse(chat.findViewById(com.chat.base.R.id.checkBox).isShown());

        ChatActivity withOto = openChat("u_oto");
        Tap.tap(withOto.findViewById(com.chat.uikit.R.id.contentLayout));
        List<String> shown = texts(next(ChatMultiForwardDetailActivity.class));
        assertTrue(shown.contains("第一条") && shown.contains("第二条"));
    }

    /** Collect: the message goes to the server's favourites; collecting it twice shows the server's refusal. */
    @Test
    public void collect() {
        appserver.AppServer server = appserver.AppServer.start();
        try {
            appserver.TestNodes.use(server);
            known(server, "u_cla", "克拉");
            signIn("u_cla", "克拉");
            WKIM clb = other("u_clb", "克布");
            clb.getMsgManager().sendMessage(new WKTextContent("值得收藏"), new WKMsgSetting(), "u_cla", WKChannelType.PERSONAL);
            ChatActivity chat = openChat("u_clb");

            menu(chat, "值得收藏", "收藏");
            appserver.TestNodes.await(() -> appserver.ChatRoutes.favorites(server, "u_cla").size() == 1);
            com.alibaba.fastjson.JSONObject favorite = appserver.ChatRoutes.favorites(server, "u_cla").get(0);
            assertEquals("u_clb", favorite.getString("channel_id"));
            assertEquals("u_clb", favorite.getString("author_uid"));
            assertTrue(favorite.getString("payload").contains("值得收藏"));
            appserver.TestNodes.await(() -> "已收藏".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

            org.robolectric.shadows.ShadowToast.reset();
            menu(chat, "值得收藏", "收藏");
            appserver.TestNodes.await(() -> server.received("/v1/favorites").size() == 2 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
            assertEquals(1, appserver.ChatRoutes.favorites(server, "u_cla").size());
        } finally {
            server.stop();
            appserver.TestNodes.resetNodeManager();
        }
    }

    /** A message the user sent with read receipts on has the read-receipt entry in its menu: it opens who read it. */
    @Test
    public void readReceiptEntryOfASentMessage() {
        signIn("u_rea", "瑞");
        other("u_reb", "瑞布");
        com.xinbida.wukongim.entity.WKChannel channel = WKIM.getInstance().getChannelManager().getChannel("u_reb", WKChannelType.PERSONAL);
        channel.receipt = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        ChatActivity chat = openChat("u_reb");
        com.chat.uikit.view.ChatInputPanel panel = chat.findViewById(com.chat.uikit.R.id.chat_input_panel);
        panel.getEditText().setText("读了吗");
        appserver.Tap.tap(panel.getSendBtn());

        menu(chat, "读了吗", "已读回执");
        android.content.Intent detail = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(com.chat.advanced.ui.ReadMsgMembersActivity.class.getName(), detail.getComponent().getClassName());
        WKMsg sent = WKIM.getInstance().getMsgManager().getHistoryMessages("u_reb", WKChannelType.PERSONAL, 0, 10).get(0);
        assertEquals(sent.messageID, detail.getStringExtra("message_id"));
    }
}
