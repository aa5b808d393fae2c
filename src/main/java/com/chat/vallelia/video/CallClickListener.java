/*
 * Click listener that passes the clicked view to a float-window handler. Mode 0 casts the target
 * to BaseCallActivity and calls onFloatWindowClicked; any other mode casts it to
 * CallRendererManager and calls runInitFloatWindow.
 */
package com.chat.vallelia.video;

import android.view.View;

public final class CallClickListener implements View.OnClickListener {

    public final int mode;

    public final Object target;

    public CallClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BaseCallActivity.onFloatWindowClicked((com.chat.vallelia.video.BaseCallActivity) this.target, view);
                break;
            }
            default: {
                CallRendererManager.runInitFloatWindow((com.chat.vallelia.video.CallRendererManager) this.target, view);
                break;
            }
        }
    }
}
