/*
 * Receives the result of a native load: success delivers a list of NativeAdObject, and failure
 * delivers an error code and message.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

import biz.dalrilor.adcore.LoadCallback;

import java.util.List;

public interface NativeAdLoadListener extends LoadCallback{

    void onAdLoaded(List<NativeAdObject> nativeAdObjectList);

    @Override
    void onAdLoadFailed(int errorCode, String message);
}
