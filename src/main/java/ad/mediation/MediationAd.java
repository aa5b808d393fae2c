/*
 * Common queries on a mediated ad: readiness, the best and shown ecpm, the bidding and cached ecpm
 * lists, and each source's load result as AdLoadInfo.
 */
package ad.mediation;

import java.util.List;

public interface MediationAd  {

    /**
     * 广告是否就绪
     */
    boolean isReady();

    /**
     * 获取最佳价格ecpmInfo
     */
    EcpmInfo getBestEcpm();

    /**
     * 获取展示价格ecpmInfo
     */
    EcpmInfo getShowEcpm();

    /**
     * 获取竞价价格ecpmInfo列表
     */
    List<EcpmInfo> getMultiBiddingEcpm();

    /**
     * 获取缓存价格ecpmInfo列表
     */
    List<EcpmInfo> getCacheList();

    /**
     * 获取每个广告平台的加载结果
     */
    List<AdLoadInfo> getAdLoadInfo();
}
