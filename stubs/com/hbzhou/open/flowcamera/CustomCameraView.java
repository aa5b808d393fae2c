// Stand-in for CustomCameraView of the FlowCamera library (com.hbzhou.open), which no registry serves:
// the camera screen that takes a photo or records a video.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomCameraView extends FrameLayout {

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }
}
