/*
 * Wraps a single target object with a mode so a one-argument callback can be posted as a Runnable.
 * run switches on mode, casts target to the type that branch expects, and makes exactly one call
 * before returning. Modes 0 through 28 each select their own branch, and any other value reaches
 * the default, which calls startListeningForBackCallbacksWithPriorityOverlay on a
 * MaterialBackOrchestrator. The fields are final, so running a task again repeats the same call on
 * the same target. A target of the wrong type throws ClassCastException from run, on whatever
 * thread executes the task.
 */
package app.dispatch;

import android.app.Application;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.chat.base.AppContext;
import com.chat.base.msg.ChatAdapter;
import com.chat.base.views.EmojiPanelView;
import com.chat.base.views.RecyclerListView;
import com.chat.base.views.keyboard.KeyboardHelper;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.chat.face.voice.AudioRecordManagerV2;
import com.chat.uikit.chat.face.voice.SlideSelectHelper;
import com.chat.uikit.chat.manager.ChatMsgManager;
import com.chat.uikit.chat.provider.SelectTextHelper;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.setting.teen.TeenPwdReSetActivity;
import com.chat.uikit.setting.teen.TeenPwdSetActivity;
import com.chat.uikit.view.ChatMorePanel;
import com.chat.uikit.view.voice.LineWaveVoiceView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.common.util.concurrent.ListenableFuture;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.ArrayList;

/**
 * 按 mode 把 target 交给对应回调执行的 Runnable
 */
public final class ObjectDispatchTask implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * Takes target first, then mode. Nothing here checks that the two agree; only the caller fixes
     * the pairing.
     */
    public ObjectDispatchTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ChatAdapter.refreshAll((ChatAdapter) target);
                return;
            // Modes 1 and 2 call the listener's own interface method on the target instead of
            // passing it to a static helper.
            case 1:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            case 2:
                ((CameraStateRegistry.OnConfigureAvailableListener) target).onConfigureAvailable();
                return;
            case 3:
                // Here the target is a ListenableFuture itself rather than an object that owns
                // one.
                DeferrableSurfaces.d((ListenableFuture) target);
                return;
            case 4:
                ProcessCameraProvider.d((ProcessCameraProvider) target);
                return;
            case 5:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) target);
                return;
            case 6:
                Carousel.a((Carousel) target);
                return;
            case 7:
                // The target is a raw ArrayList, so this cast does not check the element types.
                DefaultSpecialEffectsController.g((ArrayList) target);
                return;
            case 8:
                Fragment.a((Fragment) target);
                return;
            case 9:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) target);
                return;
            case 10:
                SsMediaSource.a((SsMediaSource) target);
                return;
            case 11:
                CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) target);
                return;
            case 12:
                // Mode 12 expects the Application instance. Since run can execute more than once,
                // each run repeats AppContext.initialize with it.
                AppContext.initialize((Application) target);
                return;
            case 13:
                EmojiPanelView.refreshEmojiPanel((EmojiPanelView) target);
                return;
            case 14:
                RecyclerListView.refreshListView((RecyclerListView) target);
                return;
            case 15:
                KeyboardHelper.DelayedTask.runDelayed((KeyboardHelper) target);
                return;
            case 16:
                ChatEventHandler.handlePendingEvent((ChatEventHandler) target);
                return;
            case 17:
                SlideSelectHelper.enterSlidingMode((SlideSelectHelper) target);
                return;
            case 18:
                AudioRecordManagerV2.runRecordingTask((AudioRecordManagerV2) target);
                return;
            case 19:
                // Here the target is the WKMsg message itself, not the object that processes it.
                // It is handed to ChatMsgManager.processMsg statically.
                ChatMsgManager.processMsg((WKMsg) target);
                return;
            case 20:
                SelectTextHelper.refreshSelection((SelectTextHelper) target);
                return;
            case 21:
                ContactsFragment.refreshContacts((ContactsFragment) target);
                return;
            case 22:
                SettingActivity.refreshSettings((SettingActivity) target);
                return;
            case 23:
                TeenPwdReSetActivity.showPinKeyboard((TeenPwdReSetActivity) target);
                return;
            case 24:
                TeenPwdSetActivity.showPinKeyboard((TeenPwdSetActivity) target);
                return;
            case 25:
                ChatMorePanel.refreshMorePanel((ChatMorePanel) target);
                return;
            case 26:
                LineWaveVoiceView.refreshWave((LineWaveVoiceView) target);
                return;
            case 27:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.h.b(
                        (com.google.android.datatransport.runtime.scheduling.jobscheduling.h) target);
                return;
            case 28:
                CarouselLayoutManager.a((CarouselLayoutManager) target);
                return;
            // Any mode outside 0 to 28, such as -1 or 40, lands here. A wrong mode therefore
            // throws ClassCastException unless the target happens to be a
            // MaterialBackOrchestrator.
            default:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
        }
    }
}
