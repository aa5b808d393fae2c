/*
 * Function0 bound to a LiveVideoCallingActivity that returns the result of one of four helpers:
 * mode 0 calls performHangup on LiveVideoCallingActivity$connect2Room$1, 1 calls
 * launchMicStateCoroutine, 2 calls launchCameraStateCoroutine, and any other value calls
 * startRoomOnInitData.
 */
package com.chat.vallelia.video;

import kotlin.jvm.functions.Function0;

public final class LiveCallActivitySupplier implements Function0 {
    public final int mode;
    public final LiveVideoCallingActivity activity;

    public LiveCallActivitySupplier(LiveVideoCallingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
            return LiveVideoCallingActivity$connect2Room$1.performHangup(this.activity);
            }
            case 1: {
            return LiveVideoCallingActivity.launchMicStateCoroutine(this.activity);
            }
            case 2: {
            return LiveVideoCallingActivity.launchCameraStateCoroutine(this.activity);
            }
            default: {
            return LiveVideoCallingActivity.startRoomOnInitData(this.activity);
            }
        }
    }
}
