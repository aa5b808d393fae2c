// Stand-in for the ASNP ad SDK's internal contract of a loaded ad object.
package biz.dalrilor.adcore;

import android.view.View;

public interface BaseAdApi {
    void destroyAd();

    ad.bidding.BidNotifier getBidding();

    void setAdStateListener(ResultCallback listener);

    void setAdActionListener(ReconnectionListener listener);

    void setAdRenderListener(AdRenderListener listener);

    void setAdEventListener(AdEventListener listener);

    View getExpressView();
}
