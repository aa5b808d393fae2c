/*
 * Callbacks the recording dialog uses to drive recording, playback, speech recognition and
 * sending, and to poll duration and volume.
 */
package com.chat.uikit.chat.face.voice;

public interface RecordCallback {
    long getRecordDuration();
    int getVolume();

    void onRecordAsr();

    void onRecordCancel();

    void onRecordCommit(String text);

    void onRecordPause();

    void onRecordPlay();

    String onRecordPrepare();

    void onRecordStart();

    void onRecordStop();
}
