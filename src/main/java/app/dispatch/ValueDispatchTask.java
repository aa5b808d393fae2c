/*
 * Pairs a target with one argument and a mode so a two-argument callback can be posted as a
 * Runnable. run switches on mode, casts both values to the types that branch expects, and makes
 * one call. Modes 0 through 28 each have a branch, and all other values fall to the default, which
 * passes a SlideGestureAnimator and its Direction to invokeReleaseCallback. Both casts happen
 * inside run, so a mismatch throws ClassCastException on the executing thread, not where the task
 * is built. The fields never change after construction, so rerunning the task repeats the same
 * call.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.View;

import androidx.camera.core.impl.utils.Threads;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;

import com.chat.base.db.DbBatchWriter;
import com.chat.base.msg.ChatAdapter;
import com.chat.base.ui.components.ActionComponent;
import com.chat.base.views.keyboard.KeyboardPanelHelper;
import com.chat.vallelia.video.AdaptiveBitrateController;
import com.chat.vallelia.video.BaseCallActivity;
import com.chat.vallelia.video.CallRendererManager;
import com.chat.vallelia.video.CameraSwitchHelper;
import com.chat.vallelia.video.CameraSwitchResult;
import com.chat.vallelia.video.CameraSwitchState;
import com.chat.vallelia.video.FlashDurationHelper.FlashDurationTask;
import com.chat.vallelia.video.NetworkQuality;
import com.chat.vallelia.video.NetworkQualityIndicator;
import com.chat.vallelia.video.QualityLevel;
import com.chat.vallelia.video.ReconnectionHandler;
import com.chat.vallelia.video.ReconnectionState;
import com.chat.vallelia.video.RemoteCameraPlaceholder;
import com.chat.vallelia.video.SlideGestureAnimator;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.f1_2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 按 mode 用 argument 调用 target 对应回调的 Runnable
 */
public final class ValueDispatchTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * Takes target, argument, then mode. ChatListTask and ChatPositionTask also put mode last,
     * while ChatMessageTask puts it first.
     */
    public ValueDispatchTask(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 needs a String argument. A null argument passes the cast and reaches
                // refreshByKey as null.
                ChatAdapter.refreshByKey((ChatAdapter) target, (String) argument);
                return;
            case 1:
                // Mode 1 is the one branch whose target is a plain Runnable, paired with a
                // CountDownLatch argument.
                Threads.a((Runnable) target, (CountDownLatch) argument);
                return;
            case 2:
                AudioSource.d((AudioSource) target, (BufferProvider) argument);
                return;
            case 3:
                // Modes 3 and 5 use AudioSourceCallback in opposite roles. Here the callback is
                // the target and the Throwable is the argument; in mode 5 the callback is the
                // argument passed with an AudioSource.
                AudioSource.c((AudioSource.AudioSourceCallback) target, (Throwable) argument);
                return;
            case 4:
                AudioSource.f((AudioSource) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 5:
                AudioSource.i((AudioSource) target, (AudioSource.AudioSourceCallback) argument);
                return;
            case 6:
                // The argument is cast to View[], so a List of views or a single View here fails
                // the cast.
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            case 7:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 8:
                SimpleBasePlayer.p((SimpleBasePlayer) target, (ListenableFuture) argument);
                return;
            case 9:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
            case 10:
                // The target is cast to f1_2 as named. The argument is a ListenableFuture, the
                // same type mode 8 passes.
                Util.b((f1_2) target, (ListenableFuture) argument);
                return;
            case 11:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 12:
                DefaultAudioSink.b((AudioSink.Listener) target, (AudioSink.AudioTrackConfig) argument);
                return;
            case 13:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 14:
                PlayerView.a((PlayerView) target, (Bitmap) argument);
                return;
            case 15:
                // The raw ArrayList cast checks only the outer type, so wrong element types are
                // not detected at this point.
                DbBatchWriter.writeBatch((DbBatchWriter) target, (ArrayList) argument);
                return;
            case 16:
                ActionComponent.onViewClicked((ActionComponent) target, (View) argument);
                return;
            case 17:
                KeyboardPanelHelper.onViewClicked((KeyboardPanelHelper) target, (View) argument);
                return;
            case 18:
                AdaptiveBitrateController.dispatchNetworkQuality((AdaptiveBitrateController) target, (NetworkQuality) argument);
                return;
            case 19:
                AdaptiveBitrateController.dispatchQualityLevel((AdaptiveBitrateController) target, (QualityLevel) argument);
                return;
            case 20:
                BaseCallActivity.retryPlaceholderShow((BaseCallActivity) target, (View) argument);
                return;
            case 21:
                CallRendererManager.runShowRemoteMutedPlaceholder((CallRendererManager) target, (View) argument);
                return;
            case 22:
                // Mode 22 targets a Kotlin Function1 rather than an owner object, passing it with
                // a String to FlashDurationTask.invokeCallback.
                FlashDurationTask.invokeCallback((Function1) target, (String) argument);
                return;
            case 23:
                CameraSwitchHelper.notifyListenerCompleted((CameraSwitchHelper) target, (CameraSwitchResult) argument);
                return;
            case 24:
                CameraSwitchHelper.notifyStateChanged((CameraSwitchHelper) target, (CameraSwitchState) argument);
                return;
            case 25:
                NetworkQualityIndicator.notifyListener((NetworkQualityIndicator) target, (NetworkQualityIndicator.Quality) argument);
                return;
            case 26:
                ReconnectionHandler.notifyListenerReconnectionFailed((ReconnectionHandler) target, (String) argument);
                return;
            case 27:
                ReconnectionHandler.notifyListenerStateChanged((ReconnectionHandler) target, (ReconnectionState) argument);
                return;
            case 28:
                // Mode 28 reverses the roles of mode 22: the owner object is the target and the
                // Kotlin Function0 is the argument.
                RemoteCameraPlaceholder.runHideWithDuration((RemoteCameraPlaceholder) target, (Function0) argument);
                return;
            // Any mode outside 0 to 28 reaches this branch. An unknown mode with a target that is
            // not a SlideGestureAnimator throws ClassCastException.
            default:
                SlideGestureAnimator.invokeReleaseCallback((SlideGestureAnimator) target, (SlideGestureAnimator.Direction) argument);
                return;
        }
    }
}
