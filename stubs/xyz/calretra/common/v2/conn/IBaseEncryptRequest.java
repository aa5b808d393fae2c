// Stand-in for the ad SDKs' base library (xyz.calretra.common) encrypted request base; the app's code
// only constructs it.
package xyz.calretra.common.v2.conn;

import android.content.Context;

public class IBaseEncryptRequest extends IBaseSimpleRequest {
    public IBaseEncryptRequest(Context context, boolean isTest) {
        super(context, isTest);
    }
}
