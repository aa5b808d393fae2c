package com.chat.uikit.chat;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.emoji.EmojiFragment;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.chat.sticker.CustomStickerFragment;
import com.chat.uikit.chat.sticker.StickerFragment;
import com.chat.uikit.chat.sticker.StickerManager;
import com.chat.uikit.setting.ChangeAccountActivity;
import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.view.ChatInputPanel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKCustomStickerContent;
import com.xinbida.wukongim.msgmodel.WKStickerContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.TestNodes;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class StickerChatTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
    }

    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shows page of the keyboard and taps the first item of its list (the second for the custom page, whose
     *  first item opens the manager). */
    private static void tapOnPage(ChatActivity chat, ViewPager2 pager, int page, Class<? extends Fragment> type, int item) {
        pager.setCurrentItem(page, false);
        texts(chat);
        shadowOf(Looper.getMainLooper()).idle();
        texts(chat);
        Fragment fragment = null;
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) fragment = f;
        RecyclerView list = (RecyclerView) find(fragment.requireView(), RecyclerView.class);
        TestNodes.await(() -> {
            texts(chat);
            return list.getChildCount() > item;
        });
        Tap.tap(list.getChildAt(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The emoji key opens the keyboard: an emoji goes into the text and is sent with it, a store sticker
     *  and one of the user's own stickers are sent as stickers; the other user gets all three. */
    @Test
    public void sendEmojiStickerAndCustomSticker() {
        server.stickerStore.put("cat", JSON.parseObject("{category:'cat',cove_bin:'s/cat/0.png',title:'小猫',"
                + "stickers:[{category:'cat',path:'s/cat/1.png'}]}"));
        server.addedStickers("u_sia").add("cat");
        server.customStickers("u_sia").add(JSON.parseObject("{category:'custom',path:'s/me.png',width:120,height:90}"));
        TestNodes.use(server);
        known(server, "u_sia", "夏");
        signIn("u_sia", "夏");
        WKIM tom = other("u_tom", "汤姆");
        List<WKMsg> got = new ArrayList<>();
        tom.getMsgManager().addOnNewMsgListener("t", got::addAll);
        List<String> loaded = new ArrayList<>();
        EndpointManager.getInstance().setMethod("sticker_custom_manager_update", o -> loaded.add("custom"));
        StickerManager.getInstance().init();
        TestNodes.await(() -> !loaded.isEmpty() && StickerManager.getInstance().getTitleListRef() != null);

        ChatActivity chat = openChat("u_tom");
        ChatInputPanel panel = chat.findViewById(com.chat.uikit.R.id.chat_input_panel);
        Tap.tap(panel.getStickerBtn());
        ViewPager2 pager = (ViewPager2) find(panel.getPanelLayout(), ViewPager2.class);
        texts(chat);
        TestNodes.await(() -> pager.getAdapter().getItemCount() == 3);

        tapOnPage(chat, pager, 0, EmojiFragment.class, 0);
        String emoji = panel.getEditText().getText().toString();
        assertEquals(1, emoji.codePointCount(0, emoji.length()));
        Tap.tap(panel.getSendBtn());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(emoji, ((WKTextContent) got.get(0).baseContentMsgModel).content);

        tapOnPage(chat, pager, 2, StickerFragment.class, 0);
        WKStickerContent sticker = (WKStickerContent) got.get(1).baseContentMsgModel;
        assertEquals("cat", sticker.category);
        assertEquals("s/cat/1.png", sticker.url);

        tapOnPage(chat, pager, 1, CustomStickerFragment.class, 1);
        WKCustomStickerContent custom = (WKCustomStickerContent) got.get(2).baseContentMsgModel;
        assertEquals("s/me.png", custom.url);
        assertEquals(90, custom.height);
        EndpointManager.getInstance().remove("sticker_custom_manager_update");
    }
    /** 安 logs out (设置 → 退出登录) and 凯特 signs in on the same phone: her sticker keyboard holds her own sticker and
     *  the store category she added, none of 安's. 凯特 then switches back to 安 (设置 → 切换账号): 安's own again. */
    @Test
    public void theNextUserOnThePhoneHasHerOwnStickers() {
        String[][] users = {{"u_an", "安", "cat"}, {"u_kt", "凯特", "dog"}};
        for (String[] u : users) {
            server.stickerStore.put(u[2], JSON.parseObject("{category:'" + u[2] + "',cove_bin:'s/" + u[2] + "/0.png',title:'" + u[2]
                    + "',stickers:[{category:'" + u[2] + "',path:'s/" + u[2] + "/1.png'}]}"));
            server.addedStickers(u[0]).add(u[2]);
            server.customStickers(u[0]).add(JSON.parseObject("{category:'custom',path:'s/" + u[0] + ".png',width:120,height:90}"));
            known(server, u[0], u[1]);
        }
        TestNodes.use(server);
        signIn("u_an", "安");
        LoginHistoryManager.getInstance().saveToHistory(UserConfigManager.getInstance().getUserInfo());
        List<String> loaded = new ArrayList<>();
        EndpointManager.getInstance().setMethod("sticker_category_updated", o -> loaded.add("categories"));
        EndpointManager.getInstance().setMethod("sticker_custom_manager_update", o -> loaded.add("custom"));
        StickerManager.getInstance().init();
        TestNodes.await(() -> loaded.size() == 2);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Tap.tap(settings.findViewById(com.chat.uikit.R.id.loginOutTv));
        Tap.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));

        signIn("u_kt", "凯特");
        WKIM tom = other("u_tom", "汤姆");
        List<WKMsg> got = new ArrayList<>();
        tom.getMsgManager().addOnNewMsgListener("t", got::addAll);
        sendsStickers(got, "s/u_kt.png", "dog");

        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        Tap.tap(settings.findViewById(com.chat.uikit.R.id.changeAccountTV));
        RecyclerView accounts = next(ChangeAccountActivity.class).findViewById(com.chat.uikit.R.id.recyclerRecordView);
        Tap.tap(accounts.findViewHolderForAdapterPosition(0).itemView);
        signIn("u_an", "安"); // the app started over
        got.clear();
        sendsStickers(got, "s/u_an.png", "cat");
        EndpointManager.getInstance().remove("sticker_custom_manager_update");
    }

    /** In a chat opened with 汤姆, the first custom sticker and the first of the store category are sent. */
    private static void sendsStickers(List<WKMsg> got, String custom, String category) {
        ChatActivity chat = openChat("u_tom");
        TestNodes.await(() -> StickerManager.getInstance().getTitleListRef() != null && StickerManager.getInstance().getCustomRef().size() == 2);
        ChatInputPanel panel = chat.findViewById(com.chat.uikit.R.id.chat_input_panel);
        Tap.tap(panel.getStickerBtn());
        ViewPager2 pager = (ViewPager2) find(panel.getPanelLayout(), ViewPager2.class);
        tapOnPage(chat, pager, 1, CustomStickerFragment.class, 1);
        tapOnPage(chat, pager, 2, StickerFragment.class, 0);
        assertEquals(custom, ((WKCustomStickerContent) got.get(0).baseContentMsgModel).url);
        assertEquals(category, ((WKStickerContent) got.get(1).baseContentMsgModel).category);
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    /** A sticker added from the album is uploaded first: the server keeps the uploaded path and the image's size,
     *  so the user's other device, loading its stickers, gets one whose image it loads from the server. */
    @Test
    public void customStickerAddedIsUploaded() throws Exception {
        TestNodes.use(server);
        known(server, "u_csa", "茜");
        signIn("u_csa", "茜");
        java.io.File png = new java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "mine.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(5, 7, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> loaded = new ArrayList<>();
        EndpointManager.getInstance().setMethod("sticker_custom_update", o -> loaded.add("custom"));
        StickerManager.getInstance().init();
        TestNodes.await(() -> loaded.size() == 1);
        com.chat.uikit.chat.sticker.CustomStickerManagerActivity manager =
                org.robolectric.Robolectric.buildActivity(com.chat.uikit.chat.sticker.CustomStickerManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(com.chat.uikit.R.id.rcyStickerCustom);
        texts(manager);
        appserver.Tap.tap(list.getChildAt(0));
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(manager);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        TestNodes.await(() -> server.customStickers("u_csa").size() == 1);
        com.alibaba.fastjson.JSONObject added = server.customStickers("u_csa").get(0);
        assertEquals(5, added.getIntValue("width"));
        assertEquals(7, added.getIntValue("height"));
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(png.toPath()),
                appserver.ModulesRoutes.of(server).files.get(added.getString("path")));

        // The list loads again from the server, as the user's other devices load it, and its item asks the server for the image.
        TestNodes.await(() -> loaded.size() == 2);
        com.chat.uikit.chat.sticker.entity.StickerItem mine = StickerManager.getInstance().getCustomRef().get(1);
        assertEquals(added.getString("path"), mine.path);
        assertEquals(7, mine.height);
        TestNodes.await(() -> {
            texts(manager);
            return !server.received("/v1/file/preview" + mine.path).isEmpty();
        });
        EndpointManager.getInstance().remove("sticker_custom_update");
    }
}
