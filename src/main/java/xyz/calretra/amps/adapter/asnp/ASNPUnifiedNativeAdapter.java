/*
 * Adapts an ad network's unified native ads to the mediation layer's native item model, covering
 * SDK start-up, loading, bid notices and binding ads to views. A request begins in loadNetworkAd
 * or startBid, goes through initSDK, and on init success reaches loadUnifiedNativeAd. That method
 * builds a one-ad request, keeps the loader and the returned list, converts the list, and then
 * reports either a bid price or a plain load. Each converted ad is wrapped in an
 * ASNPTransformEntry, which reads fields from the source ad and, when bound to a root container,
 * routes the network's bind-error, exposure and click callbacks to the adapter and the event
 * listener. Win and loss notices read the bidding object of the first stored ad.
 */
package xyz.calretra.amps.adapter.asnp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;
import biz.dalrilor.adn.ad.publish.ad.unified.ASNPUnifiedPattern;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedAd;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedAppInfo;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedBindErrorListener;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedLoadListener;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedLoader;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedNativeAd;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedMediaView;

import ad.bidding.BidNotifier;

import java.util.List;
import java.util.Map;

import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdAdapterListener;
import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;
import xyz.calretra.amps.ad.unified.inter.AMPSAppDetail;
import xyz.calretra.amps.ad.unified.inter.AMPSBaseTransformEntry;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedPattern;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedVideoListener;
import xyz.calretra.amps.ad.unified.view.AMPSRootInsertHelper;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedMediaViewStub;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedRootContainer;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.model.AMPSAdapterModel;
import xyz.calretra.amps.tool.AMPSLogUtil;

/**
 * The generic argument is the network's native ad type, so the base class hands each loaded
 * UnifiedNativeAd to convertEntryFromAdapterResponse.
 */
public class ASNPUnifiedNativeAdapter extends AMPSUnifiedNativeAdapter<UnifiedNativeAd> {
    /**
     * Assigned only in loadUnifiedNativeAd, before the load result arrives; a non-null value means
     * a request was issued, which isValid and the bidding shortcut in loadNetworkAd both rely on.
     */
    private UnifiedLoader mUnifiedAd;
    /**
     * Holds the list from the latest non-empty onAdLoaded; only its first element is read, by the
     * win and loss notices.
     */
    private List<UnifiedNativeAd> mIUnifiedAdItem;


    @Override
    public AMPSUnifiedNativeItem convertEntryFromAdapterResponse(UnifiedNativeAd adapterResponse) {
        int ecpm = mAdEcpm;
        if (isBidding && adapterResponse.getBidding() != null) {
            ecpm = adapterResponse.getBidding().getECPM();
        }
        return new ASNPTransformEntry(adapterResponse, mContext, ecpm, this);
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSUnifiedNativeAdAdapterListener adapterListener) {
        super.loadNetworkAd(context, adapterModel, adapterListener);
        // In bidding mode startBid has already run initSDK, so a non-null loader means the request
        // was already made, and the ad is reported through onAdLoad instead of being loaded a
        // second time.
        if (isBidding && mUnifiedAd != null) {
            onAdLoad();
        } else {
            initSDK();
        }
    }

    private void initSDK() {
        // An init failure goes straight to onAdFailed with the init error's code and message; only
        // init success goes on to build and send the request.
        ASNPInitMediation.getInstance().initSDK(mInitAdapterConfig, new IAMPSChannelInitCallBack() {
            @Override
            public void failCallBack(AMPSError error) {
                AMPSLogUtil.d("amps_log_tag","GMSDK loadUnifiedNativeAd onSplashLoadFail code:" + error.getCode() + " message:" + error.getMessage());
                onAdFailed(error.getCode(), error.getMessage());
            }

            @Override
            public void successCallBack() {
                loadUnifiedNativeAd();
            }
        });
    }

    private void loadUnifiedNativeAd() {
        AMPSLogUtil.d("amps_log_tag","ASNPSDK start loadUnifiedNativeAd spaceId:" + mSpaceId);

        // Without a context no loader can be built, so the request-fail error is reported and
        // nothing else in this method runs.
        if (mContext == null) {
            onAdFailed(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_REQUEST_FAIL.getErrorCode(), AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_REQUEST_FAIL.getErrorMsg());
            return;
        }

        // Asks for exactly one ad, passes the express size in pixels from expressViewWidth and
        // expressViewHeight, and applies mTimeout to the request for mSpaceId.
        UnifiedAd unifiedAd = new UnifiedAd.UnifiedAdBuilder().setAdCount(1).setExpressSizePixel(expressViewWidth, expressViewHeight).setTimeoutMillion(mTimeout).build(mSpaceId);
        // The loader is stored before loadAd is called, so isValid returns true from here on even
        // if the load later fails.
        mUnifiedAd = new UnifiedLoader(mContext, unifiedAd);
        mUnifiedAd.loadAd(new UnifiedLoadListener() {
            @Override
            public void onAdLoaded(List<UnifiedNativeAd> adItems) {

                AMPSLogUtil.d("amps_log_tag","ASNPSDK loadUnifiedNativeAd onAdLoad");
                // A null or empty list counts as no ad: the ad-is-null error is reported, and
                // neither the stored list nor the converted items are touched.
                if (adItems == null || adItems.size() < 1) {
                    onAdFailed(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_IS_NULL.getErrorCode(), AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_IS_NULL.getErrorMsg());
                    return;
                }
                // The list is stored before conversion and before the bid report, so a win or loss
                // notice that follows can find the first ad.
                mIUnifiedAdItem = adItems;
                convertAdapterResponse(adItems);


                // The bid price comes from the first ad's bidding object and stays 0 when there is
                // none or when a getter throws; a bidding object reporting 300 gives
                // onC2SBiddingSuccess(300).
                int ecpm = 0;
                try {
                    UnifiedNativeAd iUnifiedAd = adItems.get(0);
                    if (iUnifiedAd != null && iUnifiedAd.getBidding() != null) {
                        ecpm = iUnifiedAd.getBidding().getECPM();
                    }
                }catch (Exception error) {
                    error.printStackTrace();
                }

                // The same load result serves both modes: in bidding the price goes to the
                // auction, and otherwise the ad is reported as loaded at once.
                if (isBidding) {
                    onC2SBiddingSuccess(ecpm);
                } else {
                    onAdLoad();
                }
            }

            @Override
            public void onAdLoadFailed(int errCode, String errMsg) {
                // The body of AppUtils.logDebug, the helper R8 moved this log line into: AppUtils.kt stays
                // out of the build (it names vivo push's private R8 class t_2).
                AMPSLogUtil.d("amps_log_tag", "ASNPSDK loadUnifiedNativeAd onNativeLoadFail code:" + errCode + " message:" + errMsg);
                // The integer code is turned into a string by concatenation, so 40001 is passed on
                // as "40001".
                onAdFailed("" + errCode, errMsg);
            }
        });
    }

    @Override
    public boolean isValid() {
        return mUnifiedAd != null;
    }

    /**
     * Wraps one loaded ad for the mediation layer; every getter returns null, or
     * AD_PATTERN_UNKNOWN for the pattern, when the wrapped ad is null, and the app-detail getters
     * also return null when the ad has no download info.
     */
    public static class ASNPTransformEntry extends AMPSBaseTransformEntry {

        private UnifiedNativeAd mSrc;

        /**
         * Instances are built only through convertEntryFromAdapterResponse, which passes the
         * adapter so the bind callbacks can report show, click and show-failure events back to it.
         */
        private ASNPTransformEntry(UnifiedNativeAd source, Context context, int ecpm, AMPSUnifiedNativeAdapter adapter) {
            super(context, ecpm, null, adapter);
            this.mSrc = source;
        }

        @Override
        public String getActionButtonText() {
            return mSrc == null ? null : mSrc.getActionButtonText();
        }

        @Override
        public AMPSUnifiedPattern getAdPattern() {
            if (mSrc == null) {
                return AMPSUnifiedPattern.AD_PATTERN_UNKNOWN;
            }
            ASNPUnifiedPattern pattern = mSrc.getAdPattern();
            if (pattern == ASNPUnifiedPattern.PATTERN_TEXT_IMAGE) {
                return AMPSUnifiedPattern.AD_PATTERN_TEXT_IMAGE;
            } else if (pattern == ASNPUnifiedPattern.PATTERN_3_IMAGES) {
                return AMPSUnifiedPattern.AD_PATTERN_3_IMAGES;
            } else if (pattern == ASNPUnifiedPattern.PATTERN_VIDEO) {
                return AMPSUnifiedPattern.AD_PATTERN_VIDEO;
            }
            return AMPSUnifiedPattern.AD_PATTERN_UNKNOWN;
        }

        @Override
        public String getAdSourceLogoUrl() {
            return mSrc == null ? null : mSrc.getAdLogoUrl();
        }

        @Override
        public String getAppDescription() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            return appInfo == null? null : appInfo.getAppIntroduction();
        }

        @Override
        public AMPSAppDetail getAppDetail() {
            return this;
        }
        @Override
        public String getAppDeveloper() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            return appInfo == null ? null : appInfo.getDeveloper();
        }

        @Override
        public String getAppIconUrl() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            return appInfo == null ? null : appInfo.getIconUrl();
        }

        @Override
        public String getAppName() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            return appInfo == null ? null : appInfo.getName();
        }

        @Override
        public String getAppPackageName() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            return appInfo == null ? null : appInfo.getPackageName();
        }

        @Override
        public String getAppPermissionInfo() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            if (appInfo == null) {
                return null;
            }
            String permissionUrl = appInfo.getPermissionUrl();
            if (!TextUtils.isEmpty(permissionUrl)) {
                return permissionUrl;
            }
            List<UnifiedAppInfo.UnifiedPermissionInfo> permission = appInfo.getPermission();
            StringBuilder permissionInfo = new StringBuilder();
            if (permission != null && permission.size() > 0) {
                for (UnifiedAppInfo.UnifiedPermissionInfo unifiedPermissionInfo : permission) {
                    String title = unifiedPermissionInfo.getTitle();
                    String describe = unifiedPermissionInfo.getDescribe();
                    permissionInfo.append(title).append(":").append(describe).append("\n");
                }
                return permissionInfo.toString();
            }
            return null;
        }

        @Override
        public String getAppPrivacyPolicy() {
            if (mSrc == null) {
                return null;
            }

            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            if (appInfo == null) {
                return null;
            }
            String policyUrl = appInfo.getPolicyUrl();
            if (!TextUtils.isEmpty(policyUrl)) {
                return policyUrl;
            }
            return appInfo.getPolicy();
        }

        @Override
        public String getAppSize() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            return appInfo == null ? null : appInfo.getSize();
            
        }

        @Override
        public String getAppVersion() {
            if (mSrc == null) {
                return null;
            }
            UnifiedAppInfo appInfo = mSrc.getDownloadInfo();
            return appInfo == null ? null : appInfo.getVersion();
        }

        @Override
        public String getDesc() {
            return mSrc == null ? null : mSrc.getDesc();
        }

        @Override
        public String getIconUrl() {
            return mSrc == null ? null : mSrc.getIconUrl();
        }

        @Override
        public List<String> getImagesUrl() {
            return mSrc == null ? null : mSrc.getImagesUrl();
        }

        @Override
        public String getMainImageUrl() {
            return mSrc == null ? null : mSrc.getMainImageUrl();
        }

        @Override
        public String getTitle() {
            return mSrc == null ? null : mSrc.getTitle();
        }

        @Override
        public boolean isValid() {
            return mSrc != null;
        }

        @Override
        public void bindAdToMediaView(Activity activity, AMPSUnifiedMediaViewStub mediaViewStub, AMPSUnifiedVideoListener unifiedADWrapperVideoListener) {
            if (mSrc == null) {
                return;
            }
            ASNPUnifiedMediaView mediaView = new ASNPUnifiedMediaView(mContext);
            mediaViewStub.addView(mediaView);
            mSrc.bindAdToMediaView(activity, mediaView);
        }

        @Override
        public void bindAdToRootContainer(Activity activity, AMPSUnifiedRootContainer rootContainer, List<View> clickAbleViewList, List<View> creativeViewList) {
            if (mSrc == null) {
                return;
            }
            ASNPUnifiedExpressContainer expressContainer = new ASNPUnifiedExpressContainer(activity);

            AMPSRootInsertHelper.insertRootView(rootContainer, expressContainer);

            mSrc.setBindAdListener(new UnifiedBindErrorListener() {
                @Override
                public void onAdBindError() {
                    AMPSLogUtil.d("amps_log_tag","ASNPSDK loadUnifiedNativeAd onAdBindError");
                    // A bind failure is reported twice: to the adapter as a show failure with the
                    // render-fail code as a string, and to the event listener as an expose error
                    // with code -1. Each report is made only if its target is non-null.
                    if (mAdapter != null) {
                        mAdapter.onAdShowFailed(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_RENDER_FAIL.getErrorCode() + "", AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_RENDER_FAIL.getErrorMsg());
                    }
                    if (mAdEventListener != null) {
                        mAdEventListener.onADExposeError(-1, AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_RENDER_FAIL.getErrorMsg());
                    }
                }
            });
            mSrc.setExpressListener(new NativeExpressListener() {
                @Override
                public void onAdShown() {
                    AMPSLogUtil.d("amps_log_tag","ASNPSDK loadUnifiedNativeAd onAdShown");
                }

                @Override
                public void onAdExposure() {
                    AMPSLogUtil.d("amps_log_tag","ASNPSDK loadUnifiedNativeAd onAdShown");
                    if (mAdapter != null) {
                        mAdapter.onAdShow();
                    }
                    if (mAdEventListener != null) {
                        mAdEventListener.onADExposed();
                    }
                }

                @Override
                public void onAdClosed() {

                }
            });
            mSrc.setInteractiveListener(new NativeInteractiveListener() {
                @Override
                public void onAdClicked() {
                    AMPSLogUtil.d("amps_log_tag","ASNPSDK loadUnifiedNativeAd onAdClicked");
                    if (mAdapter != null) {
                        mAdapter.onAdClicked();
                    }
                    if (mAdEventListener != null) {
                        mAdEventListener.onADClicked();
                    }
                }
            });
            // Clickable views are passed to the root-container bind, and creative views are
            // registered separately as action views.
            mSrc.bindAdToRootContainer(activity, expressContainer, clickAbleViewList);
            mSrc.bindAdActionView(creativeViewList);
        }
    }

    @Override
    public void sendLossNotice(AMPSBidResult bidResult) {
        try {
            if (mIUnifiedAdItem == null || mIUnifiedAdItem.size() == 0 || bidResult == null) {
                return;
            }
            UnifiedNativeAd splashAd = mIUnifiedAdItem.get(0);
            if (splashAd != null && splashAd.getBidding() != null) {
                int winnerEcpm = bidResult.getEcpm();
                int reason = bidResult.getReason();
                Map<String, String> lossParams = BidNotifier.BidNoticeBuilder.buildLoseNoticeMap(winnerEcpm, -1, bidResult.getChannelName(), String.valueOf(reason), -1);
                splashAd.getBidding().notifyBidLose(lossParams);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendWinNotice(AMPSBidResult bidResult) {
        try {
            if (mIUnifiedAdItem == null || mIUnifiedAdItem.size() == 0 || bidResult == null) {
                return;
            }
            UnifiedNativeAd splashAd = mIUnifiedAdItem.get(0);
            if (splashAd != null && splashAd.getBidding() != null) {
                Map<String, String> winParams = BidNotifier.BidNoticeBuilder.buildWinNoticeMap(splashAd.getBidding().getECPM(), bidResult.getEcpm(), bidResult.getChannelName(), -1);
                splashAd.getBidding().notifyBidWin(winParams);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener biddingListener) {
        super.startBid(context, adapterModel, biddingListener);

        initSDK();
    }
}
