/*
 * Callback contract for video ads: it re-declares the callbacks inherited from
 * AdInteractionListener and adds onReward for the reward event.
 */
package biz.dalrilor.adn.ad.publish.ad.video;

import ad.bidding.AdInteractionListener;

public interface VideoAdListener extends AdInteractionListener {
    void onReward();

    @Override
    void onAdLoaded();

    @Override
    void onAdLoadFailed(int errorCode, String errorMsg);

    @Override
    void onRenderSuccess();

    @Override
    void onAdShown();

    @Override
    void onAdExposure();

    @Override
    void onAdClicked();

    @Override
    void onAdClosed();
}
