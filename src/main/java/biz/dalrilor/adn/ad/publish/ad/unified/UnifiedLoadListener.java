/*
 * Receives the result of a unified load: success delivers a list of UnifiedNativeAd, and failure
 * delivers an error code and message.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import biz.dalrilor.adcore.LoadCallback;

import java.util.List;

public interface UnifiedLoadListener extends LoadCallback {

    void onAdLoaded(List<UnifiedNativeAd> adList);

    @Override
    void onAdLoadFailed(int errorCode, String message);
}
