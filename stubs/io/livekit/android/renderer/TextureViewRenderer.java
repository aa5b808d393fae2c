// Stand-in for LiveKit's TextureViewRenderer (io.livekit.android.renderer), the view a call's video is
// drawn on; LiveKit is not served to this build.
package io.livekit.android.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureViewRenderer extends TextureView {

    public TextureViewRenderer(Context context) {
        this(context, null);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
