package com.chat.base.net.ud;

import com.chat.uikit.view.WavPlayer;

/** Hands one playback progress value to the player's listener (posted to the main thread). */
public final class ProgressTask implements Runnable {
    private final WavPlayer player;
    private final float progress;

    public ProgressTask(WavPlayer player, float progress) {
        this.player = player;
        this.progress = progress;
    }

    @Override
    public void run() {
        WavPlayer.dispatchProgress(player, progress);
    }
}
