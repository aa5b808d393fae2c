/*
 * Handles its own touches as a TextView, then passes a copy of each event to an optional target
 * view.
 */
package com.chat.uikit.chat.face.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

// 自定义 TextView
public class ForwardingTextView extends androidx.appcompat.widget.AppCompatTextView {
    private View targetView;

    public ForwardingTextView(Context context) {
        super(context);
    }

    public ForwardingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForwardingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The returned value reflects only this view's own handling, and the target's result is
        // ignored.
        boolean handled = super.onTouchEvent(event);

        // 将触摸事件转发给目标 View
        if (targetView != null) {
            MotionEvent newEvent = MotionEvent.obtain(event);
            // Shifts the copy by the negative of the target's left and top positions within its
            // parent before dispatching it.
            newEvent.offsetLocation(-targetView.getLeft(), -targetView.getTop());
            targetView.dispatchTouchEvent(newEvent);
            // The copy came from obtain, so it is recycled here, while the original event is left
            // to the caller.
            newEvent.recycle();
        }
        return handled;
    }

    // 设置目标 View
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
