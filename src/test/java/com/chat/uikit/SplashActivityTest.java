package com.chat.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import adserver.AdServerAddress;
import appserver.TestNodes;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private AdServer server;

    @Before
    public void setUp() {
        server = AdServer.start();
        AdServerAddress.set(ApplicationProvider.getApplicationContext(), server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ViewGroup adsFl(SplashActivity activity) {
        return activity.findViewById(R.id.adsFl);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheAdInAdsFlAndFinishesWhenItIsSkipped() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestNodes.await(() -> adsFl(activity).getChildCount() > 0);

        assertTrue(texts(adsFl(activity)).contains("示例广告"));
        assertEquals(AdConfig.AMPS_SPACE_ID_SPLASH, server.received("/amps/splash").get(0).json().getString("spaceId"));
        assertFalse(activity.isFinishing());

        Tap.tap(findText(adsFl(activity), "跳过"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesWhenTheServerHasNoAd() {
        server.fill = false;
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestNodes.await(activity::isFinishing);
        assertEquals(0, adsFl(activity).getChildCount());
    }

    @Test
    public void finishesWhenTheTimeoutPassesBeforeTheAnswer() {
        server.delayMillis = 1500;
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDismissWhilePausedFinishesOnTheNextResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        TestNodes.await(() -> adsFl(activity).getChildCount() > 0);
        controller.pause();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(server.splashSeconds));
        assertEquals(0, adsFl(activity).getChildCount());
        assertFalse(activity.isFinishing());

        controller.resume();
        assertTrue(activity.isFinishing());
    }
}
