// Stand-in for the AMPS mediation SDK's helper that puts a network's container into the root container.
package xyz.calretra.amps.ad.unified.view;

import android.view.View;
import android.view.ViewGroup;

public class AMPSRootInsertHelper {
    public static void insertRootView(AMPSUnifiedRootContainer root, View view) {
        root.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
