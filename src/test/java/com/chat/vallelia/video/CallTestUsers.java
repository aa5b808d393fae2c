package com.chat.vallelia.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.utils.ActManagerUtils;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.xinbida.wukongim.WKIM;

import appserver.AppServer;
import appserver.TestNodes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sfu.Sfu;

/** Two users of the server stand-in: the app is signed in as one (me), the other is a CallPeer in the same JVM. */
final class CallTestUsers {
    final Application app;
    final AppServer server = AppServer.start();
    final JSONObject me, other;
    final CallPeer peer;

    CallTestUsers(Application app) {
        this.app = app;
        // Screens another test left open would count as the app's current screen.
        ActManagerUtils.getInstance().clearAllActivity();
        ConfigManager.getInstance().setCompany(server.addCompany("c1", "示例科技").toJavaObject(CompanyConfig.class));
        me = server.addUser("86", "13800000001", "阿丽", "pw1");
        me.put("token", "token-me");
        other = server.addUser("86", "13800000002", "鲍勃", "pw2");
        other.put("token", "token-other");
        TestNodes.use(server);
        UserInfoEntity info = new UserInfoEntity();
        info.uid = me.getString("uid");
        info.token = "token-me";
        info.name = "阿丽";
        UserConfigManager.getInstance().setUserInfo(info);
        WKIM.getInstance().init(app, info.uid, info.token);
        WKIM.getInstance().getConnectionManager().connection();
        ImageUrlConfig.rtcUrl = Sfu.getUrl();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30_000, 0));
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        peer = new CallPeer(server, app, other.getString("uid"), "token-other");
        forgetLastClick();
        forgetRecoveryChecks();
    }

    /** CallRecoveryChecker keeps its last check (time, a call being recovered) in a singleton; each test's process starts anew. */
    private static void forgetRecoveryChecks() {
        try {
            java.lang.reflect.Field field = CallRecoveryChecker.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MainActivity as the launcher starts it, for me, whose first sync is done: the home tabs it opens (the splash over them left unopened). */
    org.robolectric.android.controller.ActivityController<com.chat.uikit.TabActivity> startFromTheLauncher() {
        com.chat.base.config.WKSharedPreferencesUtil.getInstance().putBoolean("show_agreement_dialog", false);
        com.chat.base.db.InitStatusDao.getInstance().markAsInitialized(meUid());
        org.robolectric.Robolectric.buildActivity(com.vallelia.cloud.MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).getNextStartedActivity();
        android.content.Intent tabs = shadowOf(app).getNextStartedActivity();
        return org.robolectric.Robolectric.buildActivity(com.chat.uikit.TabActivity.class, tabs).setup();
    }

    /** SingleClickUtil keeps the last click (view id, time) in statics; each test's clock starts anew. */
    private static void forgetLastClick() {
        try {
            java.lang.reflect.Field field = com.chat.base.utils.singleclick.SingleClickUtil.class.getDeclaredField("lastViewId");
            field.setAccessible(true);
            field.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock moving on with real time, until done holds (20 s at most). */
    static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    String meUid() {
        return me.getString("uid");
    }

    String otherUid() {
        return other.getString("uid");
    }

    /** Ends whatever call the app still holds, so the next test starts without one. */
    void close() throws InterruptedException {
        peer.leave();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> LiveKitManagerV2.getInstance().exitCalling(app, cont));
        WKIM.getInstance().getConnection().disconnect();
        ActManagerUtils.getInstance().clearAllActivity();
        ConfigManager.getInstance().setCompany(null);
        UserConfigManager.getInstance().setUserInfo(null);
        server.stop();
        TestNodes.resetNodeManager();
    }

    /** The keys a finger finds in a panel: the views shown in it that take taps. */
    static java.util.Set<android.view.View> keys(android.view.View view) {
        java.util.Set<android.view.View> keys = new java.util.HashSet<>();
        if (!view.isShown()) return keys;
        if (view.hasOnClickListeners()) keys.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) keys.addAll(keys(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return keys;
    }
}
