package com.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.ui.WKResetTeenPwdActivity;
import com.chat.login.ui.WebLoginAuthActivity;
import com.chat.scan.ScanResultHandler;
import com.vallelia.cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.TestNodes;
import appserver.Tap;

/** The endpoints the app's LoginModule serves (registered when the app starts). */
@RunWith(RobolectricTestRunner.class)
public class LoginModuleTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;

    @Before
    public void setUp() {
        server = AppServer.start();
        TestNodes.use(server);
        UserInfoEntity user = server.addUser("86", "13800000000", "张三", "pw").toJavaObject(UserInfoEntity.class);
        user.token = "t1";
        server.users.get("8613800000000").put("token", "t1");
        UserConfigManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(new UserInfoEntity());
    }

    @Test
    public void teenResetPwdOpensThePhoneCheck() {
        EndpointManager.getInstance().invoke("teen_reset_pwd", null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WKResetTeenPwdActivity.class.getName(), next.getComponent().getClassName());
    }

    private WebLoginAuthActivity scanned(String text) {
        assertTrue(ScanResultHandler.handleResult(text));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebLoginAuthActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebLoginAuthActivity.class, next).setup().get();
    }

    /** A scanned web login code is granted for the logged-in user once confirmed; an expired one shows why. */
    @Test
    public void scannedWebLoginIsGrantedOnConfirm() {
        ModulesRoutes routes = ModulesRoutes.of(server);
        routes.webLogins.put("abc", "");
        WebLoginAuthActivity auth = scanned("https://web.local/login?auth_code=abc");
        Tap.tap(auth.findViewById(R.id.loginBtn));
        TestNodes.await(auth::isFinishing);
        assertEquals("u1", routes.webLogins.get("abc"));

        WebLoginAuthActivity expired = scanned("web://login?auth_code=old");
        Tap.tap(expired.findViewById(R.id.loginBtn));
        TestNodes.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("二维码已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(expired.isFinishing());
        assertNull(routes.webLogins.get("old"));
    }

    @Test
    public void codesWithoutAuthCodeAreNotTaken() {
        assertFalse(ScanResultHandler.handleResult("hello"));
        assertFalse(ScanResultHandler.handleResult("https://web.local/login?auth_code="));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
