/*
 * Single listener class for the calling screen's buttons. Each instance is fixed to one action by
 * its mode and passes the activity and the clicked view to the matching static handler on
 * LiveVideoCallingActivity.
 */
package com.chat.vallelia.video;

import android.view.View;

public final class LiveCallClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveVideoCallingActivity activity;

    public LiveCallClickListener(LiveVideoCallingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is the camera toggle, 1 cancel, 2 exit, 3 switch camera, 4 hang-up and 5 the mic
        // toggle; 6 or any other value goes to the speaker toggle, so a new button needs a new
        // case placed before default.
        switch (this.mode) {
            case 0: {
            LiveVideoCallingActivity.onCameraToggleClick(this.activity, view);
                break;
            }
            case 1: {
            LiveVideoCallingActivity.onCancelClick(this.activity, view);
                break;
            }
            case 2: {
            LiveVideoCallingActivity.onExitButtonClick(this.activity, view);
                break;
            }
            case 3: {
            LiveVideoCallingActivity.onSwitchCameraClick(this.activity, view);
                break;
            }
            case 4: {
            LiveVideoCallingActivity.onHangupClick(this.activity, view);
                break;
            }
            case 5: {
            LiveVideoCallingActivity.onMicToggleClick(this.activity, view);
                break;
            }
            default: {
            LiveVideoCallingActivity.onSpeakerToggleClick(this.activity, view);
                break;
            }
        }
    }
}
