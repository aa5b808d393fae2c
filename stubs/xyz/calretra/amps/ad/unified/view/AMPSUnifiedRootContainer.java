// Stand-in for the AMPS mediation SDK's root container of a self-render ad.
package xyz.calretra.amps.ad.unified.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AMPSUnifiedRootContainer extends FrameLayout {
    public AMPSUnifiedRootContainer(Context context) {
        super(context);
    }
}
