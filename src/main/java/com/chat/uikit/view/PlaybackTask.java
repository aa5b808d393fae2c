/*
 * Runnable that forwards to WavPlayer on whatever thread runs it: mode 0 plays the file path held
 * in text, and any other mode reports text as an error.
 */
package com.chat.uikit.view;

public final class PlaybackTask implements Runnable {
    public final String text;
    public final WavPlayer player;
    public final int mode;
    public PlaybackTask(WavPlayer player, String text, int mode) {
        this.mode = mode;
        this.player = player;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                WavPlayer.dispatchPlay(player, text);
                return;
            default:
                WavPlayer.dispatchError(player, text);
                return;
        }
    }
}
