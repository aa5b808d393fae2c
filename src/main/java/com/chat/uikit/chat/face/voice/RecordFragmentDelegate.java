/*
 * Adapts a RecordFragment to two callback interfaces. Touch dispatch is forwarded to
 * dispatchBottomTouch and endpoint invocation to markRecognizing, and each result is returned
 * unchanged.
 */
package com.chat.uikit.chat.face.voice;

import android.view.MotionEvent;

import com.chat.base.endpoint.EndpointCallback;

public final class RecordFragmentDelegate implements RecordFragment.TouchEventCallback, EndpointCallback {
    public final RecordFragment fragment;

    public RecordFragmentDelegate(RecordFragment recordFragment) {
        this.fragment = recordFragment;
    }

    @Override
    public boolean onDispatchTouchEvent(MotionEvent motionEvent) {
        return this.fragment.dispatchBottomTouch(motionEvent);
    }

    @Override
    public Object invoke(Object obj) {
        return this.fragment.markRecognizing(obj);
    }
}
