/*
 * Runs one of two RecordFragment actions, chosen by the mode given at construction: mode 0 calls
 * startRecord, and any other value calls updateTime.
 */
package com.chat.uikit.chat.face.voice;

public final class RecordRunnable implements Runnable {
    public final int mode;
    public final RecordFragment fragment;

    public RecordRunnable(RecordFragment recordFragment, int mode) {
        this.mode = mode;
        this.fragment = recordFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.fragment.startRecord();
                return;
            default:
                this.fragment.updateTime();
                return;
        }
    }
}
