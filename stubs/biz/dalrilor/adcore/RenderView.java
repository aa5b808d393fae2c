// Stand-in for the ASNP ad SDK's internal contract of a view drawn for a render node.
package biz.dalrilor.adcore;

import org.json.JSONObject;

import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab.ExpressContainer;

public interface RenderView {
    void setExpressRoot(ExpressContainer root);
    ExpressContainer getExpressRoot();
    int getLayer();
    void setCallback(Callback callback);
    String getScopeViewID();
    void setScopeViewID(String id);
    void release();
    void setPaused(boolean paused);
    void setVisibleInternal(boolean visible);
    void setLayoutElement(LayoutConfig.LayoutElement element);
    void setViewCallback(ViewEvents.ViewCallback callback);
    void notifyLayerReady(LayerCallback callback);

    interface Callback {
        void onViewFailed(String nodeId);

        void onViewRendered(String nodeId);
    }

    interface LayerCallback {
        void onLayerReady(JSONObject layerInfo);
    }
}
