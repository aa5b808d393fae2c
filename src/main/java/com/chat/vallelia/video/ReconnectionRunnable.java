/*
 * Runnable that delivers a ReconnectionHandler outcome to its listener: mode 0 calls
 * notifyListenerReconnected and any other value calls notifyListenerTimeout, both with the held
 * handler.
 */
package com.chat.vallelia.video;

public final class ReconnectionRunnable implements Runnable {
    public final int mode;
    public final ReconnectionHandler handler;

    public ReconnectionRunnable(ReconnectionHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
            ReconnectionHandler.notifyListenerReconnected(this.handler);
                break;
            }
            default: {
            ReconnectionHandler.notifyListenerTimeout(this.handler);
                break;
            }
        }
    }
}
