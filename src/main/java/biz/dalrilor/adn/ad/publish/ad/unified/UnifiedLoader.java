/*
 * Loads unified native ads for a UnifiedAd slot through AbstractAdRequest and delivers a list of
 * UnifiedNativeAd, or an error, to a UnifiedLoadListener.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import android.content.Context;

import biz.dalrilor.adcore.AbstractAdRequest;
import biz.dalrilor.adcore.AdSlotType;

public class UnifiedLoader extends AbstractAdRequest<UnifiedAd,UnifiedLoadListener> {

    public UnifiedLoader(Context context, UnifiedAd adSlot) {
        super(context, adSlot);
    }

    public void loadAd(UnifiedLoadListener unifiedLoadListener) {
        super.load(unifiedLoadListener);
    }

    @Override
    public AdSlotType getAdType() {
        // Matches the UNIFIED type that UnifiedAdBuilder sets.
        return AdSlotType.UNIFIED;
    }

    @Override
    public String getRequestSessionID() {
        return super.getRequestSessionID();
    }
}
