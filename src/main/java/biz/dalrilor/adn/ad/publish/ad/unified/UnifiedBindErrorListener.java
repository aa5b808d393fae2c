/*
 * Signals that binding a UnifiedNativeAd to views failed; it is registered through
 * setBindAdListener.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

/**
 * 广告绑定错误回调
 */
public interface UnifiedBindErrorListener {

    void onAdBindError();
}
