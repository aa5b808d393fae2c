/*
 * Touch listener that returns the handler's own boolean, so the handler decides whether the event
 * is consumed. Modes 0 and 1 go to SlideGestureAnimator's accept and reject handlers, and any
 * other mode goes to LiveVideoReceivingActivity.onFullTouch.
 */
package com.chat.vallelia.video;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final int mode;

    public final Object target;

    public GestureTouchListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The target is cast in each case, so a SlideGestureAnimator must be paired only with mode
        // 0 or 1, and an activity with any other value.
        switch (this.mode) {
            case 0: {
                return com.chat.vallelia.video.SlideGestureAnimator.handleAcceptTouch((SlideGestureAnimator) this.target, view, motionEvent);
            }
            case 1: {
                return com.chat.vallelia.video.SlideGestureAnimator.handleRejectTouch((SlideGestureAnimator) this.target, view, motionEvent);
            }
            default: {
                return com.chat.vallelia.video.LiveVideoReceivingActivity.onFullTouch((com.chat.vallelia.video.LiveVideoReceivingActivity) this.target, view, motionEvent);
            }
        }
    }
}
