package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatActivityTest.openChat;
import static com.chat.uikit.chat.ChatItemsTest.find;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
import static com.chat.uikit.chat.ChatTestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.EndpointEntity;
import com.chat.uikit.view.ChatInputPanel;
import com.chat.uikit.view.ChatMorePanel;
import com.chat.vallelia.video.camera.CameraActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.message.WKConnection;
import com.xinbida.wukongim.msgmodel.WKImageContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.Tap;
import appserver.TestNodes;

/** The chat input's function panel: its functions, in pages with a mark a page. */
@RunWith(RobolectricTestRunner.class)
public class FunctionPanelTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
    }

    /** Opens the panel with the more key and taps the function named name. */
    public static void function(ChatActivity chat, String name) {
        ChatInputPanel input = chat.findViewById(com.chat.uikit.R.id.chat_input_panel);
        texts(chat);
        Tap.tap(input.getMoreBtn());
        texts(chat);
        Tap.tap((View) find(chat.findViewById(com.chat.uikit.R.id.more_panel), name).getParent());
    }

    /** A picture from the album and a photo from the camera are uploaded and reach the other user as image messages:
     *  signing in, he sees both in his chat, loaded from the server. */
    @Test
    public void picturesFromAlbumAndCamera() throws Exception {
        TestNodes.use(server);
        signIn("u_fpa", "芳");
        other("u_fpb", "鹏").getConnectionManager().disconnect();
        File png = new File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatActivity chat = openChat("u_fpb");
        ShadowActivity shadow = shadowOf(chat);

        function(chat, "相册");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TestNodes.await(() -> WKConnection.messages("u_fpa", "u_fpb", WKChannelType.PERSONAL).size() == 1);

        function(chat, "拍摄");
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        CameraActivity taking = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        texts(taking);
        Tap.tap(find(taking.findViewById(com.chat.vallelia.video.R.id.flowCamera), "拍照"));
        shadow.receiveResult(camera, shadowOf(taking).getResultCode(), shadowOf(taking).getResultIntent());
        TestNodes.await(() -> WKConnection.messages("u_fpa", "u_fpb", WKChannelType.PERSONAL).size() == 2);
        assertEquals(2, chat.getChatAdapter().getData().size());

        signIn("u_fpb", "鹏");
        TestNodes.await(() -> WKIM.getInstance().getMsgManager().getHistoryMessages("u_fpa", WKChannelType.PERSONAL, 0, 10).size() == 2);
        List<WKMsg> got = WKIM.getInstance().getMsgManager().getHistoryMessages("u_fpa", WKChannelType.PERSONAL, 0, 10);
        WKImageContent picture = (WKImageContent) got.get(0).baseContentMsgModel;
        assertEquals(6, picture.width);
        assertEquals(4, picture.height);
        assertTrue(picture.url.startsWith("/1/u_fpb/"));
        assertArrayEquals(Files.readAllBytes(png.toPath()), ModulesRoutes.of(server).files.get(picture.url));
        WKImageContent photo = (WKImageContent) got.get(1).baseContentMsgModel;
        assertEquals(2, got.get(1).type);
        assertTrue(ModulesRoutes.of(server).files.get(photo.url).length > 0);
        ChatActivity his = openChat("u_fpa");
        RecyclerView items = his.findViewById(com.chat.uikit.R.id.recyclerView);
        TestNodes.await(() -> {
            texts(his);
            return items.getChildCount() == 2 && ((android.widget.ImageView) items.getChildAt(0).findViewById(com.chat.uikit.R.id.imageView)).getDrawable() != null
                    && ((android.widget.ImageView) items.getChildAt(1).findViewById(com.chat.uikit.R.id.imageView)).getDrawable() != null;
        });
        assertEquals(1, server.received("/v1/file/preview" + picture.url).size());
        assertEquals(1, server.received("/v1/file/preview" + photo.url).size());
    }

    /** A video taken with the camera is uploaded and reaches the other user as a video message of its size. */
    @Test
    public void videoFromCamera() {
        TestNodes.use(server);
        signIn("u_fve", "范");
        WKIM fei = other("u_fvf", "费");
        List<WKMsg> got = new ArrayList<>();
        fei.getMsgManager().addOnNewMsgListener("t", got::addAll);
        ChatActivity chat = openChat("u_fvf");
        ShadowActivity shadow = shadowOf(chat);

        function(chat, "拍摄");
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        CameraActivity taking = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        find(taking.findViewById(com.chat.vallelia.video.R.id.flowCamera), "拍照").performLongClick();
        Intent taken = shadowOf(taking).getResultIntent();
        shadow.receiveResult(camera, shadowOf(taking).getResultCode(), taken);
        TestNodes.await(() -> got.size() == 1);
        com.xinbida.wukongim.msgmodel.WKVideoContent video = (com.xinbida.wukongim.msgmodel.WKVideoContent) got.get(0).baseContentMsgModel;
        assertEquals(taken.getLongExtra("size", 0), video.size);
        assertEquals(video.size, ModulesRoutes.of(server).files.get(video.url).length);
    }

    /** With more functions than a page holds, a swipe shows the next page and moves the mark to it. */
    @Test
    public void pagesAndMarksFollowASwipe() {
        signIn("u_fpc", "曹");
        other("u_fpd", "邓");
        for (int i = 1; i <= 6; i++) {
            String name = "功能" + i;
            EndpointManager.getInstance().setMethod("test_function_" + i, ChatMorePanel.FUNCTIONS, o -> new EndpointEntity(0, name, null));
        }
        try {
            ChatActivity chat = openChat("u_fpd");
            ChatInputPanel input = chat.findViewById(com.chat.uikit.R.id.chat_input_panel);
            texts(chat);
            Tap.tap(input.getMoreBtn());
            List<String> shown = texts(chat);
            assertTrue(shown.contains("相册") && shown.contains("语音通话") && shown.contains("功能4"));
            assertTrue(!shown.contains("功能5"));
            ChatMorePanel more = chat.findViewById(com.chat.uikit.R.id.more_panel);
            RecyclerView marks = more.findViewById(com.chat.uikit.R.id.dropRecyclerView);
            assertEquals(2, marks.getChildCount());
            assertEquals(List.of(true, false), selected(marks));

            ViewPager2 pages = more.findViewById(com.chat.uikit.R.id.viewPage);
            pages.beginFakeDrag();
            pages.fakeDragBy(-pages.getWidth() * 0.6f);
            pages.endFakeDrag();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            shown = texts(chat);
            assertEquals(1, pages.getCurrentItem());
            assertTrue(shown.contains("功能5") && shown.contains("功能6"));
            assertEquals(List.of(false, true), selected(marks));
        } finally {
            for (int i = 1; i <= 6; i++) EndpointManager.getInstance().remove("test_function_" + i);
        }
    }

    /** Whether each mark shows (drawn in the accent colour) or not. */
    private static List<Boolean> selected(RecyclerView marks) {
        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i < marks.getChildCount(); i++) {
            View line = ((ViewGroup) marks.getChildAt(i)).getChildAt(0);
            list.add(((GradientDrawable) line.getBackground()).getColor().getDefaultColor() != 0);
        }
        return list;
    }
}
