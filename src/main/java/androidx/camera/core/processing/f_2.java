/*
 * A Runnable that stores a case number and three objects. On run it dispatches to one of
 * twenty-four static methods, covering camera surface processing, audio capture, media3 event
 * dispatch, camera switching, conversation sync, dispatch queues, WebRTC frames, push messages and
 * AMPS error-code and report handling. Each branch casts the stored objects to the types its
 * target expects, so the case number and the objects given to the constructor must match, or run
 * throws ClassCastException. The objects are passed in b, c, d order, except in case 13, which
 * moves b to last.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.chat.base.utils.permission.PermissionInterceptor;
import com.chat.vallelia.video.CameraSwitchHelper;
import com.chat.vallelia.video.CameraSwitchResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.f1_2;
import com.google.common.util.concurrent.q_2;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.xinbida.wukongim.entity.WKSyncChat;
import com.xinbida.wukongim.interfaces.ISyncConversationChatBack;
import com.xinbida.wukongim.manager.ConversationManager;
import com.xinbida.wukongim.utils.DispatchQueue;
import com.xinbida.wukongim.utils.DispatchQueuePool;

import io.livekit.android.room.track.CameraPosition;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import livekit.org.webrtc.CameraXSession;
import livekit.org.webrtc.VideoFrame;
import livekit.org.webrtc.p0_2;
import livekit.org.webrtc.q2;
import livekit.org.webrtc.y_2;

import xyz.calretra.amps.manager.AMPSErrorCodeFilterManager;
import xyz.calretra.amps.model.AMPSCycleModel;
import xyz.calretra.amps.model.errorcode.AMPSErrorCodeEventModel;
import xyz.calretra.amps.report.AMPSReportLoader;

public final class f_2 implements Runnable {
    /**
     * Values 0 to 22 each select their own branch; any other value reaches the AMPSReportLoader.a
     * default.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public f_2(int caseId, Object obj, Object obj2, Object obj3) {
        this.a = caseId;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void run() {
        switch(this.a) {
            case 0: {
                // b is the processor, and c and d are both Runnables, passed in that order, so
                // swapping them at construction swaps their roles.
                DefaultSurfaceProcessor.l(((DefaultSurfaceProcessor)this.b), ((Runnable)this.c), ((Runnable)this.d));
                return;
            }
            case 1: {
                InternalImageProcessor.b(((InternalImageProcessor)this.b), ((ImageProcessor.Request)this.c), ((CallbackToFutureAdapter.Completer)this.d));
                return;
            }
            case 2: {
                // d is one Map.Entry, not a map, so each such Runnable carries a single entry
                // paired with its edge.
                SurfaceProcessorNode.a(((SurfaceProcessorNode)this.b), ((SurfaceEdge)this.c), ((Map.Entry)this.d));
                return;
            }
            case 3: {
                AudioSource.b(((AudioSource)this.b), ((Executor)this.c), ((AudioSource.AudioSourceCallback)this.d));
                return;
            }
            case 4: {
                BufferedAudioStream.e(((BufferedAudioStream)this.b), ((AudioStream.AudioStreamCallback)this.c), ((Executor)this.d));
                return;
            }
            case 5: {
                // Cases 5 and 6 both go to Util. Case 6 passes d without a cast, so its type is
                // not checked here.
                Util.c(((ListenableFuture)this.b), ((f1_2)this.c), ((q_2)this.d));
                return;
            }
            case 6: {
                Util.a(((f1_2)this.b), ((Runnable)this.c), this.d);
                return;
            }
            case 7: {
                // Cases 7 to 9 forward media3 event dispatches; in each, the dispatcher in b is
                // the first argument.
                AudioRendererEventListener.EventDispatcher.h(((AudioRendererEventListener.EventDispatcher)this.b), ((Format)this.c), ((DecoderReuseEvaluation)this.d));
                return;
            }
            case 8: {
                DrmSessionEventListener.EventDispatcher.e(((DrmSessionEventListener.EventDispatcher)this.b), ((DrmSessionEventListener)this.c), ((Exception)this.d));
                return;
            }
            case 9: {
                MediaSourceEventListener.EventDispatcher.e(((MediaSourceEventListener.EventDispatcher)this.b), ((MediaSourceEventListener)this.c), ((MediaLoadData)this.d));
                return;
            }
            case 10: {
                PermissionInterceptor.showPermissionHint(((PermissionInterceptor)this.b), ((Activity)this.c), ((ViewGroup)this.d));
                return;
            }
            case 11: {
                // Cases 11 and 12 both drive CameraSwitchHelper: case 11 with a String and a
                // CameraSwitchResult, case 12 with two CameraPosition values in c, d order.
                CameraSwitchHelper.switchToDevice(((CameraSwitchHelper)this.b), ((String)this.c), ((CameraSwitchResult)this.d));
                return;
            }
            case 12: {
                CameraSwitchHelper.switchPosition(((CameraSwitchHelper)this.b), ((CameraPosition)this.c), ((CameraPosition)this.d));
                return;
            }
            case 13: {
                // Unlike the other branches, the manager in b goes last, after the sync chat in c
                // and the callback in d.
                ConversationManager.c(((WKSyncChat)this.c), ((ISyncConversationChatBack)this.d), ((ConversationManager)this.b));
                return;
            }
            case 14: {
                DispatchQueuePool.b(((DispatchQueuePool)this.b), ((Runnable)this.c), ((DispatchQueue)this.d));
                return;
            }
            case 15: {
                CameraXSession.j(((CameraXSession)this.b), ((ListenableFuture)this.c), ((y_2)this.d));
                return;
            }
            case 16: {
                // Cases 16 and 17 both call p0_2 with a CountDownLatch in c. They differ in the
                // type of d (p0_2.e here, p0_2.g in case 17) and in the method called.
                p0_2.f(((p0_2)this.b), ((CountDownLatch)this.c), ((p0_2.e)this.d));
                return;
            }
            case 17: {
                p0_2.b(((p0_2)this.b), ((CountDownLatch)this.c), ((p0_2.g)this.d));
                return;
            }
            case 18: {
                q2.c(((q2)this.b), ((VideoFrame.I420Buffer)this.c), ((VideoFrame)this.d));
                return;
            }
            case 19: {
                // These types are written out in full because this package has its own c_2 and
                // b_2, which the simple names would resolve to.
                org.telegram.messenger.c_2.b(((org.telegram.messenger.c_2)this.b), ((Runnable)this.c), ((org.telegram.messenger.b_2)this.d));
                return;
            }
            case 20: {
                MzPushMessageReceiver.a(((MzPushMessageReceiver)this.b), ((Context)this.c), ((Intent)this.d));
                return;
            }
            case 21: {
                // c and d are both AMPSErrorCodeEventModel, so a swap at construction would not
                // show up as a cast failure.
                AMPSErrorCodeFilterManager.b(((AMPSErrorCodeFilterManager)this.b), ((AMPSErrorCodeEventModel)this.c), ((AMPSErrorCodeEventModel)this.d));
                return;
            }
            case 22: {
                AMPSReportLoader.b(((AMPSReportLoader)this.b), ((AMPSCycleModel)this.c), ((String)this.d));
                return;
            }
            default: {
                // Any case number outside 0 to 22 lands here, with c and d both cast to String.
                AMPSReportLoader.a(((AMPSReportLoader)this.b), ((String)this.c), ((String)this.d));
            }
        }
    }
}
