// Stand-in for the ASNP ad SDK's contract of a loaded ad object (package as the app's copy names it).
package core;

import ad.bidding.BidNotifier;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeNegativeFeedbackListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeVideoPlayListener;

public interface AdObject {
    BidNotifier getBidding();

    void setExpressListener(NativeExpressListener listener);

    void setInteractiveListener(NativeInteractiveListener listener);

    void setNegativeFeedbackListener(NativeNegativeFeedbackListener listener);

    void setVideoPlayListener(NativeVideoPlayListener listener);

    void destroyAd();
}
