package appserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.Duration;

/** Taps as a finger can: a view is tapped only when, on the laid-out phone-sized screen, it is shown and has a size. */
public final class Tap {

    public static void tap(View view) {
        press(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tap alone: what it posts to the main thread has not run yet when this returns. */
    public static void press(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        shownWithASize(view);
        view.performClick();
    }

    /** A finger held on the view past the long-press time, then lifted. */
    public static void hold(View view) {
        shownWithASize(view);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void shownWithASize(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not tappable (" + (view.isShown() ? "size " + view.getWidth() + "x"
                    + view.getHeight() : "not shown") + "): " + view);
        }
    }

    /** A finger drawn over the view from y to y + dy (down for a pull, up to scroll a list on). */
    public static void drag(View view, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * dy / 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
