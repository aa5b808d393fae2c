/*
 * Loads banner ads for a BannerAd slot by forwarding to the shared BannerAdRequest logic, which
 * reports results to an AdInteractionListener.
 */
package biz.dalrilor.adn.ad.publish.ad.banner;

import android.content.Context;

import ad.bidding.AdInteractionListener;
import biz.dalrilor.adcore.AdSlotType;
import biz.dalrilor.adcore.BannerAdRequest;

public final class BannerLoader extends BannerAdRequest<BannerAd, AdInteractionListener> {

    public BannerLoader(Context context, BannerAd bannerAd) {
        super(context, bannerAd);
    }

    public void loadAd(AdInteractionListener adInteractionListener) {
        super.load(adInteractionListener);
    }

    @Override
    public AdSlotType getAdType() {
        // Reports the same BANNER type that BannerAdBuilder assigns to the slot.
        return AdSlotType.BANNER;
    }

    @Override
    public String getRequestSessionID() {
        return super.getRequestSessionID();
    }
}
