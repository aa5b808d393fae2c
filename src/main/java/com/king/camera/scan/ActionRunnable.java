/*
 * Packs an object and an integer code into one Runnable, so that a single class can stand in for
 * many different deferred actions. When run, it picks the action by the code and casts the stored
 * object to the type that action needs. The pair is fixed at construction, so an instance performs
 * the same action every time it is posted.
 */
package com.king.camera.scan;

import com.byazt.task.Task;
import com.byazt.task.TaskRunner;
import com.byazt.worker.Worker;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.petterp.floatingx.view.helper.d_2;
import com.xinbida.wukongim.interfaces.IAllConversations;
import com.xinbida.wukongim.manager.BaseManager;
import com.xinbida.wukongim.manager.ConversationManager;
import com.xinbida.wukongim.message.timer.HeartbeatManager;
import com.xinbida.wukongim.message.timer.NetworkChecker;

import io.livekit.android.renderer.TextureViewRenderer;
import io.livekit.android.room.track.video.ViewVisibility;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

import scheduler.ScheduledAction;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 13 map to fixed calls, and any other value falls to
     * the default branch.
     */
    public final int type;
    /**
     * Must be of the type the chosen branch casts to, or run() throws ClassCastException before
     * any action happens.
     */
    public final Object target;

    public ActionRunnable(Object target, int type) {

        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                f_2.a((f_2) target);
                return;
            case 1:
                InputConfirmPopupView.a((InputConfirmPopupView) target);
                return;
            case 2:
                com.lxj.xpopup.util.g.a((Runnable) target);
                return;
            case 3:
                d_2.a((d_2) target);
                return;
            case 4:
                ((BaseManager.ICheckThreadBack) target).onMainThread();
                return;
            case 5:
                ConversationManager.b((IAllConversations) target);
                return;
            case 6:
                HeartbeatManager.a((HeartbeatManager) target);
                return;
            case 7:
                NetworkChecker.a((NetworkChecker) target);
                return;
            case 8:
                ViewVisibility.b((ViewVisibility) target);
                return;
            case 9:
                ((Disposable) target).dispose();
                return;
            case 10:
                TaskRunner.runTask((Task) target);
                return;
            case 11:
                TextureViewRenderer.b((CountDownLatch) target);
                return;
            case 12:
                Worker.onPosted((Worker) target);
                return;
            case 13:
                ((MainThreadDisposable) target).onDispose();
                return;
            // Catches every code outside 0 to 13, negatives included, so for those codes the
            // target must be a ScheduledAction.
            default:
                ScheduledAction.fire((ScheduledAction) target);
        }
    }
}
