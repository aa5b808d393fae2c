/*
 * Runnable with no held object; its mode alone selects one of seven static float-window or
 * renderer steps, covering remote-frame unfreezing, delayed placeholder hiding and forced
 * target-video setup. None of the steps take arguments.
 */
package com.chat.vallelia.video;

public final class FloatWindowRunnable implements Runnable {
    public final int mode;

    public FloatWindowRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Modes 0 to 5 are explicit; 6 or any other value runs
        // CallRendererManager.runForceSetupTargetVideo.
        switch (this.mode) {
            case 0: {
                BaseCallActivity$initFloatWindow$2.unfreezeRemoteFrame();
                break;
            }
            case 1: {
                CallRendererManager$initFloatWindow$2.unfreezeRemoteFrames();
                break;
            }
            case 2: {
            FloatWindowManager$showVideoFloat$2.hidePlaceholderLater();
                break;
            }
            case 3: {
            FloatWindowManager$showVideoFloat$2.unfreezeRemoteFrames();
                break;
            }
            case 4: {
            FloatWindowManager$showVideoFloat$2.hidePlaceholderAfterDelay();
                break;
            }
            case 5: {
                BaseCallActivity.unfreezeRemoteFrame();
                break;
            }
            default: {
            CallRendererManager.runForceSetupTargetVideo();
                break;
            }
        }
    }
}
