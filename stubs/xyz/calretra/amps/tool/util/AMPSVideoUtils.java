// Stand-in for the AMPS mediation SDK's video helper: only the frame callback type the app implements.
package xyz.calretra.amps.tool.util;

import android.graphics.Bitmap;

public class AMPSVideoUtils {
    public interface VideoFrameCallback {
        void onFrameDecoded(Bitmap bitmap);
    }
}
