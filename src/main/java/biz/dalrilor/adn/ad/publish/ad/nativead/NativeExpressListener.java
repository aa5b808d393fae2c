/*
 * Receives display lifecycle events of a native ad: exposure, shown and closed.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

public interface NativeExpressListener {


    void onAdExposure();


    void onAdShown();


    void onAdClosed();


}
