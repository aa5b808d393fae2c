package ad.bidding;

import biz.dalrilor.adcore.b0_2;

/**
 * onAdLoadFailed overrides a method declared in b0_2; the other callbacks are added here.
 */
public interface AdInteractionListener extends b0_2 {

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
