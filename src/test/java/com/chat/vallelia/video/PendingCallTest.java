package com.chat.vallelia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.chat.vallelia.video.databinding.ActLiveVideoReceivingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import appserver.RtcRoutes;
import sfu.Sfu;
import appserver.Tap;

/** Pending-call recovery: the home tabs, coming up, find a call still ringing for the user (check_pending_call) and answer it after rtc/room/check. */
@RunWith(RobolectricTestRunner.class)
public class PendingCallTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private CallTestUsers users;
    private String roomName;
    private ActivityController<LiveVideoReceivingActivity> controller;

    @Before
    public void setUp() {
        users = new CallTestUsers(app);
        roomName = users.peer.call(users.meUid(), 1);
        // The invite's own screen is lost (the app's process ended); only the server still knows the call.
        CallTestUsers.await(() -> shadowOf(app).getNextStartedActivity() != null);
        users.startFromTheLauncher();
        CallTestUsers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveVideoReceivingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, users.server.received("/v1/rtc/room/pending").size());
        assertTrue(intent.getBooleanExtra("isRecovery", false));
        assertEquals(users.otherUid(), intent.getStringExtra("channelId"));
        controller = Robolectric.buildActivity(LiveVideoReceivingActivity.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        users.close();
    }

    @Test
    public void acceptingARecoveredCallChecksTheRoomThenJoinsIt() {
        Tap.tap(((ActLiveVideoReceivingBinding) controller.get().getWkVBinding()).ivBtnAccept);

        CallTestUsers.await(() -> Sfu.members(roomName).contains(users.meUid()));
        assertEquals(roomName, users.server.received("/v1/rtc/room/check").get(0).param("room_name"));
        assertEquals(roomName, users.server.received("/v1/rtc/room/invite").get(0).param("room_name"));
    }

    @Test
    public void aRecoveredCallThatEndedMeanwhileClosesWithANotice() {
        RtcRoutes.calls(users.server).get(roomName).status = "ended";

        Tap.tap(((ActLiveVideoReceivingBinding) controller.get().getWkVBinding()).ivBtnAccept);

        CallTestUsers.await(controller.get()::isFinishing);
        assertEquals("通话已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(users.server.received("/v1/rtc/room/invite").isEmpty());
    }
}
