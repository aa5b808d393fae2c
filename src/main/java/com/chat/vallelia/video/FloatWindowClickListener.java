/*
 * Click listener that wraps a Function0 action and picks which FloatWindowManager invoke helper
 * receives it along with the clicked view: mode 0 goes to invokeOnVideoClick, 1 to invokeOnHangup,
 * and any other value to invokeOnClick.
 */
package com.chat.vallelia.video;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FloatWindowClickListener implements View.OnClickListener {

    public final int mode;

    public final Function0 action;

    /**
     * The constructor takes the mode first and the action second, the reverse of the
     * target-then-mode order used by most sibling classes here.
     */
    public FloatWindowClickListener(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FloatWindowManager.invokeOnVideoClick(this.action, view);
                break;
            }
            case 1: {
                FloatWindowManager.invokeOnHangup(this.action, view);
                break;
            }
            default: {
                FloatWindowManager.invokeOnClick(this.action, view);
                break;
            }
        }
    }
}
