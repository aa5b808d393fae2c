/*
 * Runs one static NodeManager call for target. Kind 0 treats target as a NodeManager for
 * runPeriodicHealthCheck, and any other kind treats it as an InitCompleteListener for
 * notifyInitFailed; a mismatched target throws ClassCastException.
 */
package com.chat.base.node;

public final class TargetRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TargetRunnable(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NodeManager.runPeriodicHealthCheck((NodeManager) target);
                break;
            default:
                NodeManager.notifyInitFailed((NodeManager.InitCompleteListener) target);
                break;
        }
    }
}
