package com.chat.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.push.service.DeviceTokenRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.TestNodes;

/** Push for a logged-in user: the vendor's device token reaches the app server; push off removes it. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private String brand;

    @Before
    public void setUp() {
        brand = Build.BRAND;
        // Push is a process-wide singleton that a login of another test may have turned on, or that this app's start
        // (a login another test left) asked on: each test's process starts anew.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PushManager.release(PushManager.getInstance());
        server = AppServer.start();
        TestNodes.use(server);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        PushManager.release(PushManager.getInstance());
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(new UserInfoEntity());
    }

    private void logIn(String token) {
        server.addUser("86", "13800000000", "张三", "pw").put("token", token);
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "u1";
        user.token = token;
        UserConfigManager.getInstance().setUserInfo(user);
    }

    private JSONObject registered(String token) {
        TestNodes.await(() -> ModulesRoutes.of(server).deviceTokens.containsKey(token));
        return ModulesRoutes.of(server).deviceTokens.get(token);
    }

    @Test
    public void getuiClientIdIsRegisteredAndRemovedOnPushOff() {
        logIn("t1");
        PushManager.getInstance().init(app);
        JSONObject device = registered("t1");
        assertEquals(com.igexin.sdk.PushManager.getInstance().getClientid(app), device.getString("device_token"));
        assertEquals(app.getPackageName(), device.getString("bundle_id"));
        assertTrue(PushManager.getInstance().isEnabled());
        assertTrue(com.igexin.sdk.PushManager.getInstance().deliver("hi".getBytes()));

        EndpointManager.getInstance().invoke("push_state", false);
        TestNodes.await(() -> ModulesRoutes.of(server).deviceTokens.isEmpty());
        assertFalse(PushManager.getInstance().isEnabled());
        assertFalse(com.igexin.sdk.PushManager.getInstance().deliver("hi".getBytes()));
    }

    /** On a vivo phone vivo push registers its id too (the last one the server keeps is one of the two). */
    @Test
    public void vivoPhonesRegisterTheirRegistrationId() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "vivo");
        logIn("t2");
        PushModule.onItemClick(app, 0);
        String vivoId = com.vivo.push.PushClient.getInstance(app).getRegId();
        TestNodes.await(() -> server.received("/v1/user/device_token").size() == 2);
        assertTrue(server.received("/v1/user/device_token").stream().anyMatch(r -> "vivo".equals(r.json().getString("device_type"))
                && vivoId.equals(r.json().getString("device_token"))));
        assertTrue(registered("t2").getString("device_token") != null);
    }

    /** Not logged in: the app starts no push; a token the server refuses is not kept as registered. */
    @Test
    public void noPushWithoutLogin() {
        PushManager.getInstance().init(app);
        TestNodes.await(() -> true);
        assertFalse(PushManager.getInstance().isEnabled());
        DeviceTokenRegistry.getInstance().registerDeviceToken("x", app.getPackageName(), "b");
        TestNodes.await(() -> !server.received("/v1/user/device_token").isEmpty());
        TestNodes.await(() -> true);
        assertNotEquals("x", DeviceTokenRegistry.getInstance().getDeviceToken());
    }
}
