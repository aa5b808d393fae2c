/*
 * Loads a splash ad for a SplashAd slot and shows it inside a container the caller supplies,
 * forwarding both steps to SplashAdRequest.
 */
package biz.dalrilor.adn.ad.publish.ad.splash;

import android.content.Context;
import android.view.ViewGroup;

import ad.bidding.AdInteractionListener;
import biz.dalrilor.adcore.AdSlotType;
import biz.dalrilor.adcore.SplashAdRequest;

public final class SplashLoader extends SplashAdRequest<SplashAd, AdInteractionListener> {

    public SplashLoader(Context context, SplashAd splashAd) {
        super(context, splashAd);
    }

    public void loadAd(AdInteractionListener adInteractionListener) {
        super.load(adInteractionListener);
    }

    public void showAd(ViewGroup viewGroup) {
        // Registers the container before show runs, and show uses the container's own Context, so
        // the caller passes only the ViewGroup. A null group throws at getContext.
        super.setAdContainer(viewGroup);
        show(viewGroup.getContext());
    }

    @Override
    public AdSlotType getAdType() {
        return AdSlotType.SPLASH;
    }

    @Override
    public String getRequestSessionID() {
        return super.getRequestSessionID();
    }

}
