package com.chat.vallelia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.chat.base.endpoint.EndpointManager;
import com.chat.vallelia.video.databinding.ActLiveVideoCallingBinding;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appserver.Tap;
import io.livekit.android.room.participant.RemoteParticipant;
import io.livekit.android.room.track.Track;
import sfu.Sfu;
import appserver.Tap;

/** Start a call: the app's user calls the other user (a CallPeer in the same JVM). */
@RunWith(RobolectricTestRunner.class)
public class StartCallTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private CallTestUsers users;
    private ActivityController<LiveVideoCallingActivity> controller;

    @Before
    public void setUp() {
        users = new CallTestUsers(app);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        users.close();
    }

    private LiveVideoCallingActivity startCall(int callType) throws Exception {
        JSONObject params = new JSONObject();
        params.put("channelId", users.otherUid());
        params.put("channelName", "鲍勃");
        params.put("channelType", 1);
        params.put("callType", callType);
        EndpointManager.getInstance().invoke("live_video_calling", params);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoCallingActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveVideoCallingActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void calleeAcceptsThenBothSeeEachOtherAndHangUpEndsItOnBothSides() throws Exception {
        LiveVideoCallingActivity screen = startCall(1);
        ActLiveVideoCallingBinding view = (ActLiveVideoCallingBinding) screen.getWkVBinding();

        CallTestUsers.await(() -> users.peer.command("room.invoke") != null);
        String roomName = users.peer.command("room.invoke").paramJsonObject.getString("room_name");
        assertEquals(users.meUid(), users.peer.command("room.invoke").paramJsonObject.getString("from_uid"));
        CallTestUsers.await(() -> Sfu.members(roomName).contains(users.meUid()));
        assertEquals("等待对方接听…", view.tvTargetStatus.getText().toString());
        assertTrue(view.tvTargetStatus.isShown());
        assertFalse(view.tvTargetName.isShown());
        assertEquals(View.GONE, view.tvCallTime.getVisibility());

        users.peer.accept(roomName);

        CallTestUsers.await(() -> screen.getTargetParticipant() != null && view.tvCallTime.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.tvTargetStatus.getVisibility());
        assertEquals(users.otherUid(), screen.getTargetParticipant().getIdentity());
        CallTestUsers.await(() -> screen.getTargetVideoTrack() != null);
        CallTestUsers.await(() -> !view.firstFrameLoadingContainer.isShown());
        RemoteParticipant caller = users.peer.getRoom().getRemoteParticipants().get(users.meUid());
        assertNotNull(caller.getTrackPublication(Track.Source.CAMERA));

        Tap.tap(view.ivBtnCancel);

        CallTestUsers.await(() -> users.peer.command("room.invoke.cancel") != null);
        assertEquals(roomName, users.server.received("/v1/rtc/room/cancel").get(0).json().getString("room_name"));
        assertTrue(screen.isFinishing());
        CallTestUsers.await(() -> !Sfu.members(roomName).contains(users.meUid()));
    }

    @Test
    public void theSpeakerKeyShowsTheSpeakerphoneFromTheStartOfAVideoCall() throws Exception {
        LiveVideoCallingActivity screen = startCall(1);
        ActLiveVideoCallingBinding view = (ActLiveVideoCallingBinding) screen.getWkVBinding();
        CallTestUsers.await(() -> users.peer.command("room.invoke") != null);
        users.peer.accept(users.peer.command("room.invoke").paramJsonObject.getString("room_name"));
        CallTestUsers.await(() -> view.tvCallTime.getVisibility() == View.VISIBLE);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(view.ivSpeakerStatus.isSelected());
        assertTrue(audio.isSpeakerphoneOn());

        Tap.tap(view.ivSpeakerStatus);

        assertFalse(view.ivSpeakerStatus.isSelected());
        assertFalse(audio.isSpeakerphoneOn());
    }

    @Test
    public void calleeRefusingClosesTheCallingScreen() throws Exception {
        LiveVideoCallingActivity screen = startCall(2);
        CallTestUsers.await(() -> users.peer.command("room.invoke") != null);
        // A voice call ringing at the other end: cancel, mute and speaker, no camera key.
        ActLiveVideoCallingBinding view = (ActLiveVideoCallingBinding) screen.getWkVBinding();
        assertEquals(java.util.Set.of(view.ivAudioBtnCancel, view.ivMicStatus, view.ivSpeakerStatus), CallTestUsers.keys(view.llyBtnsContainer));
        String roomName = users.peer.command("room.invoke").paramJsonObject.getString("room_name");
        assertEquals(2, users.peer.command("room.invoke").paramJsonObject.getInt("call_type"));
        CallTestUsers.await(() -> Sfu.members(roomName).contains(users.meUid()));

        users.peer.request("POST", "rtc/room/refused", new com.alibaba.fastjson.JSONObject().fluentPut("room_name", roomName));

        CallTestUsers.await(screen::isFinishing);
        CallTestUsers.await(() -> !Sfu.members(roomName).contains(users.meUid()));
    }

    @Test
    public void hangingUpBeforeAnswerCancelsTheInvite() throws Exception {
        LiveVideoCallingActivity screen = startCall(1);
        CallTestUsers.await(() -> users.peer.command("room.invoke") != null);
        String roomName = users.peer.command("room.invoke").paramJsonObject.getString("room_name");
        CallTestUsers.await(() -> Sfu.members(roomName).contains(users.meUid()));

        Tap.tap(((ActLiveVideoCallingBinding) screen.getWkVBinding()).ivBtnCancel);

        CallTestUsers.await(() -> users.peer.command("room.invoke.cancel") != null);
        assertEquals("cancel", users.peer.command("room.invoke.cancel").paramJsonObject.optString("reason"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void calleeHangingUpClosesTheCallingScreen() throws Exception {
        LiveVideoCallingActivity screen = startCall(1);
        CallTestUsers.await(() -> users.peer.command("room.invoke") != null);
        String roomName = users.peer.command("room.invoke").paramJsonObject.getString("room_name");
        users.peer.accept(roomName);
        CallTestUsers.await(() -> screen.getTargetParticipant() != null);

        users.peer.hangUp(roomName);

        CallTestUsers.await(screen::isFinishing);
        CallTestUsers.await(() -> Sfu.members(roomName).isEmpty());
    }
    /** The chat's function panel calls the chat's user, with video, then voice only; a tap on a call's record calls again.
     *  Each ended call (answered then hung up, refused, cancelled) leaves its record in both chats, each side's text. */
    @Test
    public void chatCallsLeaveTheirRecordInBothChatsThatCallsAgain() throws Exception {
        com.xinbida.wukongim.entity.WKChannel bob = new com.xinbida.wukongim.entity.WKChannel(users.otherUid(), (byte) 1);
        bob.channelName = "鲍勃";
        com.xinbida.wukongim.WKIM.getInstance().getChannelManager().saveOrUpdateChannel(bob);
        com.chat.uikit.chat.manager.HideEndAction.getInstance().startChatActivity(
                new com.chat.base.endpoint.entity.ChatViewMenu(null, users.otherUid(), (byte) 1, 0, true));
        com.chat.uikit.chat.ChatActivity chat = Robolectric.buildActivity(com.chat.uikit.chat.ChatActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        String roomName = callFromChat(() -> com.chat.uikit.chat.FunctionPanelTest.function(chat, "视频通话"), 1, 1);
        users.peer.accept(roomName);
        CallTestUsers.await(() -> controller.get().getTargetParticipant() != null);
        while (System.currentTimeMillis() % 1000 > 100) Thread.sleep(10); // early in a second: the hang-up comes within it
        appserver.RtcRoutes.calls(users.server).get(roomName).startedAt = System.currentTimeMillis() / 1000 - 75; // the call has run 75 s
        users.peer.hangUp(roomName);
        endCall();
        roomName = callFromChat(() -> com.chat.uikit.chat.FunctionPanelTest.function(chat, "语音通话"), 2, 2);
        users.peer.request("POST", "rtc/room/refused", new com.alibaba.fastjson.JSONObject().fluentPut("room_name", roomName));
        endCall();
        CallTestUsers.await(() -> com.chat.uikit.chat.ChatItemsTest.find(chat.getWindow().getDecorView(), "通话时长 01:15") != null);
        callFromChat(() -> Tap.tap((View) com.chat.uikit.chat.ChatItemsTest.find(chat.getWindow().getDecorView(), "通话时长 01:15").getParent()), 3, 1);
        Tap.tap(((ActLiveVideoCallingBinding) controller.get().getWkVBinding()).ivBtnCancel);
        endCall();

        CallTestUsers.await(() -> com.chat.uikit.chat.ChatTestSupport.texts(chat).contains("已取消 00:00"));
        java.util.List<String> mine = new java.util.ArrayList<>(), bobs = new java.util.ArrayList<>();
        for (com.chat.base.msgitem.ChatMsgItemEntity row : chat.getChatAdapter().getData()) {
            if (row.wkMsg.type == 9989) mine.add(row.wkMsg.baseContentMsgModel.getDisplayContent());
        }
        assertEquals(java.util.List.of("通话时长 01:15", "对方已拒绝 00:00", "已取消 00:00"), mine.subList(mine.size() - 3, mine.size()));
        for (com.xinbida.wukongim.entity.WKMsg msg : users.peer.getIm().getMsgManager().getHistoryMessages(users.meUid(), (byte) 1, 0, 3)) {
            com.chat.uikit.chat.msgmodel.CallingData side = ((com.chat.uikit.chat.msgmodel.JYVideoCallContent) msg.baseContentMsgModel).channel;
            bobs.add(side.uid + " " + side.msg + " " + side.second);
        }
        String b = users.otherUid();
        assertEquals(java.util.List.of(b + " 通话时长 75", b + " 已拒绝 0", b + " 对方已取消 0"), bobs);
    }

    /** The n-th call the chat starts (tap): its screen, and its invite reaching the other user from me with the call type. */
    private String callFromChat(Runnable tap, int n, int callType) throws Exception {
        tap.run();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoCallingActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveVideoCallingActivity.class, intent).setup();
        CallTestUsers.await(() -> invites().size() == n);
        JSONObject invite = invites().get(n - 1).paramJsonObject;
        assertEquals(users.meUid(), invite.getString("from_uid"));
        assertEquals(callType, invite.getInt("call_type"));
        return invite.getString("room_name");
    }

    private void endCall() {
        CallTestUsers.await(controller.get()::isFinishing);
        controller.pause().stop().destroy();
        controller = null;
    }

    private java.util.List<com.xinbida.wukongim.entity.WKCMD> invites() {
        java.util.List<com.xinbida.wukongim.entity.WKCMD> list = new java.util.ArrayList<>();
        for (com.xinbida.wukongim.entity.WKCMD cmd : users.peer.getCommands()) if (cmd.cmdKey.equals("room.invoke")) list.add(cmd);
        return list;
    }
}
