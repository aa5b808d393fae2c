package biz.dalrilor.adcore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import biz.dalrilor.adn.ad.publish.ad.unified.ASNPUnifiedPattern;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedAppInfo;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedBindErrorListener;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedMediaView;

import java.util.List;

/**
 * Unified ad that exposes raw material (title, description, images, icon, logo, button text) and
 * binds it to views the caller supplies.
 */
public interface UnifiedAdApi extends BaseAdApi {
    ASNPUnifiedPattern getAdPattern();

    boolean isDownloadAd();

    String getTitle();

    String getDesc();

    List<String> getImagesUrl();

    UnifiedAppInfo getDownloadInfo();

    @Override
    void setAdStateListener(ResultCallback listener);

    @Override
    void setAdActionListener(ReconnectionListener listener);

    void setBindAdListener(UnifiedBindErrorListener listener);

    /**
     * The Activity is passed together with the view that should show the ad's media.
     */
    void bindAdToMediaView(Activity activity, ASNPUnifiedMediaView bindingView);

    void bindAdToRootContainer(Activity activity, ASNPUnifiedExpressContainer rootContainer, List<View> views);

    void bindAdActionView(List<View> actionViews);

    @Override
    void setAdRenderListener(AdRenderListener listener);

    @Override
    void setAdEventListener(AdEventListener listener);

    @Override
    void destroyAd();

    @Override
    View getExpressView();

    @Override
    ad.bidding.BidNotifier getBidding();

    String getMainImageUrl();

    String getAdLogoUrl();

    String getActionButtonText();

    String getIconUrl();

    void bindNegativeFeedbackView(View cancelView, String[] titleArray);

    class AdFactory {
        /**
         * Always builds a new UnifiedAdImpl, so callers depend only on this interface.
         */
        public static UnifiedAdApi create(Context context, AsnpSdk.AsnpConfig config,
                                          AdSlot adSlot, CaptureCallback adCallback) {
            return new UnifiedAdImpl(context, config, adSlot, adCallback);
        }
    }
}
