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

/** Notification actions: the system notification's accept / reject (CallActionReceiver) and the in-app banner. */
@RunWith(RobolectricTestRunner.class)
public class CallNotificationTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private CallTestUsers users;
    private String roomName;
    private ActivityController<LiveVideoReceivingActivity> controller;

    @Before
    public void setUp() {
        users = new CallTestUsers(app);
        roomName = users.peer.call(users.meUid(), 1);
        // The invite opened the receiving screen already (ReceiveCallTest); here the user answers elsewhere.
        CallTestUsers.await(() -> shadowOf(app).getNextStartedActivity() != null);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        users.close();
    }

    private Notification.Action action(String title) {
        new CallNotificationManager(app).showIncomingCallNotification("鲍勃", "", roomName, 1, "鲍勃", users.otherUid(), (byte) 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(CallNotificationManager.NOTIFICATION_ID);
        for (Notification.Action action : notification.actions) if (title.contentEquals(action.title)) return action;
        throw new AssertionError("no action " + title);
    }

    @Test
    public void acceptActionOpensTheScreenThatAnswersByItself() throws Exception {
        action("接听").actionIntent.send();
        CallTestUsers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("hasAccept", false));
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(CallNotificationManager.NOTIFICATION_ID));

        controller = Robolectric.buildActivity(LiveVideoReceivingActivity.class, intent).setup();

        CallTestUsers.await(() -> Sfu.members(roomName).contains(users.meUid()));
        assertEquals(roomName, users.server.received("/v1/rtc/room/invite").get(0).param("room_name"));
    }

    @Test
    public void rejectActionRefusesTheCall() throws Exception {
        action("拒绝").actionIntent.send();

        CallTestUsers.await(() -> users.peer.command("room.invoke.cancel") != null);
        assertEquals(roomName, users.server.received("/v1/rtc/room/refused").get(0).json().getString("room_name"));
    }

    @Test
    public void minimisedRingingScreenLeavesABannerThatAnswers() {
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
    }
}
