/*
 * Wraps InterstitialAdRequest with a load step that reports to an AdInteractionListener and a
 * separate show step that takes a Context.
 */
package biz.dalrilor.adn.ad.publish.ad.intersitital;

import android.content.Context;

import ad.bidding.AdInteractionListener;
import biz.dalrilor.adcore.AdSlotType;
import biz.dalrilor.adcore.InterstitialAdRequest;

public final class InterstitialLoader extends InterstitialAdRequest<InterstitialAd, AdInteractionListener> {

    public InterstitialLoader(Context context, InterstitialAd bannerAd) {
        super(context, bannerAd);
    }

    public void loadAd(AdInteractionListener adInteractionListener) {
        super.load(adInteractionListener);
    }

    public void showAd(Context activity) {
        // Any Context is accepted here and passed unchanged to the base show.
        super.show(activity);
    }

    @Override
    public AdSlotType getAdType() {
        return AdSlotType.INTERSTITIAL;
    }

    @Override
    public String getRequestSessionID() {
        return super.getRequestSessionID();
    }
}
