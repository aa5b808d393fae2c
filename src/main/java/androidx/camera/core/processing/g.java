/*
 * A Runnable that holds a case number and four objects, for targets that take four arguments; run
 * picks one of four static calls. Case 0 is a DefaultSurfaceProcessor call that takes a completer,
 * case 1 a media3 source event dispatch, and case 2 a renderer switch on a call activity. Any
 * other value schedules an event through EventScheduler.
 */
package androidx.camera.core.processing;

import android.view.View;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.chat.vallelia.video.BaseCallActivity;
import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.q_2;

import io.livekit.android.renderer.SurfaceViewRenderer;
import io.livekit.android.renderer.TextureViewRenderer;

import scheduling.EventScheduler;

public final class g implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public g(int caseId, Object obj, Object obj1, Object obj2, Object obj3) {
        this.a = caseId;
        this.b = obj;
        this.c = obj1;
        this.d = obj2;
        this.e = obj3;
    }

    @Override
    public final void run() {
        switch(this.a) {
            case 0: {
                // e is the completer passed in last; DefaultSurfaceProcessor.i is handed the
                // dynamic range and shader provider along with it.
                DefaultSurfaceProcessor.i(((DefaultSurfaceProcessor)this.b), ((DynamicRange)this.c), ((ShaderProvider)this.d), ((CallbackToFutureAdapter.Completer)this.e));
                return;
            }
            case 1: {
                MediaSourceEventListener.EventDispatcher.b(((MediaSourceEventListener.EventDispatcher)this.b), ((MediaSourceEventListener)this.c), ((MediaSource.MediaPeriodId)this.d), ((MediaLoadData)this.e));
                return;
            }
            case 2: {
                // Both renderer types here come from io.livekit.android.renderer, not the webrtc
                // SurfaceViewRenderer that m_2 uses.
                BaseCallActivity.switchRenderers(((BaseCallActivity)this.b), ((TextureViewRenderer)this.c), ((SurfaceViewRenderer)this.d), ((View)this.e));
                return;
            }
            default: {
                // Any case number other than 0 to 2 reaches this call, with c, d and e cast to the
                // datatransport types.
                EventScheduler.scheduleEvent(((EventScheduler)this.b), ((q_2)this.c), ((com.google.android.datatransport.i)this.d), ((j)this.e));
            }
        }
    }
}
