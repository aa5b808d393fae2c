/*
 * Exposes a template-style native ad through NativeAdObject by wrapping a NativeExpressAdImpl
 * built by its factory. One RenderCallbackHolder is shared by all listener kinds: each setter
 * stores the public listener in it, then registers that same holder on adImpl under the matching
 * callback type, so adImpl events reach the listener through the holder. renderAdView binds the
 * render listener, registers the holder as render callback and starts rendering; it and the
 * listener setters require adImpl to exist already.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.View;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeAdObject;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeNegativeFeedbackListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeRenderListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeVideoPlayListener;

/**
 * 模板广告
 *
 */
public class NativeExpressAdWrapper
        extends BaseAdWrapper<NativeExpressAdImpl>
        implements
        NativeAdObject {

    /**
     * A single holder reused for every listener kind; a second renderAdView call replaces the
     * previous render listener in it.
     */
    private final NativeExpressAdWrapper.RenderCallbackHolder renderCallback = new RenderCallbackHolder();

    /**
     * Unpacks the session context into the context, listener, slot and config the base wrapper
     * takes.
     */
    public NativeExpressAdWrapper(AdSessionContext sessionContext) {
        super(
                sessionContext.getContext(),
                sessionContext.getListener(),
                sessionContext.getAdSlot(),
                sessionContext.getAdConfig());
    }

    @Override
    public NativeExpressAdImpl createAd(
            Context context,
            AsnpSdk.AsnpConfig adImplListener,
            AdSlot adSlot,
            CaptureCallback tracker) {
        return NativeExpressAdImpl.Factory.create(context, adImplListener, adSlot, tracker);
    }

    @Override
    public View getExpressView() {
        // Returns null while no implementation exists instead of throwing.
        return adImpl != null ? adImpl.getExpressView() : null;
    }

    @Override
    public void renderAdView(NativeRenderListener listener) {

        // The listener is bound before the callback is registered and render() runs, so a render
        // that finishes inside render() already finds it.
        NativeExpressAdWrapper.RenderCallbackHolder.bind(renderCallback, listener);

        adImpl.setRenderCallback((RenderCallback) renderCallback);
        adImpl.render();

    }

    @Override
    public void setExpressListener(NativeExpressListener l) {
        renderCallback.setExpressListener2(l);
        adImpl.setExpressCallback((AdEventListener) renderCallback);

    }

    @Override
    public void setInteractiveListener(NativeInteractiveListener l) {
        renderCallback.setInteractiveListener2(l);
        adImpl.setInteractiveCallback((AdEventListener) renderCallback);
    }

    @Override
    public void setNegativeFeedbackListener(NativeNegativeFeedbackListener l) {
        renderCallback.setNegativeFeedbackListener2(l);
        adImpl.setNegativeFeedbackCallback((ResultCallback) renderCallback);
    }

    @Override
    public void setVideoPlayListener(NativeVideoPlayListener l) {
        renderCallback.setVideoPlayListener2(l);
        adImpl.setVideoPlayCallback((AdEventListener) renderCallback);

    }

    /**
     * Render Listener Holder
     */
    public static class RenderCallbackHolder
            extends ListenerAdapter
            implements RenderCallback {

        /**
         * Private: only the enclosing wrapper creates it, through its field initializer.
         */
        private RenderCallbackHolder() {
        }


        /**
         * Static entry point through which the wrapper sets the private render listener.
         */
        public static void bind(NativeExpressAdWrapper.RenderCallbackHolder holder, NativeRenderListener listener) {
            holder.setRenderListener(listener);

        }


        private NativeRenderListener renderListener;

        private void setRenderListener(NativeRenderListener renderListener) {
            this.renderListener = renderListener;
        }


        @Override
        public void onRenderSuccess(View view) {
            // With no render listener bound, the success event is dropped.
            if (renderListener != null) renderListener.renderSuccess(view);

        }

        @Override
        public void onRenderFail(AdError error) {
            // The AdError is not passed on; the listener only learns that rendering failed.
            if (renderListener != null) renderListener.renderFailed();

        }
    }
}
