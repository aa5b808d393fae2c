package com.chat.vallelia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.chat.base.endpoint.EndpointManager;
import com.chat.vallelia.video.databinding.ActLiveVideoCallingBinding;
import com.chat.vallelia.video.services.LiveKitForegroundService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appserver.Tap;
import io.livekit.android.renderer.SurfaceViewRenderer;
import sfu.Sfu;
import appserver.Tap;

/** Minimise a running call into the floating window (kept alive by LiveKitForegroundService) and back. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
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

    private static SurfaceViewRenderer renderer(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SurfaceViewRenderer) return (SurfaceViewRenderer) child;
        }
        return null;
    }

    private String roomName;

    /** The app calls the other user (callType), who answers; the minimise key puts the call in the float over home. */
    private ActivityController<Activity> answeredAndMinimised(int callType) throws Exception {
        ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
        JSONObject params = new JSONObject().put("channelId", users.otherUid()).put("channelName", "鲍勃").put("channelType", 1).put("callType", callType);
        EndpointManager.getInstance().invoke("live_video_calling", params);
        controller = Robolectric.buildActivity(LiveVideoCallingActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        CallTestUsers.await(() -> users.peer.command("room.invoke") != null);
        roomName = users.peer.command("room.invoke").paramJsonObject.getString("room_name");
        users.peer.accept(roomName);
        ActLiveVideoCallingBinding view = (ActLiveVideoCallingBinding) controller.get().getWkVBinding();
        CallTestUsers.await(() -> view.ivScope.getVisibility() == View.VISIBLE);
        Tap.tap(view.ivScope);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        controller = null;
        home.resume();
        return home;
    }

    @Test
    public void minimisedCallShowsTheOtherSideInTheFloatAndTappingItComesBack() throws Exception {
        ActivityController<Activity> home = answeredAndMinimised(1);

        ViewGroup decor = (ViewGroup) home.get().getWindow().getDecorView();
        ViewGroup floatView = decor.findViewById(ResourceIds.ViewIds.frySmall);
        CallTestUsers.await(() -> renderer(floatView) != null && renderer(floatView).frames > 0);
        assertTrue(Sfu.members(roomName).contains(users.meUid()));
        Intent keepAlive = shadowOf(app).getNextStartedService();
        assertEquals(LiveKitForegroundService.class.getName(), keepAlive.getComponent().getClassName());
        LiveKitForegroundService service = Robolectric.buildService(LiveKitForegroundService.class, keepAlive).create().startCommand(0, 1).get();
        assertEquals("通话进行中", shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));

        Tap.tap(floatView);

        Intent back = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(LiveVideoCallingActivity.class.getName(), back.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveVideoCallingActivity.class, back).setup();
        assertNull(decor.findViewById(ResourceIds.ViewIds.frySmall));
        CallTestUsers.await(() -> controller.get().getTargetParticipant() != null);
        assertEquals(users.otherUid(), controller.get().getTargetParticipant().getIdentity());
        ActLiveVideoCallingBinding restored = (ActLiveVideoCallingBinding) controller.get().getWkVBinding();
        CallTestUsers.await(() -> restored.tvCallTime.getVisibility() == View.VISIBLE && restored.targetRender.frames > 0);
        assertEquals(View.VISIBLE, restored.ivScope.getVisibility());
        assertEquals(View.GONE, restored.tvTargetStatus.getVisibility());
    }

    @Test
    public void hangingUpAVoiceCallInTheFloatEndsItForBothSoEitherCanCallAgain() throws Exception {
        ActivityController<Activity> home = answeredAndMinimised(2);

        Tap.tap(home.get().getWindow().getDecorView().findViewById(ResourceIds.ViewIds.ivHangupSmall));

        CallTestUsers.await(() -> users.peer.command("room.invoke.cancel") != null);
        assertEquals(roomName, users.peer.command("room.invoke.cancel").paramJsonObject.getString("room_name"));
        assertTrue(users.server.received("/v1/rtc/room/cancel").isEmpty());
        com.alibaba.fastjson.JSONObject again = users.peer.request("POST", "rtc/room",
                new com.alibaba.fastjson.JSONObject().fluentPut("channel_id", users.meUid()).fluentPut("channel_type", 1).fluentPut("call_type", 2));
        assertTrue(again.getString("msg"), again.getBooleanValue("http_ok"));
        CallTestUsers.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LiveVideoReceivingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
