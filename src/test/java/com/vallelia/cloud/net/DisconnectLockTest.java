package com.vallelia.cloud.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.vallelia.cloud.R;
import com.xinbida.wukongim.WKIM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The IM link dropping after login (the network gone) locks the app until it is back. */
@RunWith(RobolectricTestRunner.class)
public class DisconnectLockTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void droppedLinkLocksTheAppUntilItReconnects() {
        WKIM.getInstance().init(app, "u-lock", "t");
        WKIM.getInstance().getConnectionManager().connection();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DisconnectLockActivity.class.getName(), intent.getComponent().getClassName());
        intent.putExtra("startTimeMillis", System.currentTimeMillis() - 65_000);
        ActivityController<DisconnectLockActivity> controller = Robolectric.buildActivity(DisconnectLockActivity.class, intent).setup();
        DisconnectLockActivity lock = controller.get();
        TextView timer = lock.findViewById(R.id.tvDisconnectTimer);
        long end = System.currentTimeMillis() + 5000;
        while (!timer.getText().toString().contains("已断开连接 01:") && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(timer.getText().toString(), timer.getText().toString().contains("已断开连接 01:"));
        assertTrue(lock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(lock.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(network);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(lock.isFinishing());
        controller.pause().stop().destroy();
    }
}
