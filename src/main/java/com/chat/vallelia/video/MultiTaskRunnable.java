/*
 * Runnable that carries two objects, an int and an extra, with a mode that decides how they are
 * read. Mode 0 treats first and second as Views and extra as a VoiceCallViewHelper, then passes
 * them with jobId to VoiceCallViewHelper.applyViews.
 */
package com.chat.vallelia.video;

import android.view.View;

public final class MultiTaskRunnable implements Runnable {

    public final int mode;

    public final Object first;

    public final Object second;

    public final int jobId;

    public final Object extra;

    /**
     * The constructor order is jobId, mode, first, second, extra, which differs from the field
     * order, so the first int argument is jobId and the second is mode.
     */
    public MultiTaskRunnable(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.jobId = i;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int i = this.jobId;
                VoiceCallViewHelper voiceCallViewHelper = (VoiceCallViewHelper) this.extra;
                VoiceCallViewHelper.applyViews((View) this.first, (View) this.second, i, voiceCallViewHelper);
                break;
            }
            // Any other mode passes first, second and jobId, plus extra cast to Runnable, to a
            // static method in the datatransport runtime's jobscheduling package.
            default: {
                int i2 = this.jobId;
                Runnable runnable = (Runnable) this.extra;
                com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2.i((com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2) this.first, (com.google.android.datatransport.runtime.q_2) this.second, i2, runnable);
                break;
            }
        }
    }
}
