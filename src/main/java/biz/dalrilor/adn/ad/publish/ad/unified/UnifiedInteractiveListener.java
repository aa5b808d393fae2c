/*
 * Serves as the unified-ad name for NativeInteractiveListener, and setInteractiveListener accepts
 * it.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;

public interface UnifiedInteractiveListener extends NativeInteractiveListener {

    @Override
    void onAdClicked();
}
