/*
 * Extends MediationAd for ads that are either template or self-rendered, as isExpress tells. It
 * adds a custom video switch, a shake listener, onResume and onPause hooks, and a check for a
 * template dislike icon.
 */
package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.ad.n_2;

import java.util.List;

public interface ExpressAd extends MediationAd {
    void setUseCustomVideo(boolean useCustomVideo);

    /**
     * 是否是模板广告， true:模板 ，false:自渲染
     */
    boolean isExpress();

    void setShakeViewListener(n_2 shakeViewListener);

    void onResume();
    void onPause();

    //是否有原生模板dislike icon
    boolean hasDislike();

    @Override
    List getAdLoadInfo();

    @Override
    EcpmInfo getBestEcpm();

    @Override
    List getCacheList();

    @Override
    List getMultiBiddingEcpm();

    @Override
    EcpmInfo getShowEcpm();

    @Override
    boolean isReady();
}
