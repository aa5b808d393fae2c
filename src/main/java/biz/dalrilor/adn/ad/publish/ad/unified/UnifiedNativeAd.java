/*
 * Represents one loaded unified native ad. The app reads its creative content, such as text,
 * images, icon, pattern, logo and download info, and then binds it to its own views. Binding
 * targets action views alone, a media view, or a root container together with action views, and a
 * separate negative-feedback view takes an array of reasons. The exposure, click, feedback and
 * video listeners use the native listener types, so the Unified subinterfaces fit them, and
 * destroyAd releases the ad.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import android.app.Activity;
import android.view.View;

import ad.bidding.BidNotifier;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeNegativeFeedbackListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeVideoPlayListener;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedMediaView;
import core.AdObject;

import java.util.List;

/**
 * Extends AdObject, which NativeAdObject also extends, so both share the bidding, listener and
 * destroy methods they override.
 */
public interface UnifiedNativeAd extends AdObject {

    /**
     * 绑定广告行为 view
     */
    void bindAdActionView(List<View> actionViews);

    /**
     * 绑定广告到媒体 view
     */
    void bindAdToMediaView(Activity activityContext, ASNPUnifiedMediaView mediaView);

    /**
     * 绑定广告父容器
     */
    void bindAdToRootContainer(Activity activityContext, ASNPUnifiedExpressContainer container, List<View> actionViews);

    /**
     * 绑定负反馈 view
     */
    void bindNegativeFeedbackView(View view, String[] reasons);

    /**
     * 获取物料类型
     */
    ASNPUnifiedPattern getAdPattern();

    /**
     * 获取广告描述
     */
    String getDesc();

    /**
     * 获取行为按钮文案
     */
    String getActionButtonText();

    /**
     * 获取图标 url
     */
    String getIconUrl();

    /**
     * 获取标题
     */
    String getTitle();

    /**
     * 获取主图
     */
    String getMainImageUrl();

    /**
     * 获取图片 url 列表
     */
    List<String> getImagesUrl();

    /**
     * 获取是否为下载类型广告
     *
     * @return true：下载广告  false：非下载广告
     */
    boolean isDownloadAd();

    /**
     * 下载类信息
     */
    UnifiedAppInfo getDownloadInfo();

    /**
     * 获取广告 logourl
     */
    String getAdLogoUrl();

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
     * 设置 UnifiedNativeAd bind to view 失败的回调
     */
    void setBindAdListener(UnifiedBindErrorListener listener);

    /**
     * 销毁
     */
    @Override
    void destroyAd();


}
