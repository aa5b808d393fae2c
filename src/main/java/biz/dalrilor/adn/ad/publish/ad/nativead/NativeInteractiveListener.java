/*
 * Receives click events from a native ad; NativeRewardListener and UnifiedInteractiveListener both
 * extend it.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

public interface NativeInteractiveListener {

    void onAdClicked();
}
