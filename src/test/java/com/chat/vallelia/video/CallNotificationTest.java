package com.chat.vallelia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import com.chat.vallelia.video.databinding.ActLiveVideoReceivingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sfu.Sfu;
import appserver.Tap;

/** A call while the app is in the background comes as the system notification: its accept / reject (CallActionReceiver); and the in-app banner. */
@RunWith(RobolectricTestRunner.class)
public class CallNotificationTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private CallTestUsers users;
    private String roomName;
    private ActivityController<LiveVideoReceivingActivity> controller;

    @Before
    public void setUp() {
        users = new CallTestUsers(app);
    }

    @After
    public void tearDown() throws Exception {
        AppLifecycleHandler.getInstance().onStart(ProcessLifecycleOwner.get());
        if (controller != null) controller.pause().stop().destroy();
        users.close();
    }

    private Notification notification() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(CallNotificationManager.NOTIFICATION_ID);
    }

    /** The app came up on the home tabs and went to the background (the home key); then the other user calls. */
    private Notification.Action callInTheBackground(String title) {
        users.startFromTheLauncher().pause().stop();
        AppLifecycleHandler.getInstance().onStop(ProcessLifecycleOwner.get());
        CallTestUsers.await(() -> !users.server.received("/v1/rtc/room/pending").isEmpty());
        roomName = users.peer.call(users.meUid(), 1);
        CallTestUsers.await(() -> notification() != null);
        assertEquals("鲍勃", notification().extras.getString(Notification.EXTRA_TITLE));
        assertNull(shadowOf(app).peekNextStartedActivity());
        for (Notification.Action action : notification().actions) if (title.contentEquals(action.title)) return action;
        throw new AssertionError("no action " + title);
    }

    @Test
    public void acceptOfTheNotificationOpensTheScreenThatAnswersByItself() throws Exception {
        callInTheBackground("接听").actionIntent.send();
        CallTestUsers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("hasAccept", false));
        assertNull(notification());

        controller = Robolectric.buildActivity(LiveVideoReceivingActivity.class, intent).setup();

        CallTestUsers.await(() -> Sfu.members(roomName).contains(users.meUid()));
        assertEquals(roomName, users.server.received("/v1/rtc/room/invite").get(0).param("room_name"));
    }

    @Test
    public void rejectOfTheNotificationRefusesTheCall() throws Exception {
        callInTheBackground("拒绝").actionIntent.send();

        CallTestUsers.await(() -> users.peer.command("room.invoke.cancel") != null);
        assertEquals(roomName, users.server.received("/v1/rtc/room/refused").get(0).json().getString("room_name"));
    }

    @Test
    public void minimisedRingingScreenLeavesABannerThatAnswersAtOnce() {
        roomName = users.peer.call(users.meUid(), 1);
        // The invite opened the receiving screen already (ReceiveCallTest); here the user answers elsewhere.
        CallTestUsers.await(() -> shadowOf(app).getNextStartedActivity() != null);
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        Intent invite = new Intent(app, LiveVideoReceivingActivity.class).putExtra("roomName", roomName)
                .putExtra("channelId", users.otherUid()).putExtra("channelName", "鲍勃").putExtra("channelType", (byte) 1).putExtra("callType", 1);
        controller = Robolectric.buildActivity(LiveVideoReceivingActivity.class, invite).setup();

        Tap.tap(((ActLiveVideoReceivingBinding) controller.get().getWkVBinding()).ivScope);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        controller = null;
        host.resume();

        ViewGroup decor = (ViewGroup) host.get().getWindow().getDecorView();
        View banner = decor.findViewById(R.id.tvName);
        assertNotNull(banner);
        assertEquals("鲍勃", ((TextView) banner).getText().toString());
        Tap.tap(decor.findViewById(R.id.ivCallAccept));

        Intent answer = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(LiveVideoReceivingActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(answer.getBooleanExtra("hasAccept", false));
        assertNull(decor.findViewById(R.id.tvName));

        controller = Robolectric.buildActivity(LiveVideoReceivingActivity.class, answer).setup();
        ActLiveVideoReceivingBinding view = (ActLiveVideoReceivingBinding) controller.get().getWkVBinding();
        CallTestUsers.await(() -> Sfu.members(roomName).contains(users.meUid()) && view.tvCallTime.getVisibility() == View.VISIBLE);
        assertEquals(roomName, users.server.received("/v1/rtc/room/invite").get(0).param("room_name"));
        assertEquals(View.GONE, view.llyAcceptBottom.getVisibility());
    }
}
