/*
 * A Runnable that holds only a case number and no other state; run calls one of eleven static
 * no-argument methods across unrelated classes. Values 0 to 9 each map to their own target. Any
 * other value, including negatives or numbers above 9, runs l0_2.b_2.b.
 */
package androidx.camera.core.processing;

import com.chat.base.net.NetTasks;
import com.chat.base.utils.CrashHandler;
import com.chat.base.utils.SvgHelper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.vallelia.cloud.JYApplication;

import livekit.org.webrtc.EglBase10Impl;
import livekit.org.webrtc.l0_2;

public final class e implements Runnable {
    public final int a;

    /**
     * The constructor does not check the range, so an out-of-range number is not rejected; it
     * falls to the default branch.
     */
    public e(int caseId) {
        this.a = caseId;
    }

    @Override
    public final void run() {
        // Each case returns at once, so exactly one target runs per call. Because nothing else is
        // stored, every run of the same instance calls the same method.
        switch(this.a) {
            case 0: {
                DefaultSurfaceProcessor.a();
                return;
            }
            case 1: {
                NetTasks.runNetTask();
                return;
            }
            case 2: {
                CrashHandler.runCrashTask();
                return;
            }
            case 3: {
                SvgHelper.SvgDrawable.runDrawableTask();
                return;
            }
            case 4: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            }
            case 5: {
                JYApplication.runAppTask();
                return;
            }
            case 6: {
                JYApplication.Tasks.runTask();
                return;
            }
            case 7: {
                com.meizu.cloud.pushsdk.f.a_2.g();
                return;
            }
            case 8: {
                com.meizu.cloud.pushsdk.f.a_2.f();
                return;
            }
            case 9: {
                EglBase10Impl.c_2.b();
                return;
            }
            default: {
                l0_2.b_2.b();
            }
        }
    }
}
