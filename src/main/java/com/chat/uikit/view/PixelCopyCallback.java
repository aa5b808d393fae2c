package com.chat.uikit.view;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one voice player (WAV files through WavPlayer): play, stop, and progress to the listeners
 * (on the main thread), each told which file it is about.
 */
public class PixelCopyCallback {
    public interface PlayListener {
        void onProgress(String filePath, float progress);

        void onCompletion(String filePath);

        void onStop(String filePath);
    }

    private static final PixelCopyCallback INSTANCE = new PixelCopyCallback();
    private final WavPlayer player = new WavPlayer();
    private final List<PlayListener> listeners = new CopyOnWriteArrayList<>();
    private String playingPath;
    private boolean playing;

    private PixelCopyCallback() {
        player.setOnPlayListener(new WavPlayer.PlaybackListener() {
            @Override
            public void onStart() {
                playing = true;
            }

            @Override
            public void onProgress(float progress) {
                for (PlayListener l : listeners) l.onProgress(playingPath, progress);
            }

            @Override
            public void onComplete() {
                playing = false;
                for (PlayListener l : listeners) l.onCompletion(playingPath);
            }

            @Override
            public void onError(String error) {
                playing = false;
                for (PlayListener l : listeners) l.onStop(playingPath);
            }
        });
    }

    public static PixelCopyCallback getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Plays the local file path; url names the voice it was fetched from. */
    public void playVoice(String path, String url) {
        if (playing) stopPlay();
        playingPath = path;
        playing = true;
        player.play(path);
    }

    public void stopPlay() {
        if (!playing) return;
        playing = false;
        player.stop();
        for (PlayListener l : listeners) l.onStop(playingPath);
    }

    public void setPlayListener(PlayListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PlayListener listener) {
        listeners.remove(listener);
    }
}
