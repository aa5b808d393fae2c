/*
 * Runnable that WavPlayer posts to the main thread to signal its listener: mode 0 reports playback
 * start and any other mode reports completion.
 */
package com.chat.uikit.view;

public final class SignalTask implements Runnable {
    public final WavPlayer player;
    public final int mode;
    public SignalTask(WavPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                WavPlayer.dispatchStart(player);
                return;
            default:
                WavPlayer.dispatchComplete(player);
                return;
        }
    }
}
