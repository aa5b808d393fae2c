package biz.dalrilor.adcore;

import android.content.Context;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeNegativeFeedbackListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeVideoPlayListener;

/**
 * Forwards to the ad object chosen by createAd. Subclasses add the mapping to the public native
 * listeners.
 */
public abstract class BaseAdWrapper<T extends BaseAdApi> implements NativeAds.NativeAdApi {
    protected final T adImpl;

    public BaseAdWrapper(Context context, AsnpSdk.AsnpConfig asnpConfig,
                         AdSlot adSlot, CaptureCallback adCallback) {
        // createAd runs inside this constructor, before subclass fields are initialised.
        // Implementations must not read their own instance fields.
        adImpl = createAd(context, asnpConfig, adSlot, adCallback);
    }

    public abstract T createAd(Context context, AsnpSdk.AsnpConfig asnpConfig,
                               AdSlot adSlot, CaptureCallback adCallback);

    @Override
    public void destroyAd() {
        // destroyAd does nothing when createAd returned null.
        if (adImpl != null) {
            adImpl.destroyAd();
        }
    }

    @Override
    public abstract void setExpressListener(NativeExpressListener listener);

    @Override
    public abstract void setInteractiveListener(NativeInteractiveListener listener);

    @Override
    public abstract void setNegativeFeedbackListener(NativeNegativeFeedbackListener listener);

    @Override
    public abstract void setVideoPlayListener(NativeVideoPlayListener listener);

    @Override
    public ad.bidding.BidNotifier getBidding() {
        // Delegates directly to adImpl.
        return adImpl.getBidding();
    }

    /**
     * A single object that serves as the internal event, result and reconnection callback. It
     * routes each event to whichever public listener is set, and drops the event when that
     * listener is null.
     */
    public static class ListenerAdapter implements AdEventListener, ResultCallback, ReconnectionListener {
        private NativeExpressListener expressListener;

        /**
         * These setters only store the listener. A new call replaces the previous one, and null
         * stops delivery.
         */
        public void setExpressListener2(NativeExpressListener listener) {
            this.expressListener = listener;
        }

        @Override
        public void onAdClosed() {
            if (expressListener != null) {
                expressListener.onAdClosed();
            }
        }

        @Override
        public void onAdExposure() {
            if (expressListener != null) {
                expressListener.onAdExposure();
            }
        }

        @Override
        public void onAdShown() {
            if (expressListener != null) {
                expressListener.onAdShown();
            }
        }

        private NativeVideoPlayListener videoPlayListener;

        public void setVideoPlayListener2(NativeVideoPlayListener listener) {
            this.videoPlayListener = listener;
        }

        private NativeInteractiveListener interactiveListener;

        public void setInteractiveListener2(NativeInteractiveListener listener) {
            this.interactiveListener = listener;
        }

        private NativeNegativeFeedbackListener negativeFeedbackListener;

        public void setNegativeFeedbackListener2(NativeNegativeFeedbackListener listener) {
            this.negativeFeedbackListener = listener;
        }

        @Override
        public void onAdClicked() {
            if (interactiveListener != null) {
                interactiveListener.onAdClicked();
            }
        }

        @Override
        public void onVideoPlay() {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlay();
            }
        }

        @Override
        public void onVideoPlayCompleted() {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayCompleted();
            }
        }

        @Override
        public void onVideoPlayFailed() {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayFailed();
            }
        }

        @Override
        public void onVideoPrepared() {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPrepared();
            }
        }

        @Override
        public void onResult(String data) {
            // Any result, including null data, is reported as negative feedback. The data string
            // is not passed on.
            if (negativeFeedbackListener != null) {
                negativeFeedbackListener.onNegativeFeedback();
            }
        }
    }
}
