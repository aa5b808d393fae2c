/*
 * Adds a destroy call to MediationAd, and redeclares its list getters with raw List return types,
 * which drop the element type.
 */
package ad.mediation;

import java.util.List;

public interface DestroyableAd extends MediationAd  {
    /**
     * 销毁广告
     */
    void destroy();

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
