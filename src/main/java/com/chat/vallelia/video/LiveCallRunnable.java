/*
 * Runnable that runs one of two LiveVideoCallingActivity steps: mode 0 calls startAvatarPulse and
 * any other mode calls hideUserContainer, each given the held activity.
 */
package com.chat.vallelia.video;

public final class LiveCallRunnable implements Runnable {
    public final int mode;
    public final LiveVideoCallingActivity activity;

    public LiveCallRunnable(LiveVideoCallingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
            LiveVideoCallingActivity.startAvatarPulse(this.activity);
                break;
            }
            default: {
            LiveVideoCallingActivity.hideUserContainer(this.activity);
                break;
            }
        }
    }
}
