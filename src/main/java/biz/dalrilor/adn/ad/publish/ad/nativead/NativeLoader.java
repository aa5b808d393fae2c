/*
 * Loads native ads for a NativeAd slot through AbstractAdRequest and delivers a list of
 * NativeAdObject, or an error, to a NativeAdLoadListener.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

import android.content.Context;

import biz.dalrilor.adcore.AbstractAdRequest;
import biz.dalrilor.adcore.AdSlotType;

public final class NativeLoader extends AbstractAdRequest<NativeAd,NativeAdLoadListener>{

    public NativeLoader(Context context, NativeAd adSlot) {
        super(context, adSlot);
    }

    public void loadAd(NativeAdLoadListener nativeAdLoadListener) {
        super.load(nativeAdLoadListener);
    }

    @Override
    public AdSlotType getAdType() {
        // Matches the NATIVE type that NativeAdBuilder sets.
        return AdSlotType.NATIVE;
    }

    @Override
    public String getRequestSessionID() {
        return super.getRequestSessionID();
    }
}
