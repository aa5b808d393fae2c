// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;

public class RobotManager extends BaseManager {
    public RobotManager(WKIM im) {
        super(im);
    }

    /** Called on the main thread once robots are synced; the in-JVM server serves no robots. */
    public static void a(RobotManager manager) {
    }
}
