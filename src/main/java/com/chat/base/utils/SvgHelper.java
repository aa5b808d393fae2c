package com.chat.base.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 矢量轮廓占位图（如表情加载前的剪影）。
 */
public class SvgHelper {

    /** 按 path 填充的剪影，所有实例共用一个闪烁节拍。 */
    public static class SvgDrawable extends Drawable {
        private static final List<WeakReference<SvgDrawable>> drawables = new ArrayList<>();
        private static float phase;
        private final Path path;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SvgDrawable(Path path, int color) {
            this.path = path;
            paint.setColor(color);
            synchronized (drawables) {
                drawables.add(new WeakReference<>(this));
            }
        }

        /** 节拍：推进闪烁相位并重画还在用的实例。 */
        public static void runDrawableTask() {
            phase = (phase + 0.05f) % 1f;
            synchronized (drawables) {
                for (int i = drawables.size() - 1; i >= 0; i--) {
                    SvgDrawable drawable = drawables.get(i).get();
                    if (drawable == null) drawables.remove(i);
                    else drawable.invalidateSelf();
                }
            }
        }

        @Override
        public void draw(Canvas canvas) {
            int alpha = paint.getAlpha();
            paint.setAlpha((int) (alpha * (0.6f + 0.4f * Math.abs(Math.sin(phase * Math.PI)))));
            canvas.drawPath(path, paint);
            paint.setAlpha(alpha);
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
}
