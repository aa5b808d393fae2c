package com.chat.uikit.user;

import static com.chat.uikit.setting.SettingsTestSupport.await;
import static com.chat.uikit.setting.SettingsTestSupport.click;
import static com.chat.uikit.setting.SettingsTestSupport.find;
import static com.chat.uikit.setting.SettingsTestSupport.idle;
import static com.chat.uikit.setting.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.jianyu.file.FileDetailActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.setting.SettingsTestSupport;
import com.chat.uikit.user.collection.CollectionDetailActivity;
import com.chat.uikit.user.collection.CollectionEntity;
import com.chat.uikit.user.collection.MyCollectionsActivity;
import com.chat.uikit.view.PixelCopyCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    private SettingsTestSupport s;

    @Before
    public void setUp() {
        s = new SettingsTestSupport();
        add("k1", 1, "{\"type\":1,\"content\":\"晚上开会\"}");
        add("k2", 8, "{\"type\":8,\"fileName\":\"报告.pdf\",\"fileSize\":2048,\"url\":\"file/1.pdf\"}");
        add("k4", 2, "{\"type\":2,\"url\":\"img/1.png\",\"fileSize\":10}");
        add("k3", 4, "{\"type\":4,\"timeTrad\":\"3\",\"url\":\"voice/1.wav\",\"waveform\":\"\"}");
    }

    @After
    public void tearDown() {
        EndpointManager.getInstance().remove("play_video");
        s.close();
    }

    private void add(String key, int type, String payload) {
        JSONObject f = new JSONObject();
        f.put("unique_key", key);
        f.put("type", type);
        f.put("channel_id", "u2");
        f.put("channel_type", 1);
        f.put("author_name", "李四");
        f.put("author_uid", "u2");
        f.put("payload", payload);
        f.put("created_at", "2026-01-01 12:00");
        s.server.settings.favorites(s.me).add(f);
    }

    private CollectionDetailActivity detail(String key) {
        CollectionEntity entity = null;
        for (JSONObject f : s.server.settings.favorites(s.me)) {
            if (key.equals(f.getString("unique_key"))) entity = f.toJavaObject(CollectionEntity.class);
        }
        return s.open(CollectionDetailActivity.class, new Intent(s.app, CollectionDetailActivity.class).putExtra("entity", entity));
    }

    /** Rows of the list of a tab (the one shown when tab is its position). */
    private static int rows(MyCollectionsActivity collections, int tab) {
        androidx.fragment.app.Fragment fragment = collections.getSupportFragmentManager().findFragmentByTag("f" + tab);
        View page = fragment == null ? null : fragment.getView();
        if (page == null || !page.isShown()) return -1;
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(com.chat.uikit.R.id.recyclerView);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void sixTabsListTheFavoritesAndSearchNarrowsThem() {
        UserScreensTest.menu("personal_center", "我的收藏");
        MyCollectionsActivity collections = s.follow(MyCollectionsActivity.class);
        assertEquals(6, collections.wkVBinding.tabLayout.getTabCount());
        await(() -> rows(collections, 0) == 4);
        assertTrue(shows(collections, "晚上开会"));
        collections.wkVBinding.searchEt.setText("开会");
        collections.wkVBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(collections, 0) == 1);
        assertTrue(shows(collections, "晚上开会"));
        assertEquals("开会", s.server.received("/v1/favorites/my").get(s.server.received("/v1/favorites/my").size() - 1).param("keyword"));

        // Recreated, as when the phone turns: the 文本 tab still lists the text alone.
        org.robolectric.android.controller.ActivityController<MyCollectionsActivity> turned =
                org.robolectric.Robolectric.buildActivity(MyCollectionsActivity.class).setup().recreate();
        idle();
        appserver.Tap.tap(turned.get().wkVBinding.tabLayout.getTabAt(1).view);
        idle();
        await(() -> rows(turned.get(), 1) == 1);
        turned.pause().stop().destroy();
    }

    @Test
    public void detailShowsEachTypeAndOpensTheFile() throws Exception {
        CollectionDetailActivity text = detail("k1");
        assertEquals("晚上开会", text.wkVBinding.tvDetail.getText().toString());
        CollectionDetailActivity voice = detail("k3");
        assertEquals("3 S", voice.wkVBinding.voiceTimeTv.getText().toString());
        assertEquals(View.VISIBLE, voice.wkVBinding.llyVoiceDetail.getVisibility());
        CollectionDetailActivity file = detail("k2");
        assertEquals("报告.pdf", file.wkVBinding.tvFileName.getText().toString());
        click(file.wkVBinding.llyFileCollectionDetail);
        FileDetailActivity fileScreen = s.follow(FileDetailActivity.class);
        assertTrue(shows(fileScreen, "报告.pdf"));

        // A copy on the phone goes to the other app through the app's file provider.
        File copy = new File(s.app.getFilesDir(), "报告.pdf");
        new FileOutputStream(copy).close();
        add("k6", 8, "{\"type\":8,\"fileName\":\"报告.pdf\",\"fileSize\":2048,\"url\":\"file/1.pdf\",\"localPath\":\"" + copy + "\"}");
        click(detail("k6").wkVBinding.llyFileCollectionDetail);
        FileDetailActivity local = s.follow(FileDetailActivity.class);
        click(find(local.getWindow().getDecorView(), "用其他应用打开"));
        Intent chooser = org.robolectric.Shadows.shadowOf(local).getNextStartedActivity();
        assertEquals("content", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getScheme());
    }

    /** After a search each tab, reached by its tab key, lists its matching rows; a voice row of its tab plays
     *  from the device copy. */
    @Test
    public void eachTabListsItsMatchesAfterASearchAndVoicePlays() throws Exception {
        File dir = new File(AppConfig.voiceDir + "1/u2/");
        dir.mkdirs();
        int data = 16000 * 2 / 5;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "1.wav"))) {
            out.write(wav.array());
        }
        add("k5", 5, "{\"type\":5,\"url\":\"video/1.mp4\",\"cover\":\"img/2.png\",\"second\":4}");
        for (int type : new int[]{1, 2, 4, 5, 8}) {
            add("other" + type, type, "{\"type\":" + type + ",\"content\":\"别的\",\"url\":\"x/" + type + "\"}");
            s.server.settings.favorites(s.me).get(s.server.settings.favorites(s.me).size() - 1).put("author_name", "王五");
        }
        MyCollectionsActivity collections = s.open(MyCollectionsActivity.class);
        await(() -> rows(collections, 0) == 10);
        collections.wkVBinding.searchEt.setText("李四");
        collections.wkVBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int[] expected = {5, 1, 1, 1, 1, 1};
        for (int tab : new int[]{1, 2, 3, 4, 5, 0}) {
            appserver.Tap.tap(collections.wkVBinding.tabLayout.getTabAt(tab).view);
            idle();
            await(() -> rows(collections, tab) == expected[tab]);
        }
        appserver.Tap.tap(collections.wkVBinding.tabLayout.getTabAt(4).view);
        idle();
        View page = collections.getSupportFragmentManager().findFragmentByTag("f4").requireView();
        click(((androidx.recyclerview.widget.RecyclerView) page.findViewById(com.chat.uikit.R.id.recyclerView)).getChildAt(0));
        CollectionDetailActivity voice = s.follow(CollectionDetailActivity.class);
        click(voice.wkVBinding.playBtn);
        assertTrue(PixelCopyCallback.getInstance().isPlaying());
        await(() -> !PixelCopyCallback.getInstance().isPlaying());
    }

    @Test
    public void imageIsSavedToTheAlbum() {
        CollectionDetailActivity image = detail("k4");
        assertEquals(View.VISIBLE, image.wkVBinding.ivDetail.getVisibility());
        Tap.tap(image.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        idle();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片"));
        assertEquals("已保存到相册", SettingsTestSupport.toast());
    }

    @Test
    public void textIsForwardedThroughTheChatChooser() {
        CollectionDetailActivity text = detail("k1");
        Tap.tap(text.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        idle();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转发"));
        assertTrue(s.started(ChooseChatActivity.class));
    }

    @Test
    public void deleteRemovesTheFavoriteAndTellsTheList() {
        MyCollectionsActivity collections = s.open(MyCollectionsActivity.class);
        CollectionDetailActivity text = detail("k1");
        Tap.tap(text.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightLayout));
        idle();
        View delete = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertNotNull(delete);
        click(delete);
        await(text::isFinishing);
        assertFalse(s.server.settings.favorites(s.me).stream().anyMatch(f -> "k1".equals(f.getString("unique_key"))));
        await(() -> rows(collections, 0) == 3);
    }
}
