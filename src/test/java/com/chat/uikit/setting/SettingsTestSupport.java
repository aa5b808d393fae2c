package com.chat.uikit.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.singleclick.SingleClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import appserver.TestNodes;
import appserver.Tap;

/** The logged-in user on a server stand-in, and the few steps the settings tests take on screens. */
public final class SettingsTestSupport {
    public final Application app = ApplicationProvider.getApplicationContext();
    public final AppServer server = AppServer.start();
    public final JSONObject me;

    public SettingsTestSupport() {
        server.addCompany("c1", "示例科技");
        me = server.addUser("86", "13800000001", "张三", "pwd");
        me.put("token", "tk-" + me.getString("uid"));
        server.sessions.put(me.getString("token"), "c1");
        TestNodes.use(server);
        UserInfoEntity user = new UserInfoEntity();
        user.uid = me.getString("uid");
        user.token = me.getString("token");
        user.name = "张三";
        user.phone = "13800000001";
        user.zone = "86";
        UserConfigManager.getInstance().setUserInfo(user);
        EndpointManager.getInstance().invoke("login_success", null);
    }

    public void close() {
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(null);
        app.getSharedPreferences("wk_config", 0).edit().clear().commit();
    }

    public static void clearPrefs(String... keys) {
        for (String key : keys) WKSharedPreferencesUtil.getInstance().putSP(key, "");
    }

    public <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app, screen));
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** The user comes back to screen, an opened one, from a screen it started over it. */
    public void comeBack(Activity screen) {
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) {
            if (controller.get() == screen) controller.pause().stop().restart().start().resume();
        }
        idle();
    }

    /** The screen the app started last, opened. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow(Class<T> screen) {
        Intent[] found = new Intent[1];
        try {
            await(() -> {
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                        found[0] = next;
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("not started: " + screen.getSimpleName());
        }
        return open(screen, found[0]);
    }

    public boolean started(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void await(BooleanSupplier done) {
        TestNodes.await(done);
    }

    /** A click the 500 ms guard of SingleClickUtil lets through. */
    public static void click(View view) {
        SingleClickUtil.determineTriggerSingleClick(new View(view.getContext()), v -> {
        });
        Tap.tap(view);
        idle();
    }

    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Presses the latest dialog's button (1 = positive, 0 = negative). */
    public static void dialogButton(int index) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Tap.tap(((AlertDialog) dialog).getButton(index == 1 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
        idle();
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The row of a list screen showing text. */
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
}
