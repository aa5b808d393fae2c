// Stand-in for LiveKit's TextureViewRenderer (io.livekit.android.renderer), the view a call's video is
// drawn on; LiveKit is not served to this build. Frames it receives are shown as a plain fill.
package io.livekit.android.renderer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import livekit.org.webrtc.RendererCommon;
import livekit.org.webrtc.VideoFrame;
import livekit.org.webrtc.VideoSink;

public class TextureViewRenderer extends TextureView implements VideoSink, TextureView.SurfaceTextureListener {
    /** Frames received since the last clearImage(). */
    public int frames;
    public boolean mirror;

    public TextureViewRenderer(Context context) {
        this(context, null);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        frames++;
        post(() -> setAlpha(1f));
    }

    /** Nothing is drawn on a surface: the renderer is ready as soon as it exists. */
    @Override
    public boolean isAvailable() {
        return true;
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
    }

    public void release() {
        frames = 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
