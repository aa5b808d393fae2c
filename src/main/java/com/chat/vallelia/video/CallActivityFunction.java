/*
 * Function0 that, when invoked, runs one of five BaseCallActivity helpers on the held activity and
 * returns that helper's result to the caller.
 */
package com.chat.vallelia.video;

import kotlin.jvm.functions.Function0;

public final class CallActivityFunction implements Function0 {

    public final int mode;

    public final BaseCallActivity activity;

    public CallActivityFunction(BaseCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls onPipHangup, 1 onPipEnter, 2 onPipExit and 3 createPipController; 4 or any
        // other value returns remoteCameraOffHint from BaseCallActivity$CallEventHandler.
        switch (this.mode) {
            case 0: {
                return BaseCallActivity.onPipHangup((com.chat.vallelia.video.BaseCallActivity) this.activity);
            }
            case 1: {
                return BaseCallActivity.onPipEnter((com.chat.vallelia.video.BaseCallActivity) this.activity);
            }
            case 2: {
                return BaseCallActivity.onPipExit((com.chat.vallelia.video.BaseCallActivity) this.activity);
            }
            case 3: {
                return com.chat.vallelia.video.BaseCallActivity.createPipController((com.chat.vallelia.video.BaseCallActivity) this.activity);
            }
            default: {
                return BaseCallActivity$CallEventHandler.remoteCameraOffHint(this.activity);
            }
        }
    }
}
