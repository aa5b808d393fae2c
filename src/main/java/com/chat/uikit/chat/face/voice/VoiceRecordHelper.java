/*
 * Singleton that opens the recording dialog and wires its callbacks to three places:
 * AudioRecordManagerV2 for recording, a MediaPlayer for previewing the file with progress updates,
 * and the chat handler for sending a voice or text message. onRecordPrepare must run first,
 * because it sets audioFileName, which commit and play read. The main-thread handler exists from
 * showVoiceDialog until dismissVoiceDialog, and the player is shared across play, pause and
 * completion.
 */
package com.chat.uikit.chat.face.voice;

import app.dispatch.ChatFunctionHandler;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.chat.base.config.AppConfig;
import com.chat.base.utils.WKCommonUtils;
import com.chat.base.utils.WKFileUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.view.voice.VoicePoolManager;
import com.xinbida.wukongim.msgmodel.WKTextContent;
import com.xinbida.wukongim.msgmodel.WKVoiceContent;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class VoiceRecordHelper {

    // 最小录音时间（毫秒）
    private final long minRecordTime = 1000;
    // 最大录音时间（毫秒）
    private final long maxRecordTime = 60000;


    private long recordTotalTime = 0;
    /**
     * The instance is built once, on the first getInstance, by class initialization.
     */
    private static class SingletonHolder {
        static final VoiceRecordHelper manager = new VoiceRecordHelper();
    }
    /**
     * Created lazily on the first play, and set to null after completion, a prepare failure or
     * dismissal.
     */
    MediaPlayer mediaPlayer;
    /**
     * Main-thread handler for progress ticks; it is created in showVoiceDialog and set to null in
     * dismissVoiceDialog.
     */
    private Handler handler;
    private RecordFragment mRecordDialog;
    /**
     * Full path of the current recording, set by onRecordPrepare.
     */
    private String audioFileName;

    /**
     * 将 value/max 的比例转换为1-20的范围
     */
    public int convertToProgressRange(int value, int max) {
        // 安全检查，避免除以0
        if (max <= 0) {
            return 1;
        }
        if ( value <= 0){
            return  1;
        }
        // 数值大于最大值则返回20
        if (value >= max) {
            // Only a value at or above max gives 20. A value of 1500 with max 3000 gives (int)(0.5
            // * 19) + 1 = 10, and 2999 of 3000 gives 19.
            return 20;
        }

        // 转换到1-20范围
        int progress = (int) ((value / (float) max) * 19) + 1;

        // 确保在有效范围内
        return Math.max(1, Math.min(20, progress));
    }
    private VoiceRecordHelper() {
    }

    public static VoiceRecordHelper getInstance() {
        return SingletonHolder.manager;
    }

    // 生成录音文件名
    private String createAudioName() {
        long recordTime = System.currentTimeMillis();
        // The name is a random UUID without dashes plus .wav, so 32 hex characters before the
        // extension.
        return UUID.randomUUID().toString().replaceAll("-", "") + ".wav";
    }

    private void deleteTempFile() {
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                // A missing file or a failed delete is silently ignored.
                file.delete();
            }
        }
    }

    public void dismissVoiceDialog() {
        // Once the reference is null, repeated calls do nothing. The fragment itself is not
        // dismissed here, only forgotten.
        if (mRecordDialog != null) {
            mRecordDialog = null;

            if (mediaPlayer != null) {
                // Releasing here ends any preview in progress.
                mediaPlayer.release();
                mediaPlayer = null;
            }

            // 释放Handler
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public RecordFragment getVoiceDialog() {
        return mRecordDialog;
    }


    public RecordFragment showVoiceDialog(final ChatFunctionHandler context ,TextView textView) {
        // Each call creates a new fragment and replaces the stored one.
        mRecordDialog = RecordFragment.newInstance();

        // 设置录音监听器
        mRecordDialog.setOnRecordListener(new RecordCallback() {
            @Override
            public void onRecordStart() {
                AudioRecordManagerV2.getInstance().startRecord();
            }

            @Override
            public void onRecordStop() {
                AudioRecordManagerV2.getInstance().stopRecord();
            }

            @Override
            public void onRecordCancel() {
                AudioRecordManagerV2.getInstance().cancelRecord();
                dismissVoiceDialog();
            }

            @Override
            public void onRecordCommit(String text) {
                // A null text means the recorded audio is sent; any other text is sent as a text
                // message instead.
                if(text == null) {
                long duration = AudioRecordManagerV2.getInstance().getRecordDuration();
                    // Example: 800 ms is below the 1000 ms minimum, so a toast is shown. The
                    // method then returns before dismissVoiceDialog, which leaves the dialog open.
                    if (duration < minRecordTime) {
                        WKToastUtils.getInstance().showToast("按键时间太短!");
                        return;
                    } else {

                        // Whole seconds, rounded down: 2600 ms becomes 2.
                        int duration2 = (int) Math.floor((double) duration / 1000);
                        WKVoiceContent voiceContent = new WKVoiceContent(audioFileName, duration2, WKFileUtils.getInstance().getFileSize(audioFileName));
                        byte[] DBdata = AudioRecordManagerV2.getInstance().getDbs();
                        // Without usable level data a fixed built-in waveform is sent; otherwise
                        // the level bytes are Base64 encoded.
                        if(DBdata == null || DBdata.length <= 0 || DBdata[0] <= 0) {
                            voiceContent.waveform = "AlFWWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWg==";
                        }
                        else {
                            voiceContent.waveform = WKCommonUtils.getInstance().base64Encode(DBdata);
                        }
                        // 发送语音消息
                        context.sendMessage(voiceContent);
                    }
                }
                else {
                    // 发送文字消息
                    context.sendMessage(new WKTextContent(text));
                }
                // Reached after either message is sent, but not after the too-short return.
                dismissVoiceDialog();
            }

            @Override
            public void onRecordPause() {
                // Pausing only stops the progress ticks and keeps the player for resuming.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }

            @Override
            public void onRecordPlay() {
                try {
                    File file = new File(audioFileName);
                    // Returns silently when the recording file does not exist yet.
                    if (!file.exists()) return;

                    Runnable updateProgressRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Reposts itself every 200 ms while playing, and stops once the player
                            // is paused or released.
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                int currentPosition = mediaPlayer.getCurrentPosition();
                                int totalDuration = mediaPlayer.getDuration();

                                int progressValue = convertToProgressRange(currentPosition,totalDuration);
                                mRecordDialog.setPlayingProgress(progressValue); // 传递给UI层
                                handler.postDelayed(this, 200); // 每200ms更新一次
                            }
                        }
                    };

                    // An existing player is reused, so a paused preview resumes where it stopped.
                    // A new one is prepared only when none exists.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(file.getPath());
                        mediaPlayer.prepare();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                if (mRecordDialog != null) {
                                    mRecordDialog.onMediaPlayCompleted(); // 播放完成，切换按钮
                                    mRecordDialog.setPlayingProgress(-1);
                                }
                                // Releasing and clearing here makes the next play recreate the
                                // player and start from the beginning.
                                player.release();
                                mediaPlayer = null;
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }
                        });
                    }

                    mediaPlayer.start();
                    handler.post(updateProgressRunnable);

                } catch (IOException e) {
                    // setDataSource or prepare failed, so the half-built player is released and
                    // the next play starts over.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onRecordAsr() {
                VoicePoolManager.getInstance().getCachedPools().execute(new Runnable() {
                    @Override
                    public void run() {
                        Thread thread = new Thread() {
                            @Override
                            public void run() {
                            }
                        };
                        thread.start();
                    }
                });
            }

            @Override
            public String onRecordPrepare() {
                // Recordings go into a temp folder under the voice directory, which is created
                // before the path is handed to the recorder.
                String soundPath = AppConfig.voiceDir + "temp/";
                WKFileUtils.getInstance().createFileDir(soundPath);
                audioFileName = soundPath + createAudioName();
                // The recorder is prepared with the path, which is also returned to the dialog.
                AudioRecordManagerV2.getInstance().prepare(audioFileName);
                return audioFileName;
            }

            @Override
            public int getVolume() {
                return AudioRecordManagerV2.getInstance().getMaxAmplitudeV2();
            }

            @Override
            public long getRecordDuration() {
               long totalTime = AudioRecordManagerV2.getInstance().getRecordDuration();
                // Both are milliseconds: at 60 s the dialog stops as if released over preview.
                if (totalTime >= maxRecordTime){
                    mRecordDialog.onRecord2Max();
                }
                return totalTime;
            }

        });

        // 显示录音对话框
        mRecordDialog.show(context.getChatActivity().getSupportFragmentManager(), "RecordFragment");

        // Created after the dialog is shown, so onRecordPlay and dismissVoiceDialog find a handler
        // once this method returns.
        handler = new Handler(Looper.getMainLooper());

        return mRecordDialog;
    }
}
