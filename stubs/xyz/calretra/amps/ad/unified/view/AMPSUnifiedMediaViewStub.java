// Stand-in for the AMPS mediation SDK's place holder of a self-render ad's media view.
package xyz.calretra.amps.ad.unified.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AMPSUnifiedMediaViewStub extends FrameLayout {
    public AMPSUnifiedMediaViewStub(Context context) {
        super(context);
    }
}
