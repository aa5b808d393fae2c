// Stand-in for LiveKit's SurfaceViewRenderer (io.livekit.android.renderer), the view a call's video is
// drawn on; LiveKit is not served to this build. Frames it receives are shown as a plain fill.
package io.livekit.android.renderer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;

import livekit.org.webrtc.RendererCommon;
import livekit.org.webrtc.VideoFrame;
import livekit.org.webrtc.VideoSink;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    /** Frames received since the last clearImage(). */
    public int frames;
    public boolean mirror;

    public SurfaceViewRenderer(Context context) {
        this(context, null);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        frames++;
        post(() -> setBackgroundColor(Color.DKGRAY));
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setScalingType(RendererCommon.ScalingType type) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void clearImage() {
        frames = 0;
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void release() {
        frames = 0;
    }
}
