/*
 * Wraps one PushManager lifecycle step in a Runnable so it can be handed to a thread or executor;
 * the action code chooses which static call run makes.
 */
package com.chat.push;

/**
 * Runs a {@link PushManager} task: action 0 initializes, any other value releases.
 */
public final class PushTask implements Runnable {

    public final int action;
    public final PushManager pushService;

    public PushTask(PushManager pushService, int action) {
        this.action = action;
        this.pushService = pushService;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                PushManager.initialize(pushService);
                break;
            // Any non-zero code, negatives included, releases.
            default:
                PushManager.release(pushService);
                break;
        }
    }
}
