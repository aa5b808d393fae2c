// Stand-in for LiveKit's SurfaceViewRenderer (io.livekit.android.renderer), the view a call's video is
// drawn on; LiveKit is not served to this build. Frames it receives are shown as a plain fill.
package io.livekit.android.renderer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import livekit.org.webrtc.RendererCommon;
import livekit.org.webrtc.VideoFrame;
import livekit.org.webrtc.VideoSink;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    /** Frames received since the last clearImage(). */
    public int frames;
    public boolean mirror;
    /** Nothing is drawn on a real surface: the renderer's surface is a plain one, valid from the start. */
    private final Surface surface = new Surface(new SurfaceTexture(false));
    private SurfaceHolder holder;

    public SurfaceViewRenderer(Context context) {
        this(context, null);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SurfaceHolder getHolder() {
        if (holder == null) {
            SurfaceHolder real = super.getHolder();
            holder = new SurfaceHolder() {
                public void addCallback(Callback callback) { real.addCallback(callback); }
                public void removeCallback(Callback callback) { real.removeCallback(callback); }
                public boolean isCreating() { return false; }
                public void setType(int type) { }
                public void setFixedSize(int width, int height) { real.setFixedSize(width, height); }
                public void setSizeFromLayout() { real.setSizeFromLayout(); }
                public void setFormat(int format) { real.setFormat(format); }
                public void setKeepScreenOn(boolean screenOn) { real.setKeepScreenOn(screenOn); }
                public Canvas lockCanvas() { return null; }
                public Canvas lockCanvas(Rect dirty) { return null; }
                public void unlockCanvasAndPost(Canvas canvas) { }
                public Rect getSurfaceFrame() { return real.getSurfaceFrame(); }
                public Surface getSurface() { return surface; }
            };
        }
        return holder;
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
