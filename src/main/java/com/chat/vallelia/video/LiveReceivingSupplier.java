/*
 * Function0 for a LiveVideoReceivingActivity that returns the result of one of five helpers: mode
 * 0 calls hangUp on LiveVideoReceivingActivity$connect2Room$1, 1 calls autoAccept, 2
 * onPreCaptureFinished, 3 initializeFromRoom, and any other value onRefuseClick.
 */
package com.chat.vallelia.video;

import kotlin.jvm.functions.Function0;

public final class LiveReceivingSupplier implements Function0 {
    public final int mode;
    public final LiveVideoReceivingActivity activity;

    public LiveReceivingSupplier(LiveVideoReceivingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // As in the calling-side supplier, mode 0 runs the connect2Room class's hang-up helper,
        // but the other numbers do not line up between the two suppliers.
        switch (this.mode) {
            case 0: {
            return LiveVideoReceivingActivity$connect2Room$1.hangUp(this.activity);
            }
            case 1: {
            return LiveVideoReceivingActivity.autoAccept(this.activity);
            }
            case 2: {
            return LiveVideoReceivingActivity.onPreCaptureFinished(this.activity);
            }
            case 3: {
            return LiveVideoReceivingActivity.initializeFromRoom(this.activity);
            }
            default: {
            return LiveVideoReceivingActivity.onRefuseClick(this.activity);
            }
        }
    }
}
