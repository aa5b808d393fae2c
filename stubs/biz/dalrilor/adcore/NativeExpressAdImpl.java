// Stand-in for the ASNP ad SDK's internal template (express) native ad: renders through ExpressAdRender
// (a plain placeholder node), reports render success or failure, exposure, clicks and closes.
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.View;

public class NativeExpressAdImpl implements BaseAdApi {
    private final Context context;
    private final AdSlot adSlot;
    private final CaptureCallback ad;
    private final AdBidding bidding;
    private View expressView;
    private ExpressAdRender render;
    private RenderCallback renderCallback;
    private AdEventListener expressCallback;
    private AdEventListener interactiveCallback;
    private AdEventListener videoPlayCallback;
    private ResultCallback negativeFeedbackCallback;

    private NativeExpressAdImpl(Context context, AdSlot adSlot, CaptureCallback ad) {
        this.context = context;
        this.adSlot = adSlot;
        this.ad = ad;
        this.bidding = new AdBidding(context, ad);
    }

    public static class Factory {
        public static NativeExpressAdImpl create(Context context, AsnpSdk.AsnpConfig config, AdSlot adSlot, CaptureCallback ad) {
            return new NativeExpressAdImpl(context, adSlot, ad);
        }
    }

    public void setRenderCallback(RenderCallback callback) {
        this.renderCallback = callback;
    }

    public void setExpressCallback(AdEventListener callback) {
        this.expressCallback = callback;
    }

    public void setInteractiveCallback(AdEventListener callback) {
        this.interactiveCallback = callback;
    }

    public void setNegativeFeedbackCallback(ResultCallback callback) {
        this.negativeFeedbackCallback = callback;
    }

    public void setVideoPlayCallback(AdEventListener callback) {
        this.videoPlayCallback = callback;
    }

    public void render() {
        render = new ExpressAdRender(context, adSlot);
        boolean loaded = render.loadAd(new AdRequestModel.AdRequest(new AdDataModel.AdData(ad.getSessionId(), ad.getAd())));
        if (!loaded) {
            fail();
            return;
        }
        render.getDispatcherHub().reset((RenderEvent.Listener) (type, node) -> {
            if (type == RenderEvent.Type.RENDER_SUCCESS) {
                expressView = render.getExpressView();
                expressView.setOnClickListener(v -> {
                    if (interactiveCallback != null) {
                        interactiveCallback.onAdClicked();
                    }
                });
                if (renderCallback != null) {
                    renderCallback.onRenderSuccess(expressView);
                }
                if (expressCallback != null) {
                    expressCallback.onAdShown();
                    expressCallback.onAdExposure();
                }
            } else if (type == RenderEvent.Type.RENDER_FAILED) {
                fail();
            }
        });
        render.renderView();
    }

    private void fail() {
        if (renderCallback != null) {
            renderCallback.onRenderFail(new AdError(AdSession.ERROR_NOT_LOADED, "渲染失败"));
        }
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void destroyAd() {
        if (render != null) {
            render.release();
        }
        if (expressView != null && expressCallback != null) {
            expressCallback.onAdClosed();
        }
        expressView = null;
    }

    @Override
    public ad.bidding.BidNotifier getBidding() {
        return bidding;
    }

    @Override
    public void setAdStateListener(ResultCallback listener) {
        this.negativeFeedbackCallback = listener;
    }

    @Override
    public void setAdActionListener(ReconnectionListener listener) {
    }

    @Override
    public void setAdRenderListener(AdRenderListener listener) {
        this.renderCallback = listener;
    }

    @Override
    public void setAdEventListener(AdEventListener listener) {
        this.expressCallback = listener;
        this.interactiveCallback = listener;
        this.videoPlayCallback = listener;
    }
}
