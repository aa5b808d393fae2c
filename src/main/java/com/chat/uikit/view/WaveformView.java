package com.chat.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waveform of a voice message: one bar per sample (low flat bars while there are none), the
 * played share in blue and the rest in grey.
 */
public class WaveformView extends View {
    private static final int BARS = 30;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] waveform;
    private float progress;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveform(byte[] waveform) {
        this.waveform = waveform;
        invalidate();
    }

    /** The played share, 0-1. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) BARS, h = getHeight();
        for (int i = 0; i < BARS; i++) {
            int level = waveform == null || waveform.length == 0 ? 0 : waveform[i * waveform.length / BARS] & 0x1F;
            float bar = Math.max(h * 0.1f, h * level / 31f);
            paint.setColor(i < progress * BARS ? 0xFF1E88E5 : 0xFFBDBDBD);
            canvas.drawRect(i * step + step * 0.2f, (h - bar) / 2f, (i + 1) * step - step * 0.2f, (h + bar) / 2f, paint);
        }
    }
}
