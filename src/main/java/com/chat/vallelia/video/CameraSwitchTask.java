/*
 * Runnable that, when run, passes its stored helper to one of two static CameraSwitchHelper reset
 * methods: action 0 calls resetSuccessState and every other value calls resetFailedState.
 */
package com.chat.vallelia.video;

public final class CameraSwitchTask implements Runnable {
    public final int action;
    public final CameraSwitchHelper switchHelper;

    public CameraSwitchTask(CameraSwitchHelper helper, int action) {
        this.action = action;
        this.switchHelper = helper;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                CameraSwitchHelper.resetSuccessState(switchHelper);
                break;
            default:
                CameraSwitchHelper.resetFailedState(switchHelper);
                break;
        }
    }
}
