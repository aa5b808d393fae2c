package com.chat.uikit.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The voice player of the app (one for the process): plays one voice file at a time through WavPlayer and tells
 * its listener the progress, the end, or that it was stopped.
 */
public class PixelCopyCallback {
    public interface PlayListener {
        void onProgress(String filePath, float progress);

        void onCompletion(String filePath);

        void onStop(String filePath);
    }

    private static final PixelCopyCallback INSTANCE = new PixelCopyCallback();
    private final Handler main = new Handler(Looper.getMainLooper());
    private WavPlayer player;
    private PlayListener listener;
    private String playingPath;
    /** Which message the playing file belongs to (its url or id). */
    private String playingKey;

    private PixelCopyCallback() {
    }

    public static PixelCopyCallback getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setPlayListener(PlayListener listener) {
        this.listener = listener;
    }

    /** The listener goes, when it is the one set. */
    public void removeListener(PlayListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public boolean isPlaying() {
        return player != null;
    }

    public String getPlayingKey() {
        return isPlaying() ? playingKey : null;
    }

    /** Plays filePath (a WAV file); a file already playing is stopped first. */
    public void playVoice(String filePath, String key) {
        stopPlay();
        playingPath = filePath;
        playingKey = key;
        WavPlayer wavPlayer = new WavPlayer();
        player = wavPlayer;
        wavPlayer.setOnPlayListener(new WavPlayer.PlaybackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress) {
                if (player == wavPlayer && listener != null) listener.onProgress(filePath, progress);
            }

            @Override
            public void onComplete() {
                if (player != wavPlayer) return;
                player = null;
                if (listener != null) listener.onCompletion(filePath);
            }

            @Override
            public void onError(String error) {
                if (player != wavPlayer) return;
                player = null;
                if (listener != null) listener.onStop(filePath);
            }
        });
        wavPlayer.play(filePath);
    }

    public void stopPlay() {
        WavPlayer old = player;
        if (old == null) return;
        player = null;
        old.stop();
        if (listener != null) listener.onStop(playingPath);
    }
}
