// Stand-in for the ad SDKs' base library (xyz.calretra.common) OAID reader: there is no OAID provider
// on this device, so initialising it finds none.
package xyz.calretra.common.v2.dev.oaid;

import android.content.Context;

public class OAIDHelper {
    private static final OAIDHelper INSTANCE = new OAIDHelper();

    public static OAIDHelper getInstance() {
        return INSTANCE;
    }

    public void initOAID(Context context) {
    }
}
