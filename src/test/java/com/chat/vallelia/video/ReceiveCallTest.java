package com.chat.vallelia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.chat.vallelia.video.databinding.ActLiveVideoReceivingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.livekit.android.room.track.Track;
import sfu.Sfu;
import appserver.Tap;

/** Receive a call: the other user calls the app's user; room.invoke reaches the app through the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCallTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private CallTestUsers users;
    private ActivityController<LiveVideoReceivingActivity> controller;

    @Before
    public void setUp() {
        users = new CallTestUsers(app);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        users.close();
    }

    /** The other user calls; the screen the app opens for the invite. */
    private LiveVideoReceivingActivity incomingCall(String[] roomName) {
        return incomingCall(roomName, 1);
    }

    private LiveVideoReceivingActivity incomingCall(String[] roomName, int callType) {
        roomName[0] = users.peer.call(users.meUid(), callType);
        CallTestUsers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoReceivingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(roomName[0], intent.getStringExtra("roomName"));
        controller = Robolectric.buildActivity(LiveVideoReceivingActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void acceptConnectsBothInOneRoomAndCallerHangingUpClosesTheScreen() {
        String[] roomName = new String[1];
        LiveVideoReceivingActivity screen = incomingCall(roomName);
        ActLiveVideoReceivingBinding view = (ActLiveVideoReceivingBinding) screen.getWkVBinding();
        assertEquals(View.VISIBLE, view.llyAcceptBottom.getVisibility());
        assertEquals("鲍勃", view.tvTargetName.getText().toString());
        assertTrue(RingtoneManager2.Companion.getInstance().isRinging());
        assertEquals(java.util.Set.of(view.ivBtnCancel, view.ivBtnAccept), CallTestUsers.keys(view.llyBtnsContainer));

        Tap.tap(view.ivBtnAccept);

        CallTestUsers.await(() -> screen.getTargetParticipant() != null && view.tvCallTime.getVisibility() == View.VISIBLE);
        CallTestUsers.await(() -> view.tvCallTime.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(roomName[0], users.server.received("/v1/rtc/room/invite").get(0).param("room_name"));
        assertTrue(Sfu.members(roomName[0]).contains(users.meUid()));
        assertEquals(users.otherUid(), screen.getTargetParticipant().getIdentity());
        assertEquals(View.GONE, view.llyAcceptBottom.getVisibility());
        assertEquals(java.util.Set.of(view.ivMicStatus, view.ivSpeakerStatus, view.ivCameraStatus, view.ivHangUp), CallTestUsers.keys(view.llyBtnsContainer));
        assertFalse(RingtoneManager2.Companion.getInstance().isRinging());
        CallTestUsers.await(() -> users.peer.getRoom().getRemoteParticipants().get(users.meUid()) != null
                && users.peer.getRoom().getRemoteParticipants().get(users.meUid()).getTrackPublication(Track.Source.CAMERA) != null);

        users.peer.hangUp(roomName[0]);

        CallTestUsers.await(screen::isFinishing);
    }

    /** An answered voice call: the caller hears the microphone; the call time runs on the screen, in the float and back. */
    @Test
    public void answeredVoiceCallOpensTheMicrophoneAndRunsTheCallTimeThroughTheFloat() {
        String[] roomName = new String[1];
        LiveVideoReceivingActivity screen = incomingCall(roomName, 2);
        ActLiveVideoReceivingBinding view = (ActLiveVideoReceivingBinding) screen.getWkVBinding();

        Tap.tap(view.ivBtnAccept);

        CallTestUsers.await(() -> view.tvCallTime.getText().toString().matches("\\d\\d:\\d\\d"));
        CallTestUsers.await(() -> users.peer.getRoom().getRemoteParticipants().get(users.meUid()) != null
                && users.peer.getRoom().getRemoteParticipants().get(users.meUid()).isMicrophoneEnabled());
        Tap.tap(view.ivScope);
        controller.pause().stop().destroy();
        ActivityController<android.app.Activity> home = Robolectric.buildActivity(android.app.Activity.class).setup();
        android.widget.TextView floatTime = home.get().getWindow().getDecorView().findViewById(ResourceIds.ViewIds.tvAudioSmall);
        CallTestUsers.await(() -> floatTime.getText().toString().matches("\\d\\d:\\d\\d"));

        Tap.tap(floatTime);

        controller = Robolectric.buildActivity(LiveVideoReceivingActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        ActLiveVideoReceivingBinding restored = (ActLiveVideoReceivingBinding) controller.get().getWkVBinding();
        CallTestUsers.await(() -> restored.tvCallTime.getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void refusingTellsTheServerAndTheCallerHearsOfIt() {
        String[] roomName = new String[1];
        LiveVideoReceivingActivity screen = incomingCall(roomName);

        Tap.tap(((ActLiveVideoReceivingBinding) screen.getWkVBinding()).ivBtnCancel);

        CallTestUsers.await(() -> users.peer.command("room.invoke.cancel") != null);
        assertEquals(roomName[0], users.server.received("/v1/rtc/room/refused").get(0).json().getString("room_name"));
        assertEquals("refused", users.peer.command("room.invoke.cancel").paramJsonObject.optString("reason"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callerCancellingBeforeAnswerClosesTheRingingScreen() {
        String[] roomName = new String[1];
        LiveVideoReceivingActivity screen = incomingCall(roomName);

        assertNotNull(users.peer.hangUp(roomName[0]));

        CallTestUsers.await(screen::isFinishing);
        assertTrue(users.server.received("/v1/rtc/room/invite").isEmpty());
    }
}
