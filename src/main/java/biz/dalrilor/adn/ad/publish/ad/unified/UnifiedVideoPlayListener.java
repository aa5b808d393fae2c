/*
 * Serves as the unified-ad name for NativeVideoPlayListener, redeclaring the same four playback
 * stages, so an instance can be passed to setVideoPlayListener.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeVideoPlayListener;

public interface UnifiedVideoPlayListener extends NativeVideoPlayListener {

    @Override
    void onVideoPrepared();


    @Override
    void onVideoPlay();


    @Override
    void onVideoPlayCompleted();


    @Override
    void onVideoPlayFailed();
}
