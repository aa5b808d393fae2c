package com.chat.uikit.chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * The target type depends on kind: 0 expects a ChatActivityTouchHelper, others a ChatActivity;
 * the returned value decides whether the touch is consumed.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return ChatActivity.ChatActivityTouchHelper.a((ChatActivity.ChatActivityTouchHelper) this.target, view, motionEvent);
            default:
                return ChatActivity.onListTouch((ChatActivity) this.target, view, motionEvent);
        }
    }
}
