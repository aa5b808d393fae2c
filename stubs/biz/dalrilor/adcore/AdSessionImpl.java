// Stand-in for the ASNP ad SDK's internal context of one loaded ad.
package biz.dalrilor.adcore;

import android.content.Context;

public class AdSessionImpl implements AdSessionContext {
    private final Context context;
    private final AsnpSdk.AsnpConfig listener;
    private final AdSlot adSlot;
    private final CaptureCallback ad;

    public AdSessionImpl(Context context, AsnpSdk.AsnpConfig listener, AdSlot adSlot, CaptureCallback ad) {
        this.context = context;
        this.listener = listener;
        this.adSlot = adSlot;
        this.ad = ad;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public CaptureCallback getAdConfig() {
        return ad;
    }

    @Override
    public AdSlot getAdSlot() {
        return adSlot;
    }

    @Override
    public AsnpSdk.AsnpConfig getListener() {
        return listener;
    }
}
