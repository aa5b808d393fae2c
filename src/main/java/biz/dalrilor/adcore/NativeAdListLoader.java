package biz.dalrilor.adcore;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeAdLoadListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeAdObject;

public class NativeAdListLoader<C extends AdSlot, L extends NativeAdLoadListener> extends BaseAdLoader<C, L> {
    public NativeAdListLoader(Context context, C adSlot, CallEventListener callEventListener) {
        super(context, adSlot, callEventListener);
    }

    @Override
    public void onAdsLoaded(List<AdSessionContext> adSessionContexts) {
        // The loader is marked loaded even when no listener is set, and the ads are then dropped.
        adLoaded = true;
        NativeAdLoadListener nativeAdLoadListener = getListener();
        if (nativeAdLoadListener != null) {
            ArrayList<NativeAdObject> expressAds = new ArrayList<>();
            // One wrapper per session context, in the same order. An empty input gives the
            // listener an empty list.
            for (AdSessionContext adSessionContext : adSessionContexts) {
                expressAds.add(new NativeExpressAdWrapper(adSessionContext));
            }
            nativeAdLoadListener.onAdLoaded(expressAds);
        }
    }
}
