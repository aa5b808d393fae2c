// Stand-in for Telegram's RLottieDrawable (org.telegram.ui.Components), which plays a Lottie animation
// through the native rlottie library that no registry serves: here a drawable of the given size that
// draws a plain grey placeholder (no frames) until recycled.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.File;

public class RLottieDrawable extends Drawable {
    private final Paint paint = new Paint();
    private final int width;
    private final int height;
    private int autoRepeat;
    private boolean recycled;

    public RLottieDrawable(Context context, int rawRes, String name, int w, int h) {
        this(w, h);
    }

    public RLottieDrawable(File file, int w, int h, boolean precache, boolean limitFps) {
        this(w, h);
    }

    private RLottieDrawable(int w, int h) {
        width = w;
        height = h;
        paint.setColor(0xFFE0E0E0);
    }

    public void setAutoRepeat(int autoRepeat) {
        this.autoRepeat = autoRepeat;
    }

    public void recycle() {
        recycled = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!recycled) canvas.drawRect(getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
