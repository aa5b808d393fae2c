/*
 * Listener for the controls of the LiveVideoReceivingActivity screen. Each instance is bound to
 * one control by its mode and passes the activity and the clicked view to the matching static
 * handler.
 */
package com.chat.vallelia.video;

import android.view.View;

public final class LiveReceivingClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveVideoReceivingActivity activity;

    public LiveReceivingClickListener(LiveVideoReceivingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is the camera toggle, 1 close, 2 reject, 3 dismiss, 4 permission request, 5
        // switch camera and 6 the mic toggle; 7 or any other value reaches the speaker toggle.
        // These numbers differ from LiveCallClickListener, where 5 toggles the mic and 3 switches
        // the camera, so mode values cannot be swapped between the two listeners.
        switch (this.mode) {
            case 0: {
            LiveVideoReceivingActivity.onCameraToggleClick(this.activity, view);
                break;
            }
            case 1: {
            LiveVideoReceivingActivity.onCloseClick(this.activity, view);
                break;
            }
            case 2: {
            LiveVideoReceivingActivity.onRejectClick(this.activity, view);
                break;
            }
            case 3: {
            LiveVideoReceivingActivity.onDismissClick(this.activity, view);
                break;
            }
            case 4: {
            LiveVideoReceivingActivity.onPermissionRequestClick(this.activity, view);
                break;
            }
            case 5: {
            LiveVideoReceivingActivity.onSwitchCameraClick(this.activity, view);
                break;
            }
            case 6: {
            LiveVideoReceivingActivity.onMicToggleClick(this.activity, view);
                break;
            }
            default: {
            LiveVideoReceivingActivity.onSpeakerToggleClick(this.activity, view);
                break;
            }
        }
    }
}
