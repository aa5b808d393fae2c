package com.chat.uikit.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The chat tests' users: the app is signed in as one, other users are IM clients of their own in the JVM. */
public final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /** The app's user: saved as logged in, its IM client connected; names the others it knows. */
    static WKIM signIn(String uid, String name) {
        Application app = ApplicationProvider.getApplicationContext();
        UserInfoEntity user = new UserInfoEntity();
        user.uid = uid;
        user.name = name;
        user.token = "t-" + uid;
        UserConfigManager.getInstance().setUserInfo(user);
        WKIM.getInstance().init(app, uid, user.token);
        WKIM.getInstance().getConnectionManager().connection();
        return WKIM.getInstance();
    }

    /** A user of the server with the token signIn gives uid. */
    static void known(appserver.AppServer server, String uid, String name) {
        com.alibaba.fastjson.JSONObject user = server.addUser("86", uid, name, "pw");
        user.put("uid", uid);
        user.put("token", "t-" + uid);
    }

    static WKIM other(String uid, String name) {
        WKIM im = new WKIM();
        im.init(ApplicationProvider.getApplicationContext(), uid, "t-" + uid);
        im.getConnectionManager().connection();
        WKChannel channel = new WKChannel(uid, WKChannelType.PERSONAL);
        channel.channelName = name;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        return im;
    }

    /** The activity the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing started");
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent.getComponent());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts the screen shows, in order. */
    public static List<String> texts(Activity activity) {
        // The screen as the phone lays it out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        View root = activity.getWindow().getDecorView();
        List<String> list = new ArrayList<>();
        collect(root, list);
        return list;
    }

    private static void collect(View view, List<String> list) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) list.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), list);
        }
    }
}
