package com.chat.uikit.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.TabActivity;
import com.xinbida.wukongim.WKIM;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.Tap;
import appserver.TestNodes;
import appserver.Tap;

/** The contacts tests' world: a server stand-in with users, the app signed in as one of them. */
public final class ContactsTestSupport {
    private ContactsTestSupport() {
    }

    /** A server with the app pointed at it. */
    public static AppServer server() {
        AppServer server = AppServer.start();
        TestNodes.use(server);
        return server;
    }

    /** Stops the server and leaves the process as the tests found it: no user signed in, a fresh NodeManager. */
    public static void done(AppServer server) {
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(new UserInfoEntity());
    }

    /** A user of the server who holds a token (as if logged in). */
    public static String user(AppServer server, String phone, String name) {
        JSONObject user = server.addUser("86", phone, name, "pw");
        user.put("token", "t-" + user.getString("uid"));
        return user.getString("uid");
    }

    /** The app signed in as uid (its token on the server, its IM client connected). */
    public static void signIn(String uid, String name) {
        Application app = ApplicationProvider.getApplicationContext();
        UserInfoEntity user = new UserInfoEntity();
        user.uid = uid;
        user.name = name;
        user.token = "t-" + uid;
        UserConfigManager.getInstance().setUserInfo(user);
        WKIM.getInstance().init(app, uid, user.token);
        WKIM.getInstance().getConnectionManager().connection();
    }

    /** The home tabs, laid out, with the tab at index tapped (0 chats, 1 contacts, 2 discover, 3 me). */
    public static ActivityController<TabActivity> tabs(int index) {
        ActivityController<TabActivity> tabs = Robolectric.buildActivity(TabActivity.class).setup();
        layout(tabs.get());
        Tap.tap(tabs.get().findViewById(com.chat.uikit.R.id.bottom_navigation).findViewById(index));
        layout(tabs.get());
        return tabs;
    }

    /** The view of the home tabs' page of type. */
    public static View page(TabActivity tabs, Class<?> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    /** The number a badge (CounterView) draws, or null when it is not shown. */
    public static String badge(View counter) {
        String[] drawn = {null};
        counter.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = text;
            }
        });
        return counter.isShown() ? drawn[0] : null;
    }

    /** A small PNG in the app's cache, as a picked picture. */
    public static Uri picture() throws IOException {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(ApplicationProvider.getApplicationContext(), type)).setup().get();
    }

    /** The activity the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = started(type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the activity the app started last, which must be of type. */
    public static Intent started(Class<?> type) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing started");
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent.getComponent());
        return intent;
    }

    /** Runs the main looper until the server has had count requests to path. */
    public static void awaitRequests(AppServer server, String path, int count) {
        TestNodes.await(() -> server.received(path).size() >= count);
        idleFor(300);
    }

    /** Lets the app's background replies land on the main thread. */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the screen out and gives the texts it shows, in order. */
    public static List<String> texts(Activity activity) {
        View root = layout(activity);
        List<String> list = new ArrayList<>();
        collect(root, list);
        return list;
    }

    static View layout(Activity activity) {
        // The screen as the phone lays it out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return activity.getWindow().getDecorView();
    }

    /** Clicks the row of the list at position (after laying the screen out). */
    public static void clickRow(Activity activity, RecyclerView list, int position) {
        layout(activity);
        Tap.tap(list.findViewHolderForAdapterPosition(position).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that shows text (the row view directly under its RecyclerView). */
    public static void clickRowWithText(Activity activity, String text) {
        View view = find(layout(activity), text);
        if (view == null) throw new AssertionError("no " + text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        Tap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible TextView showing text. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the item showing text in the popup menu shown last. */
    public static void clickPopupItem(String text) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView item = find(popup.getContentView(), text);
        if (item == null) throw new AssertionError("no popup item " + text);
        Tap.tap(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the input dialog shown last and presses its OK button. */
    public static void answerInputDialog(String text) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.EditText) shadowOf(dialog).getView()).setText(text);
        Tap.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the OK button of the dialog shown last. */
    public static void confirmDialog() {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        Tap.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with id inside the row of the list at position. */
    public static void clickInRow(Activity activity, RecyclerView list, int position, int id) {
        layout(activity);
        Tap.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> list) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) list.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), list);
        }
    }
}
