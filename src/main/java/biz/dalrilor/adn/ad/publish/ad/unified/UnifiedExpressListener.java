/*
 * Serves as the unified-ad name for NativeExpressListener, redeclaring the same callbacks, and
 * setExpressListener accepts it.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;

public interface UnifiedExpressListener extends NativeExpressListener {


    @Override
    void onAdExposure();


    @Override
    void onAdShown();


    @Override
    void onAdClosed();


}
