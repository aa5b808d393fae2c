package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatActivityTest.microphone;
import static com.chat.uikit.chat.ChatActivityTest.openChat;
import static com.chat.uikit.chat.ChatTestSupport.known;
import static com.chat.uikit.chat.ChatTestSupport.next;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
import static com.chat.uikit.chat.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.sticker.StickerFragment;
import com.chat.uikit.chat.sticker.StickerManager;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.view.ChatInputPanel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.TestNodes;
import appserver.Tap;

/** The whole way: user A writes to B from the chat screen, B sees it in the conversation list and the chat, and
 *  forwards a message to a third user. */
@RunWith(RobolectricTestRunner.class)
public class ChatJourneyTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        ShadowAudioRecord.clearSource();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findType(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void named(String uid, String name) {
        WKChannel channel = new WKChannel(uid, WKChannelType.PERSONAL);
        channel.channelName = name;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }

    @Test
    public void aWritesBReadsAndForwards() throws Exception {
        server.stickerStore.put("cat", JSON.parseObject("{category:'cat',cove_bin:'s/cat/0.png',title:'小猫',stickers:[{category:'cat',path:'s/cat/1.png'}]}"));
        server.addedStickers("u_ja").add("cat");
        TestNodes.use(server);

        // A, the app's user, writes to B (offline): a text, a sticker, a voice message.
        known(server, "u_ja", "阿");
        signIn("u_ja", "阿");
        named("u_jb", "贝");
        List<String> loaded = new ArrayList<>();
        EndpointManager.getInstance().setMethod("sticker_category_updated", o -> loaded.add("c"));
        StickerManager.getInstance().init();
        TestNodes.await(() -> !loaded.isEmpty());
        ChatActivity chatA = openChat("u_jb");
        ChatInputPanel panel = chatA.findViewById(com.chat.uikit.R.id.chat_input_panel);
        panel.getEditText().setText("明天见");
        Tap.tap(panel.getSendBtn());

        Tap.tap(panel.getStickerBtn());
        ViewPager2 pager = (ViewPager2) findType(panel.getPanelLayout(), ViewPager2.class);
        texts(chatA);
        TestNodes.await(() -> {
            texts(chatA);
            return pager.getAdapter().getItemCount() == 3;
        });
        pager.setCurrentItem(2, false);
        texts(chatA);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = chatA.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StickerFragment).findFirst().get();
        RecyclerView stickers = (RecyclerView) findType(page.requireView(), RecyclerView.class);
        TestNodes.await(() -> {
            texts(chatA);
            return stickers.getChildCount() > 0;
        });
        Tap.tap(stickers.getChildAt(0));

        microphone();
        Tap.tap(panel.getVoiceBtn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Tap.tap(com.chat.uikit.chat.face.voice.VoiceRecordHelper.getInstance().getVoiceDialog().getView().findViewById(com.chat.uikit.AppResources.IdRes.ivBottom));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, chatA.getChatAdapter().getData().size());
        chatA.finish();

        // B signs in on this device: the three wait at the server and come with the sync.
        signIn("u_jb", "贝");
        named("u_ja", "阿");
        TestNodes.await(() -> WKIM.getInstance().getConversationManager().getWithChannel("u_ja", WKChannelType.PERSONAL) != null);
        WKIM carl = other("u_jc", "思");
        carl.getMsgManager().sendMessage(new WKTextContent("在吗"), new WKMsgSetting(), "u_jb", WKChannelType.PERSONAL);
        List<WKMsg> carlGot = new ArrayList<>();
        carl.getMsgManager().addOnNewMsgListener("t", carlGot::addAll);

        TabActivity tabs = Robolectric.buildActivity(TabActivity.class).setup().get();
        View list = tabs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatFragment).findFirst().get().getView();
        TestNodes.await(() -> find(list, "[语音]") != null && find(list, "在吗") != null);
        assertEquals(3, WKIM.getInstance().getConversationManager().getWithChannel("u_ja", WKChannelType.PERSONAL).unreadCount);

        View row = find(list, "[语音]");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View other = new View(tabs);
        other.setId(View.generateViewId());
        SingleClickUtil.determineTriggerSingleClick(other, v -> {
        });
        Tap.tap(row);
        ChatActivity chatB = next(ChatActivity.class);
        List<String> shown = texts(chatB);
        assertTrue(shown.contains("阿"));
        assertTrue(shown.contains("明天见"));
        List<Integer> types = new ArrayList<>();
        for (com.chat.base.msgitem.ChatMsgItemEntity e : chatB.getChatAdapter().getData()) types.add(e.wkMsg.type);
        assertEquals(List.of(1, 12, 4), types);
        assertEquals(0, WKIM.getInstance().getConversationManager().getWithChannel("u_ja", WKChannelType.PERSONAL).unreadCount);

        MessageMenuTest.menu(chatB, "明天见", "转发");
        ChooseChatActivity choose = next(ChooseChatActivity.class);
        View carlRow = find(choose.getWindow().getDecorView(), "思");
        while (!(carlRow.getParent() instanceof RecyclerView)) carlRow = (View) carlRow.getParent();
        Tap.tap(carlRow);
        Tap.tap(choose.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightBtn));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("明天见", ((WKTextContent) carlGot.get(0).baseContentMsgModel).content);
        EndpointManager.getInstance().remove("sticker_category_updated");
    }
}
