/*
 * Function1 that receives either a captured Bitmap or a formatted String and passes it, together
 * with the held view or activity, to one of five update helpers selected by mode.
 */
package com.chat.vallelia.video;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class CaptureCallback implements Function1 {

    public final int mode;

    public final KeyEvent.Callback target;

    public CaptureCallback(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the mode: 0 and default expect a Bitmap, while 1 to 3
        // expect a String. The target is typed KeyEvent.Callback so that views and activities both
        // fit, and each case casts it, so a mismatched mode, target or argument throws
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                return com.chat.vallelia.video.CameraPlaceholderView.captureAndBlurAsyncCallback((CameraPlaceholderView) this.target, (Bitmap) obj);
            }
            case 1: {
                return FloatWindowManager.postFormattedText((TextView) this.target, (String) obj);
            }
            case 2: {
                return LiveVideoCallingActivity.updateCallTimeText((LiveVideoCallingActivity) this.target, (String) obj);
            }
            case 3: {
                return LiveVideoReceivingActivity.updateCallTimeText((LiveVideoReceivingActivity) this.target, (String) obj);
            }
            default: {
                return com.chat.vallelia.video.RemoteCameraPlaceholder.applyCapturedBlur((com.chat.vallelia.video.RemoteCameraPlaceholder) this.target, (Bitmap) obj);
            }
        }
    }
}
