package com.chat.base.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** 不接收触摸的列表，只由代码滚动。 */
public class NoEventRecycleView extends RecyclerView {

    public NoEventRecycleView(Context context) {
        this(context, null);
    }

    public NoEventRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    public static void applyScroll(NoEventRecycleView view, int dx, int dy) {
        view.scrollBy(dx, dy);
    }
}
