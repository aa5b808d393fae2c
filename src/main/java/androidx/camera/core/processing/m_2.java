/*
 * A Runnable that stores a target object and two ints. On run it passes them unchanged to one of
 * six static methods chosen by the case number. These cover a surface edge, a scrolling list, a
 * reconnection handler and three renderers.
 */
package androidx.camera.core.processing;

import com.chat.base.views.NoEventRecycleView;
import com.chat.vallelia.video.ReconnectionHandler;

import io.livekit.android.renderer.TextureViewRenderer;

import livekit.org.webrtc.SurfaceViewRenderer;
import livekit.org.webrtc.j2_2;

public final class m_2 implements Runnable {
    public final int a;
    public final Object d;
    public final int b;
    public final int c;

    /**
     * The case number is the last constructor argument; the ints keep their order, the first into
     * b and the second into c.
     */
    public m_2(Object target, int first, int second, int caseId) {
        this.a = caseId;
        this.d = target;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch(this.a) {
            case 0: {
                SurfaceEdge.d(((SurfaceEdge)this.d), this.b, this.c);
                return;
            }
            case 1: {
                NoEventRecycleView.applyScroll(((NoEventRecycleView)this.d), this.b, this.c);
                return;
            }
            case 2: {
                ReconnectionHandler.handleReconnect(((ReconnectionHandler)this.d), this.b, this.c);
                return;
            }
            case 3: {
                j2_2.d(((j2_2)this.d), this.b, this.c);
                return;
            }
            case 4: {
                SurfaceViewRenderer.a(((SurfaceViewRenderer)this.d), this.b, this.c);
                return;
            }
            // Any case number outside 0 to 4, including negatives, runs this TextureViewRenderer
            // branch.
            default: {
                TextureViewRenderer.a(((TextureViewRenderer)this.d), this.b, this.c);
            }
        }
    }
}
