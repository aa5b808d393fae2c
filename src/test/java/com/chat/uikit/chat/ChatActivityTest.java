package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatTestSupport.next;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
import static com.chat.uikit.chat.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.view.ChatInputPanel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    static ChatActivity openChat(String uid) {
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(null, uid, WKChannelType.PERSONAL, 0, true));
        return next(ChatActivity.class);
    }

    /** The microphone: a 440 Hz tone, delivered at the pace it would be spoken. */
    static void microphone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long n;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int samples = size / 2;
                for (int i = 0; i < samples; i++, n++) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * n / 16000.0));
                    data[offset + 2 * i] = (byte) v;
                    data[offset + 2 * i + 1] = (byte) (v >> 8);
                }
                try {
                    Thread.sleep(samples * 1000L / 16000);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
    }

    /** The chat opens through HideEndAction: history shows, the unread count clears, the other's new message
     *  shows live, and typed text goes to the other user; a received bubble stands out from the list, and only received
     *  rows show the avatar. */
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
        Tap.tap(panel.getSendBtn());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好", ((WKTextContent) got.get(0).baseContentMsgModel).content);
        assertEquals("", input.getText().toString());
        assertTrue(texts(chat).contains("你好"));
        View received = ChatItemsTest.find(chat.getWindow().getDecorView(), "在吗"), sent = ChatItemsTest.find(chat.getWindow().getDecorView(), "你好");
        assertTrue(row(received).findViewById(com.chat.base.R.id.avatarView).isShown());
        assertFalse(row(sent).findViewById(com.chat.base.R.id.avatarView).isShown());
        assertTrue(((ColorDrawable) received.getBackground()).getColor() != Color.WHITE);
    }

    /** The message row (chat_item_base_layout) a view of it stands in. */
    private static View row(View view) {
        while (view.getId() != com.chat.base.R.id.viewGroupLayout) view = (View) view.getParent();
        return view;
    }

    /** Voice: the record dialog records while held, send commits a voice message that reaches the other user;
     *  its row plays with the waveform filling and the button back on play at the end. */
    /** A renamed chat: its title follows the channel refresh (through the input panel's refresh handler). */
    @Test
    public void titleFollowsChannelRefresh() {
        signIn("u_rfa", "阿");
        other("u_rfb", "波");
        ChatActivity chat = openChat("u_rfb");
        assertTrue(texts(chat).contains("波"));
        com.xinbida.wukongim.entity.WKChannel renamed = new com.xinbida.wukongim.entity.WKChannel("u_rfb", WKChannelType.PERSONAL);
        renamed.channelName = "波波";
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(renamed);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(chat).contains("波波"));
    }

    @Test
    public void recordSendAndPlayVoice() throws Exception {
        signIn("u_vic", "维克");
        WKIM wen = other("u_wen", "温");
        List<WKMsg> got = new ArrayList<>();
        wen.getMsgManager().addOnNewMsgListener("t", got::addAll);
        microphone();
        ChatActivity chat = openChat("u_wen");
        ChatInputPanel panel = chat.findViewById(com.chat.uikit.R.id.chat_input_panel);

        Tap.tap(panel.getVoiceBtn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        com.chat.uikit.chat.face.voice.RecordFragment dialog = com.chat.uikit.chat.face.voice.VoiceRecordHelper.getInstance().getVoiceDialog();
        assertTrue(dialog.isAdded());
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Tap.tap(dialog.getView().findViewById(com.chat.uikit.AppResources.IdRes.ivBottom));
        shadowOf(Looper.getMainLooper()).idle();

        com.xinbida.wukongim.msgmodel.WKVoiceContent voice = (com.xinbida.wukongim.msgmodel.WKVoiceContent) got.get(0).baseContentMsgModel;
        assertTrue(voice.timeTrad >= 1);
        assertTrue(texts(chat).contains(voice.timeTrad + "\""));
        java.io.File file = new java.io.File(voice.url);
        assertTrue(file.length() > 16000);

        com.chat.uikit.view.CircleProgress play = chat.findViewById(com.chat.uikit.R.id.playBtn);
        com.chat.uikit.view.WaveformView wave = chat.findViewById(com.chat.uikit.R.id.voiceWaveform);
        // Pressed, not tapped: the playback's progress, posted from its thread, is watched task by task below.
        Tap.press(play);
        boolean sawProgress = false;
        long end = System.currentTimeMillis() + 10_000;
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!sawProgress || play.getState() != com.chat.uikit.view.CircleProgress.STATE_PLAY) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (looper.isIdle()) Thread.sleep(5);
            else looper.runOneTask();
            sawProgress |= wave.getProgress() > 0 && play.getState() == com.chat.uikit.view.CircleProgress.STATE_PAUSE;
        }
        assertEquals(0f, wave.getProgress(), 0f);
    }

    /** Voice previewed before it goes: the preview key stops the recording and shows the actions, ✓ sends it as a voice message. */
    @Test
    public void previewedVoiceIsSentWithTheConfirmKey() throws Exception {
        signIn("u_pva", "帕");
        WKIM quin = other("u_pvb", "奎");
        List<WKMsg> got = new ArrayList<>();
        quin.getMsgManager().addOnNewMsgListener("t", got::addAll);
        microphone();
        ChatActivity chat = openChat("u_pvb");
        Tap.tap(((ChatInputPanel) chat.findViewById(com.chat.uikit.R.id.chat_input_panel)).getVoiceBtn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        android.view.View dialog = com.chat.uikit.chat.face.voice.VoiceRecordHelper.getInstance().getVoiceDialog().getView();
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Tap.tap(dialog.findViewById(com.chat.uikit.AppResources.IdRes.ivPreview));
        Tap.tap(dialog.findViewById(com.chat.uikit.AppResources.IdRes.ivConfirm));

        appserver.TestNodes.await(() -> !got.isEmpty());
        assertTrue(got.get(0).baseContentMsgModel instanceof com.xinbida.wukongim.msgmodel.WKVoiceContent);
        assertTrue(((com.xinbida.wukongim.msgmodel.WKVoiceContent) got.get(0).baseContentMsgModel).timeTrad >= 1);
    }

    /** A received voice with no copy on the phone is fetched from the server first, then plays. */
    @Test
    public void receivedVoiceIsFetchedThenPlays() throws Exception {
        appserver.AppServer server = appserver.AppServer.start();
        appserver.TestNodes.use(server);
        try {
            signIn("u_rva", "瑞");
            WKIM sam = other("u_rvb", "萨");
            int data = 16000;
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(data);
            appserver.ModulesRoutes.of(server).files.put("/voice/rv.wav", wav.array());
            com.xinbida.wukongim.msgmodel.WKVoiceContent voice = new com.xinbida.wukongim.msgmodel.WKVoiceContent(null, 1, 44 + data);
            voice.url = "voice/rv.wav";
            sam.getMsgManager().sendMessage(voice, new WKMsgSetting(), "u_rva", WKChannelType.PERSONAL);
            ChatActivity chat = openChat("u_rvb");
            com.chat.uikit.view.WaveformView wave = chat.findViewById(com.chat.uikit.R.id.voiceWaveform);
            // Pressed and watched task by task, as the sent voice is: the waveform fills while it plays.
            Tap.press(chat.findViewById(com.chat.uikit.R.id.playBtn));
            long end = System.currentTimeMillis() + 10_000;
            org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
            while (wave.getProgress() == 0) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                if (looper.isIdle()) Thread.sleep(5);
                else looper.runOneTask();
            }
        } finally {
            server.stop();
            appserver.TestNodes.resetNodeManager();
        }
    }
}
