/*
 * Plays a PCM WAV file on a background thread through an AudioTrack and reports start, progress,
 * completion and errors to a listener. play() stops any current playback, then starts a thread
 * running a PlaybackTask that calls back into runPlayback(), which parses the RIFF header and
 * chunks, builds the track and streams the sample data. Each event is posted to a main-looper
 * Handler as a task; PlaybackTask and SignalTask reach the listener through the static dispatch
 * methods. The volatile isPlaying flag is shared between the caller's thread and the playback
 * thread, and stop() clears it and then joins the thread.
 */
package com.chat.uikit.view;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.chat.base.net.ud.ProgressTask;

import java.io.FileInputStream;
import java.io.IOException;

public class WavPlayer {
    /**
     * Callbacks arrive on the main thread because the notify methods post them to a main-looper
     * Handler; nothing is posted while no listener is set.
     */
    public interface PlaybackListener {
        void onStart();       // 播放开始
        void onProgress(float progress); // 播放进度（0-1）
        void onComplete();    // 播放完成
        void onError(String error); // 播放错误
    }

    private AudioTrack audioTrack;
    private Thread playThread;
    /**
     * Written by stop() on the caller's thread and read by the playback loop, hence volatile;
     * cleanup() also clears it when playback ends by itself.
     */
    private volatile boolean isPlaying = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackListener listener;

    // 设置播放监听器
    public void setOnPlayListener(PlaybackListener listener) {
        this.listener = listener;
    }

    // 播放指定路径的 WAV 文件
    public void play(String filePath) {
        stop(); // 停止当前播放
        // Set before the thread starts, so a stop() while it reads the header is not undone.
        isPlaying = true;
        // Mode 0 makes the task run runPlayback(filePath) on the new thread.
        playThread = new Thread(new PlaybackTask(this,filePath,0));
        playThread.start();
    }

    /**
     * Static entry points let the task classes reach the private invoke methods; tasks are posted
     * only after a notify method has checked that a listener is set.
     */
    public static void dispatchStart(WavPlayer wavPlayer) {
        wavPlayer.invokeStart();
    }

    private void invokeStart() {
        listener.onStart();
    }

    public static void dispatchPlay(WavPlayer wavPlayer, String filePath) {
        wavPlayer.runPlayback(filePath);
    }

    public static void dispatchProgress(WavPlayer wavPlayer, float progress) {
        wavPlayer.invokeProgress(progress);
    }

    private void invokeProgress(float progress) {
        listener.onProgress(progress);
    }

    public static void dispatchComplete(WavPlayer wavPlayer) {
        wavPlayer.invokeComplete();
    }

    private void invokeComplete() {
        listener.onComplete();
    }

    public static void dispatchError(WavPlayer wavPlayer, String error) {
        wavPlayer.invokeError(error);
    }

    private void invokeError(String error) {
        listener.onError(error);
    }

    // 停止播放
    public void stop() {
        isPlaying = false;
        if (playThread != null) {
            try {
                // Clearing isPlaying first lets the playback loop exit after its current write;
                // the thread releases its track before this returns.
                playThread.join(); // 等待线程结束
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Dropping the reference makes a second stop() skip the join.
            playThread = null;
        }
        // Runs even when no thread exists, releasing any remaining track and resetting isPlaying.
        cleanup();
    }

    // 判断是否正在播放
    public boolean isPlaying() {
        return isPlaying;
    }

    private void runPlayback(String filePath) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            byte[] header = new byte[12];
            // The first 12 bytes hold the RIFF id at 0-3, the total size at 4-7 and the WAVE id at
            // 8-11; the size field is not used.
            if (inputStream.read(header) < 12) {
                notifyError("Invalid WAV file: header too short");
                inputStream.close();
                return;
            }

            String RIFF = new String(header, 0, 4);
            String WAVE = new String(header, 8, 4);
            if (!"RIFF".equals(RIFF) || !"WAVE".equals(WAVE)) {
                notifyError("Invalid WAV file: not a RIFF WAVE file");
                inputStream.close();
                return;
            }

            // 解析 fmt chunk
            int sampleRate = 0;
            int channels = 0;
            int bitsPerSample = 0;
            int dataSize = 0;
            boolean fmtChunkFound = false;
            boolean dataChunkFound = false;

            byte[] chunkHeader = new byte[8];
            // Each chunk has a 4-byte id and a 4-byte little-endian size, and unknown chunks are
            // skipped by that size; the loop stops at the data chunk, leaving the stream at its
            // first sample byte.
            while (inputStream.read(chunkHeader) == 8) {
                String chunkId = new String(chunkHeader, 0, 4);
                // Little-endian assembly, e.g. bytes 10 00 00 00 give 16 and 00 7D 00 00 give
                // 32000.
                int chunkSize = (chunkHeader[4] & 0xFF) | (chunkHeader[5] & 0xFF) << 8 |
                        (chunkHeader[6] & 0xFF) << 16 | (chunkHeader[7] & 0xFF) << 24;

                if ("fmt ".equals(chunkId)) {
                    // A chunk declaring fewer than 16 bytes gives a shorter array, so the read
                    // returns under 16 and the file is rejected.
                    byte[] fmtData = new byte[Math.min(chunkSize, 16)];
                    if (inputStream.read(fmtData) < 16) {
                        notifyError("Invalid WAV file: fmt chunk too short");
                        inputStream.close();
                        return;
                    }
                    // Standard fmt layout: channels at bytes 2-3, sample rate at 4-7, bits per
                    // sample at 14-15.
                    channels = (fmtData[2] & 0xFF) | (fmtData[3] & 0xFF) << 8;
                    sampleRate = (fmtData[4] & 0xFF) | (fmtData[5] & 0xFF) << 8 |
                            (fmtData[6] & 0xFF) << 16 | (fmtData[7] & 0xFF) << 24;
                    bitsPerSample = (fmtData[14] & 0xFF) | (fmtData[15] & 0xFF) << 8;
                    // Skips extension bytes beyond the 16 read, e.g. 2 for an 18-byte chunk, so
                    // the next read lands on a chunk header.
                    if (chunkSize > 16) {
                        inputStream.skip(chunkSize - 16);
                    }
                    fmtChunkFound = true;
                } else if ("data".equals(chunkId)) {
                    // Kept as a raw int; the playback loop masks it with 0xFFFFFFFFL to treat it
                    // as unsigned.
                    dataSize = chunkSize;
                    dataChunkFound = true;
                    break;
                } else {
                    inputStream.skip(chunkSize);
                }
            }

            if (!fmtChunkFound || !dataChunkFound) {
                notifyError("Invalid WAV file: missing fmt or data chunk");
                inputStream.close();
                return;
            }

            if (bitsPerSample != 8 && bitsPerSample != 16) {
                notifyError("Unsupported WAV file: " + bitsPerSample + "-bit samples");
                inputStream.close();
                return;
            }

            // 设置音频格式
            int channelConfig = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
            int audioFormat = bitsPerSample == 16 ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;

            // This size serves both as the track buffer and as the read chunk below.
            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            audioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setSampleRate(sampleRate)
                            .setChannelMask(channelConfig)
                            .setEncoding(audioFormat)
                            .build())
                    .setBufferSizeInBytes(minBufferSize)
                    .build();
            audioTrack.play();
            // Posted after play(), so onStart fires once the track is running.
            notifyStart();

            byte[] audioData = new byte[minBufferSize];
            int bytesRead;
            int totalBytesRead = 0;

            // Each read is capped at the data bytes still owed, so bytes after the data chunk are
            // never played; e.g. dataSize 10000 with a 4096-byte buffer reads 4096, 4096, then
            // 1808. The loop also ends when stop() clears isPlaying or the file ends early.
            while (isPlaying && (dataSize & 0xFFFFFFFFL) > totalBytesRead
                    && (bytesRead = inputStream.read(audioData, 0,
                    (int) Math.min(audioData.length, (dataSize & 0xFFFFFFFFL) - totalBytesRead))) != -1) {
                audioTrack.write(audioData, 0, bytesRead);
                totalBytesRead += bytesRead;
                // Fraction of the data chunk written so far, e.g. 8192 of 10000 gives 0.8192.
                float progress = (float) totalBytesRead / dataSize;
                notifyProgress(progress);
            }

            inputStream.close();
            // stop() clears the flag, so interrupted playback reports no completion; a file ending
            // short of dataSize still does.
            if (isPlaying) {
                notifyComplete();
            }
        } catch (IOException e) {
            // Covers failures to open, such as a missing file, as well as read errors.
            notifyError("Failed to play audio: " + e.getMessage());
        } finally {
            // Releases the file and the track on every exit, including the early returns above.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            cleanup();
        }
    }

    // 清理资源
    private void cleanup() {
        // Called from both the playback thread's finally and stop(); nulling the field makes the
        // later call skip the release.
        if (audioTrack != null) {
            try {
                audioTrack.stop();
                audioTrack.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioTrack = null;
        }
        // Resetting here makes isPlaying() report false after playback finishes or fails.
        isPlaying = false;
    }

    // 通知监听器
    private void notifyStart() {
        if (listener != null) {
            // Mode 0 dispatches onStart; notifyComplete uses mode 1 for onComplete.
            handler.post(new SignalTask(this,0));
        }
    }

    private void notifyProgress(float progress) {
        if (listener != null) {
            handler.post(new ProgressTask(this,progress));
        }
    }

    private void notifyComplete() {
        if (listener != null) {
            handler.post(new SignalTask(this,1));
        }
    }

    private void notifyError(String error) {
        if (listener != null) {
            // Mode 1 selects the error path of PlaybackTask, delivering the message to onError.
            handler.post(new PlaybackTask(this,error,1));
        }
    }

}
