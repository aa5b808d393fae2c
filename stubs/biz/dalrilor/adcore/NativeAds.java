// Stand-in for the ASNP ad SDK's internal contract of a native ad as the publisher sees it.
package biz.dalrilor.adcore;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeNegativeFeedbackListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeVideoPlayListener;

public class NativeAds {
    public interface NativeAdApi {
        void destroyAd();

        void setExpressListener(NativeExpressListener listener);

        void setInteractiveListener(NativeInteractiveListener listener);

        void setNegativeFeedbackListener(NativeNegativeFeedbackListener listener);

        void setVideoPlayListener(NativeVideoPlayListener listener);

        ad.bidding.BidNotifier getBidding();
    }
}
