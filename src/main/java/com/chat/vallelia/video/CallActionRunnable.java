/*
 * Runnable that holds an untyped target and a mode picking which static call-screen action to run
 * on it. Each case casts the target to the class it expects, so the target and mode given at
 * construction must match or run() throws ClassCastException.
 */
package com.chat.vallelia.video;

public final class CallActionRunnable implements Runnable {

    public final int mode;

    public final Object target;

    public CallActionRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 map to fixed handlers; any other value, for example 5 or 9, falls to
        // default and treats the target as a RemoteCameraPlaceholder.
        switch (this.mode) {
            case 0: {
                BaseCallActivity.resetToggleFlag((com.chat.vallelia.video.BaseCallActivity) this.target);
                break;
            }
            case 1: {
                CallRendererManager.runToggleRenderModeReset((com.chat.vallelia.video.CallRendererManager) this.target);
                break;
            }
            case 2: {
                CameraPlaceholderView.hideCallback((CameraPlaceholderView) this.target);
                break;
            }
            case 3: {
                BottomPanelController.hidePanel((BottomPanelController) this.target);
                break;
            }
            case 4: {
                LiveVideoReceivingActivity.startAvatarPulse((LiveVideoReceivingActivity) this.target);
                break;
            }
            default: {
                RemoteCameraPlaceholder.hideAndDetach((RemoteCameraPlaceholder) this.target);
                break;
            }
        }
    }
}
