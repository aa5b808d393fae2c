// Stand-in for LiveKit's SurfaceViewRenderer (io.livekit.android.renderer), the view a call's video is
// drawn on; LiveKit is not served to this build.
package io.livekit.android.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context) {
        this(context, null);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
