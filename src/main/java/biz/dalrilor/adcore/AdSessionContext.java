/*
 * A read-only view of one ad session's context, listener, slot and capture config. Factory.create
 * builds one backed by AdSessionImpl.
 */
package biz.dalrilor.adcore;

import android.content.Context;

public interface AdSessionContext {
    Context getContext();
    CaptureCallback getAdConfig();
    AdSlot getAdSlot();
    AsnpSdk.AsnpConfig getListener();

    class Factory {
        public static AdSessionContext create(Context context, AsnpSdk.AsnpConfig listener, AdSlot adSlot, CaptureCallback captureCallback) {
            return new AdSessionImpl(context, listener, adSlot, captureCallback);
        }
    }
}
