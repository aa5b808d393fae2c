package com.chat.uikit.chat;

import static com.chat.uikit.chat.ChatActivityTest.openChat;
import static com.chat.uikit.chat.ChatTestSupport.next;
import static com.chat.uikit.chat.ChatTestSupport.other;
import static com.chat.uikit.chat.ChatTestSupport.signIn;
import static com.chat.uikit.chat.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.chat.msgmodel.CallingData;
import com.chat.uikit.chat.msgmodel.JYVideoCallContent;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.message.WKConnection;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import appserver.AppServer;
import appserver.TestNodes;
import appserver.Tap;

/** The message items other than text, stickers and voice, as the chat screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class ChatItemsTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** An image message the other user uploaded shows, loaded from the server; a tap opens it full screen, counted
     *  among the chat's images. */
    @Test
    public void imageOpensPreview() throws Exception {
        TestNodes.use(server);
        signIn("u_ima", "伊");
        WKIM bo = other("u_imb", "波");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        appserver.ModulesRoutes.of(server).files.put("/1/u_ima/p.png", png.toByteArray());
        WKImageContent image = new WKImageContent();
        image.url = "/1/u_ima/p.png";
        bo.getMsgManager().sendMessage(image, new WKMsgSetting(), "u_ima", WKChannelType.PERSONAL);
        ChatActivity chat = openChat("u_imb");
        texts(chat);
        TestNodes.await(() -> ((android.widget.ImageView) chat.findViewById(com.chat.uikit.R.id.recyclerView).findViewById(com.chat.uikit.R.id.imageView)).getDrawable() != null);
        assertTrue(!server.received("/v1/file/preview/1/u_ima/p.png").isEmpty());

        Tap.tap(chat.findViewById(com.chat.uikit.R.id.recyclerView).findViewById(com.chat.uikit.R.id.imageView));
        PreviewNewImgActivity preview = next(PreviewNewImgActivity.class);
        TestNodes.await(() -> preview.bitmap != null);
        assertEquals(4, preview.bitmap.getWidth());
        assertTrue(texts(preview).contains("1/1"));
    }

    /** The chat's videos (only its video messages) with their length; a tap plays one through play_video. */
    @Test
    public void chatVideosPlay() throws Exception {
        signIn("u_vda", "维");
        WKMsg video = new WKMsg();
        video.messageID = "v1";
        video.channelID = "u_vdb";
        video.channelType = WKChannelType.PERSONAL;
        video.type = 5;
        video.content = new JSONObject().put("type", 5).put("url", "/v/a.mp4").put("cover", "/v/a.jpg").put("second", 75).toString();
        WKMsg text = new WKMsg();
        text.messageID = "t1";
        text.channelID = "u_vdb";
        text.channelType = WKChannelType.PERSONAL;
        text.type = 1;
        text.content = new JSONObject().put("type", 1).put("content", "嗨").toString();
        WKIM.getInstance().getMsgManager().saveReceived(java.util.List.of(video, text), false);
        android.content.Intent intent = new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), com.chat.video.SearchChatVideoActivity.class)
                .putExtra("channelId", "u_vdb").putExtra("channelType", WKChannelType.PERSONAL);
        com.chat.video.SearchChatVideoActivity videos = org.robolectric.Robolectric.buildActivity(com.chat.video.SearchChatVideoActivity.class, intent).setup().get();
        assertTrue(texts(videos).contains("01:15"));
        Tap.tap(((View) videos.findViewById(com.chat.video.AppResources.Id.durationTv).getParent()));
        android.content.Intent played = shadowOf(videos).getNextStartedActivity();
        assertEquals(com.chat.base.config.ImageUrlConfig.getShowUrl("/v/a.mp4"), played.getData().toString());
    }

    /** A chat holding a screenshot notice, a video and a message of a type the app doesn't know opens and shows
     *  each; the video's play key plays it. */
    @Test
    public void noticeVideoAndUnknownTypeShow() {
        signIn("u_sva", "苏");
        WKIM sb = other("u_svb", "斯");
        com.chat.uikit.chat.msgmodel.ScreenShotContent shot = new com.chat.uikit.chat.msgmodel.ScreenShotContent();
        shot.from_uid = "u_svb";
        shot.from_name = "斯";
        sb.getMsgManager().sendMessage(shot, new WKMsgSetting(), "u_sva", WKChannelType.PERSONAL);
        com.xinbida.wukongim.msgmodel.WKVideoContent video = new com.xinbida.wukongim.msgmodel.WKVideoContent();
        video.url = "/1/u_sva/v.mp4";
        video.second = 75;
        sb.getMsgManager().sendMessage(video, new WKMsgSetting(), "u_sva", WKChannelType.PERSONAL);
        WKMessageContent future = new WKMessageContent();
        future.type = 4321;
        sb.getMsgManager().sendMessage(future, new WKMsgSetting(), "u_sva", WKChannelType.PERSONAL);

        ChatActivity chat = openChat("u_svb");
        java.util.List<String> shown = texts(chat);
        assertTrue(shown.contains("斯在聊天中截屏了"));
        assertTrue(shown.contains("01:15"));
        assertTrue(shown.contains("[此消息暂不支持查看，请升级到最新版本]"));
        appserver.Tap.tap(chat.findViewById(com.chat.video.AppResources.Id.playIv));
        assertEquals(com.chat.base.config.ImageUrlConfig.getShowUrl("/1/u_sva/v.mp4"), shadowOf(chat).getNextStartedActivity().getData().toString());
    }

    /** A call message reads back as sent (type 9989) and a tap calls the chat again, video for a video call. */
    @Test
    public void callMessageCallsAgain() {
        signIn("u_caa", "卡");
        WKIM cb = other("u_cab", "卡布");
        JYVideoCallContent call = new JYVideoCallContent();
        call.call_type = 1;
        call.from_uid = "u_cab";
        call.channel = new CallingData();
        call.channel.msg = "通话时长";
        call.channel.second = 75;
        call.channel.uid = "u_caa";
        call.from = new CallingData();
        call.from.msg = "通话时长";
        call.from.second = 75;
        call.from.uid = "u_cab";
        cb.getMsgManager().sendMessage(call, new WKMsgSetting(), "u_caa", WKChannelType.PERSONAL);
        WKMsg got = WKIM.getInstance().getMsgManager().getHistoryMessages("u_cab", WKChannelType.PERSONAL, 0, 1).get(0);
        JYVideoCallContent back = (JYVideoCallContent) got.baseContentMsgModel;
        assertEquals(1, back.call_type);
        assertEquals("u_cab", back.from.uid);
        assertEquals(75, back.channel.second);

        JSONObject[] params = new JSONObject[1];
        EndpointManager.getInstance().setMethod("live_video_calling", o -> params[0] = (JSONObject) o);
        ChatActivity chat = openChat("u_cab");
        View other = new View(chat);
        other.setId(View.generateViewId());
        SingleClickUtil.determineTriggerSingleClick(other, v -> {
        });
        Tap.tap(find(chat.getWindow().getDecorView(), "通话时长"));
        View content = chat.findViewById(com.chat.uikit.AppResources.IdRes.llyContent);
        Tap.tap(content);
        assertNotNull(params[0]);
        assertEquals("u_cab", params[0].optString("channelId"));
        assertEquals(1, params[0].optInt("callType"));
    }

    /** The no-relation notice sends a friend request with the note typed. */
    @Test
    public void noRelationSendsFriendRequest() {
        TestNodes.use(server);
        signIn("u_nra", "娜");
        WKIM nb = other("u_nrb", "诺");
        WKMessageContent notice = new WKMessageContent();
        notice.type = com.chat.uikit.chat.provider.WKNoRelationProvider.TYPE;
        nb.getMsgManager().sendMessage(notice, new WKMsgSetting(), "u_nra", WKChannelType.PERSONAL);
        ChatActivity chat = openChat("u_nrb");

        Tap.tap(find(chat.getWindow().getDecorView(), "发送好友验证"));
        Tap.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestNodes.await(() -> !server.received("/v1/friend/apply").isEmpty());
        com.alibaba.fastjson.JSONObject body = server.received("/v1/friend/apply").get(0).json();
        assertEquals("u_nrb", body.getString("to_uid"));
        assertEquals("我是娜", body.getString("remark"));
    }

    /** A forwarded chat record shows its title and lines; a tap opens its messages; its revoke closes them. */
    @Test
    public void multiForwardDetail() {
        signIn("u_mfa", "曼");
        WKIM mb = other("u_mfb", "米布");
        WKMultiForwardContent record = new WKMultiForwardContent();
        record.channelType = WKChannelType.PERSONAL;
        for (String[] u : new String[][]{{"u_mfb", "米布"}, {"u_x", "小希"}}) {
            WKChannel user = new WKChannel(u[0], WKChannelType.PERSONAL);
            user.channelName = u[1];
            record.userList.add(user);
        }
        for (String[] m : new String[][]{{"u_mfb", "第一句"}, {"u_x", "第二句"}}) {
            WKMsg msg = new WKMsg();
            msg.messageID = m[1];
            msg.fromUID = m[0];
            msg.timestamp = 1700000000;
            msg.content = "{\"type\":1,\"content\":\"" + m[1] + "\"}";
            record.msgList.add(msg);
        }
        mb.getMsgManager().sendMessage(record, new WKMsgSetting(), "u_mfa", WKChannelType.PERSONAL);
        ChatActivity chat = openChat("u_mfb");
        assertTrue(texts(chat).contains("米布和小希的聊天记录"));
        assertTrue(texts(chat).contains("米布：第一句\n小希：第二句"));

        Tap.tap(chat.findViewById(com.chat.uikit.R.id.contentLayout));
        ChatMultiForwardDetailActivity detail = next(ChatMultiForwardDetailActivity.class);
        assertTrue(texts(detail).contains("第一句"));
        assertTrue(texts(detail).contains("小希"));

        try {
            WKConnection.sendCmd("u_mfa", new WKCMD("messageRevoke", new JSONObject().put("message_id", detail.messageId)));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }
}
