/*
 * Runnable that runs one of two AdaptiveBitrateController steps, chosen by mode. Mode 0 calls
 * dispatchRestoreFromAudioOnly on the helper class, and any other value calls
 * dispatchAudioOnlySwitch, both with the held controller.
 */
package com.chat.vallelia.video;

public final class AdaptiveBitrateRunnable implements Runnable {
    public final int mode;
    public final AdaptiveBitrateController controller;

    public AdaptiveBitrateRunnable(AdaptiveBitrateController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Only 0 is tested, so 1, -1 or 5 all reach the audio-only switch.
        switch (this.mode) {
            case 0: {
            AdaptiveBitrateController$scheduleQualityRestore$1.dispatchRestoreFromAudioOnly(this.controller);
                break;
            }
            default: {
            AdaptiveBitrateController.dispatchAudioOnlySwitch(this.controller);
                break;
            }
        }
    }
}
