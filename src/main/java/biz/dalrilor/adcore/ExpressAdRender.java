/*
 * Renders a template-based express ad into an ExpressContainer view. loadAd resets the event hub
 * and has AdLoader turn the response data into an AdResult, with the shared TemplateCache
 * supplying layout elements per tag. renderView then starts the hub, sizes the default node and
 * renders it, and each node reported ready is bound as a view into its parent or the container.
 * Every rendered view counts down a pending count; at zero the template is saved and
 * RENDER_SUCCESS is dispatched, while failures go out as RENDER_FAILED. release drops the result
 * and stops the hub.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab.ExpressContainer;
import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.log.SDKLog;

public class ExpressAdRender implements AdRenderer, ExpressViewProvider {

    private final Context context;
    private final AdSlot adSlot;
    private final TemplateCache renderEngine;
    private final CallbackHub dispatcher;
    private ExpressContainer container;

    private AdResult result;
    /**
     * Number of views still expected to report rendered. It is set from the result's render count
     * and counted down in ViewRenderCallback.
     */
    private AtomicInteger pendingCount;

    /**
     * Session id from the response data. It is paired with the result's session id when saving the
     * template after a full render.
     */
    private String sessionId;

    public ExpressAdRender(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
        this.dispatcher = new CallbackHub();
        this.renderEngine = RenderEngineManager.getInstance().getOrCreateImplement(context);
    }

    @Override
    public View getExpressView() {
        return container;
    }

    @Override
    public DispatcherHub getDispatcherHub() {
        return dispatcher;
    }

    private AdDataModel.AdData extractAdData(AdRequestModel.AdRequest request) {
        if (request == null || request.getResponse() == null) {
            return null;
        }
        return request.getResponse().getData();
    }

    @Override
    public boolean loadAd(AdRequestModel.AdRequest request) {
        // Calls request.getResponse() directly, so loadAd needs a non-null request.
        if (request.getResponse() == null) {
            return false;
        }
        this.dispatcher.reset(null);
        AdDataModel.AdData data = extractAdData(request);
        result = AdLoader.getInstance().load(context, data, new AdResult.ElementProvider() {
            @Override
            public List<LayoutConfig.LayoutElement> getElements(String layoutTag) {
                return renderEngine.loadTemplates(adSlot.getAdType(), layoutTag);
            }
        });

        // A null result gives a count of 0; renderView then reports failure instead of rendering.
        pendingCount = new AtomicInteger(result != null ? result.getRenderCount() : 0);
        // A new container is made on every load that gets past the response check, even one that
        // fails. After such a load, getExpressView returns an empty container rather than null.
        container = new ExpressContainer(this.context);

        if (result != null && result.isSuccess()) {

            if (null != data && null != data.getSessionInfo()) {
                sessionId = data.getSessionInfo().getSessionId();
            }

            return true;
        }
        return false;
    }

    @Override
    public void renderView() {
        // Also re-entered from onNodeFallback, which restarts the hub and renders again from the
        // default node.
        if (null != this.result && this.result.isSuccess()) {
            this.dispatcher.start();
            displayAd(result);
        } else {
            notifyRenderFailed(null);
        }
    }

    /**
     * Renders only when the default node has a config. Width and height come from getDisplaySize,
     * and nodes come back through the RenderCallback set as listener.
     */
    private void displayAd(AdResult result) {
        RenderNode2 node = result.getDefaultNode();
        if (node.getConfig() != null) {
            float[] size = getDisplaySize(adSlot);
            SDKLog.i("Render","广告展示大小 " + size[0] + " " + size[1]);
            // An array of any length other than two reports failure instead of rendering.
            if (size.length == 2) {
                int width = (int) size[0];
                int height = (int) size[1];

                node.getConfig().setWidth(width);
                node.getConfig().setHeight(height);
                node.getConfig().setListener(new RenderCallback());
                node.getConfig().render();
                return;
            }
        }
        notifyRenderFailed(null);
    }

    private void bindView(RenderNode2 node) {
        RenderView view = node.getView();
        if (null != view) {
            View realView = (View) view;

            ViewGroup parent;
            // The root node goes into the container, which takes the slot size. A zero width falls
            // back to the node's params width. The height is replaced by the params height when it
            // is zero or not larger; a non-positive params value gives WRAP_CONTENT. For example,
            // a slot of 720×300 with params height 400 gives a height of 400, while a slot height
            // of 600 stays 600.
            if (node.getParent() == null) {
                parent = this.container;
                float[] size = getDisplaySize(adSlot);
                int screenWidth = (int) size[0];
                int screenHeight = (int) size[1];

                ViewGroup.LayoutParams params = node.getConfig().getLayoutParams();

                if (params != null) {
                    if (screenWidth == 0) {
                        screenWidth = params.width <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width;
                    }
                    if (screenHeight == 0 || screenHeight <= params.height) {
                        screenHeight = params.height <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
                    }
                } else {
                    if (screenWidth == 0) {
                        screenWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    if (screenHeight == 0) {
                        screenHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }

                RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
                parent.setLayoutParams(rootParams);
            } else {
                // Child nodes go into their parent node's view when that view is a ViewGroup, and
                // otherwise into the container.
                RenderView parentView = node.getParent().getView();
                if (parentView instanceof ViewGroup) {
                    parent = (ViewGroup) parentView;
                } else {
                    parent = this.container;
                }
            }

            ViewGroup.LayoutParams params = node.getConfig().getLayoutParams();

            view.setExpressRoot(this.container);

            if (parent != null && params != null) {
                // Image and text views always wrap their content width, overriding the template
                // width.
                if (realView instanceof NativeAdImageView || realView instanceof NativeAdTextView) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                realView.setLayoutParams(params);
                // layer 1 views are inserted at the bottom, others on top
                int index = 0;
                if (view.getLayer() != 1) {
                    index = parent.getChildCount();
                }
                parent.addView(realView, index);

                // Set after the view is added, so its rendered and failed reports reach the
                // pending count and the hub.
                view.setCallback(new ViewRenderCallback());
            } else {
                notifyRenderFailed(node);
            }
            this.container.requestLayout();
        } else {
            notifyRenderFailed(node);
        }
    }

    @Override
    public void release() {
        if (this.result != null) {
            this.result.release();
            this.result = null;
        }
        if (this.dispatcher != null) {
            this.dispatcher.stop();
        }
    }


    private void notifyRenderFailed(RenderNode2 node) {
        this.dispatcher.dispatch(RenderEvent.Type.RENDER_FAILED, node);
    }

    /**
     * Splash slots with a non-positive width or height take the screen dimension. Other ad types
     * return the slot's values as given, which may be 0.
     */
    private float[] getDisplaySize(AdSlot slot) {
        float[] size = slot.getExpressViewSizePixel();

        if (slot.getAdType() == AdSlotType.SPLASH) {
            if (size[0] <= 0) {
                size[0] = ScreenUtil.getScreenWidth(this.context);
            }
            if (size[1] <= 0) {
                size[1] = ScreenUtil.getScreenHeight(this.context);
            }
        }
        return size;
    }

    public class RenderCallback implements CallStateManager.Listener {
        private RenderCallback() {}

        @Override
        public void onNodeReady(RenderNode2 node) {
            bindView(node);
        }

        /**
         * Discards all nodes and container views, resets the pending count to the result's render
         * count and renders again.
         */
        @Override
        public void onNodeFallback(RenderNode2 node) {
            if (result != null) {
                result.clearNodes();
                if (container != null) {
                    container.removeAllViews();
                }
                pendingCount = new AtomicInteger(result.getRenderCount());
                renderView();
            }
        }
    }

    public class ViewRenderCallback implements RenderView.Callback {
        private ViewRenderCallback() {}

        @Override
        public void onViewFailed(String nodeId) {
            if (result != null) {
                RenderNode2 node = result.getNode(nodeId);
                notifyRenderFailed(node);
            }
        }

        @Override
        public void onViewRendered(String nodeId) {
            if (result != null) {
                RenderNode2 node = result.getNode(nodeId);
                dispatcher.dispatch(RenderEvent.Type.SINGLE_VIEW_RENDERED, node);
            }

            // Only the callback that brings the count to exactly zero sends RENDER_SUCCESS. The
            // template is saved only when both the response and result session ids are non-empty.
            if (pendingCount != null && pendingCount.decrementAndGet() == 0) {

                String adSessionId = "";
                if (result != null) {
                    adSessionId = result.getSessionId();
                }
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(adSessionId)) {
                    renderEngine.saveTemplate(adSlot.getAdType(), sessionId, adSessionId);
                }
                dispatcher.dispatch(RenderEvent.Type.RENDER_SUCCESS, null);
            }
        }
    }
}
