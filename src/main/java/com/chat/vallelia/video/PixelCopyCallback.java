/*
 * PixelCopy completion listener that routes the copy result code, along with the destination
 * Bitmap and a Function1 consumer, to the placeholder view that asked for the capture. The layout
 * field holds that view typed as a FrameLayout.
 */
package com.chat.vallelia.video;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int mode;
    public final FrameLayout layout;
    public final Bitmap bitmap;
    public final Function1 callback;

    public PixelCopyCallback(FrameLayout layout, Bitmap bitmap, Function1 callback, int i) {
        this.mode = i;
        this.layout = layout;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        // Mode 0 casts layout to CameraPlaceholderView and calls captureViewAsyncCallback; any
        // other value casts it to RemoteCameraPlaceholder and calls deliverCapturedBitmap. The int
        // passed on is PixelCopy's result code, where PixelCopy.SUCCESS means the bitmap was
        // filled.
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                Function1 function1 = this.callback;
                com.chat.vallelia.video.CameraPlaceholderView.captureViewAsyncCallback((CameraPlaceholderView) this.layout, bitmap, function1, i);
                break;
            }
            default: {
                Bitmap bitmap2 = this.bitmap;
                Function1 function12 = this.callback;
                com.chat.vallelia.video.RemoteCameraPlaceholder.deliverCapturedBitmap((RemoteCameraPlaceholder) this.layout, bitmap2, function12, i);
                break;
            }
        }
    }
}
