package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatTestSupport.next;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
import static com.chat.uikit.chat.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.view.ChatInputPanel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The chat opens through HideEndAction: history shows, the unread count clears, the other's new message
     *  shows live, and typed text goes to the other user. */
    @Test
    public void openChatShowsHistoryLiveMessagesAndSends() {
        WKIM me = signIn("u_ann", "安");
        WKIM bob = other("u_bob", "鲍勃");
        bob.getMsgManager().sendMessage(new WKTextContent("早上好"), new WKMsgSetting(), "u_ann", WKChannelType.PERSONAL);
        assertEquals(1, me.getConversationManager().getWithChannel("u_bob", WKChannelType.PERSONAL).unreadCount);

        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(null, "u_bob", WKChannelType.PERSONAL, 0, true));
        ChatActivity chat = next(ChatActivity.class);

        assertTrue(texts(chat).contains("鲍勃"));
        assertTrue(texts(chat).contains("早上好"));
        assertEquals(0, me.getConversationManager().getWithChannel("u_bob", WKChannelType.PERSONAL).unreadCount);

        bob.getMsgManager().sendMessage(new WKTextContent("在吗"), new WKMsgSetting(), "u_ann", WKChannelType.PERSONAL);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(chat).contains("在吗"));

        List<WKMsg> got = new ArrayList<>();
        bob.getMsgManager().addOnNewMsgListener("t", got::addAll);
        ChatInputPanel panel = chat.findViewById(com.chat.uikit.R.id.chat_input_panel);
        EditText input = panel.getEditText();
        input.setText("你好");
        panel.getSendBtn().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好", ((WKTextContent) got.get(0).baseContentMsgModel).content);
        assertEquals("", input.getText().toString());
        assertTrue(texts(chat).contains("你好"));
    }
}
