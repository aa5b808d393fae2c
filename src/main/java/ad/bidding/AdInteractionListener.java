package ad.bidding;

import biz.dalrilor.adcore.LoadCallback;

/**
 * onAdLoadFailed overrides a method declared in LoadCallback; the other callbacks are added here.
 */
public interface AdInteractionListener extends LoadCallback {

    /**
     * 广告加载成功回调
     */
    void onAdLoaded();

    /**
     * 广告渲染成功
     */
    void onRenderSuccess();

    /**
     * 广告加载失败
     */
    @Override
    void onAdLoadFailed(int code,String message);

    /**
     * 广告曝光回调
     */
    void onAdExposure();

    /**
     * 广告展示回调
     */
    void onAdShown();

    /**
     * 广告点击回调
     */
    void onAdClicked();

    /**
     * 广告关闭回调
     */
    void onAdClosed();


}
