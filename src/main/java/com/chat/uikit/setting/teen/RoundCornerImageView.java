/*
 * Clips an image view's drawing to a rounded rectangle that matches the view's current size.
 * onSizeChanged stores the bounds and rebuilds the path, setCornerRadius rebuilds it and redraws,
 * and onDraw applies the path as a clip before the normal image drawing. The path and rect are
 * shared state that both methods keep in step.
 */
package com.chat.uikit.setting.teen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels, used for both the x and y radius of every corner; it stays 8 until
     * setCornerRadius is called.
     */
    private float radius = 8.0f;
    private Path path = new Path();
    private RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundCornerImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public RoundCornerImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        // hardware layer so the clip path is applied
        setLayerType(2, null);
    }

    /**
     * Rebuilds the clip path from the current rect and radius, so it must run after either one
     * changes.
     */
    private void resetPath() {
        this.path.reset();
        this.path.addRoundRect(this.rect, this.radius, this.radius, Path.Direction.CW);
        this.path.close();
    }

    public float getCornerRadius() {
        return this.radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A zero or negative radius skips clipping, so the image draws with square corners.
        if (this.radius > 0.0f) {
            canvas.clipPath(this.path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The bounds cover the whole view in local coordinates; for example, a 200x100 view gives
        // the rect 0,0,200,100.
        this.rect.set(0.0f, 0.0f, width, height);
        resetPath();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        // The path is rebuilt before invalidate so the next onDraw clips with the new radius.
        resetPath();
        invalidate();
    }
}
