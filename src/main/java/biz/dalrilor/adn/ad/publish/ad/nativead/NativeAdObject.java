/*
 * Describes one loaded native ad as the app uses it. It supplies bidding info and accepts
 * listeners for exposure, clicks, negative feedback and video playback. Template ads return their
 * view directly through getExpressView, while renderAdView delivers a view through its callback.
 * destroyAd releases the ad.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

import android.view.View;

import ad.bidding.BidNotifier;
import core.AdObject;

public interface NativeAdObject extends AdObject{

    /**
     * 获取竞价信息
     */
    @Override
    BidNotifier getBidding();

    /**
     * 设置展示事件监听
     *
     */
    @Override
    void setExpressListener(NativeExpressListener expressListener);

    /**
     * 设置交互事件监听
     */
    @Override
    void setInteractiveListener(NativeInteractiveListener interactiveListener);

    /**
     * 设置广告的负反馈监听
     */
    @Override
    void setNegativeFeedbackListener(NativeNegativeFeedbackListener listener);

    /**
     * 设置视频播放监听
     */
    @Override
    void setVideoPlayListener(NativeVideoPlayListener listener);

    /**
     * 如果是模板广告，拿到view的方式
     */
    View getExpressView();

    /**
     * 拿到渲染成功的 view 之后 ，挂载到自己的组件上
     */
    void renderAdView(NativeRenderListener renderListener);

    /**
     * 销毁
     */
    @Override
    void destroyAd();

}
