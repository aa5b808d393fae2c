// Stand-in for ViewfinderView of the ViewfinderView library (com.king.view), which no registry serves:
// the scanner's frame, a clear square in a darkened picture.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), s = Math.min(w, h) * 0.65f, l = (w - s) / 2f, t = (h - s) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, t + s, w, h, paint);
        canvas.drawRect(0, t, l, t + s, paint);
        canvas.drawRect(l + s, t, w, t + s, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF43A047);
        canvas.drawRect(l, t, l + s, t + s, paint);
    }
}
