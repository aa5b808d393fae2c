package biz.dalrilor.adcore;

import android.content.Context;

import androidx.annotation.NonNull;

import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab.BasicWebView;
import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab.ExpressContainer;

import xyz.calretra.common.v2.tool.str.StringUtil;

public class ExpressWebView extends BasicWebView implements RenderView {
    private ExpressContainer expressRoot;
    private String scopeViewId;

    protected LayoutConfig.LayoutElement layerProvider;
    protected ViewEvents.ViewCallback viewCallback;

    public ExpressWebView(@NonNull Context context) {
        super(context);
    }

    @Override
    public ExpressContainer getExpressRoot() {
        return expressRoot;
    }

    @Override
    public int getLayer() {
        // setLayoutElement must be called first. Otherwise layerProvider is null here and in
        // notifyLayerReady.
        return layerProvider.getLayer();
    }

    @Override
    public String getScopeViewID() {
        return scopeViewId;
    }

    /**
     * This view has nothing to release, pause or hide internally.
     */
    @Override
    public void release() {
    }

    @Override
    public void setExpressRoot(ExpressContainer expressRoot) {
        this.expressRoot = expressRoot;
    }

    @Override
    public void setPaused(boolean paused) {
    }

    @Override
    public void setScopeViewID(String scopeViewID) {
        this.scopeViewId = scopeViewID;
        // The scope id also becomes the Android view id, so it is parsed to an int with
        // StringUtil.parseInt.
        setId(StringUtil.parseInt(scopeViewID));
    }

    @Override
    public void setVisibleInternal(boolean visible) {
    }

    @Override
    public void setLayoutElement(LayoutConfig.LayoutElement layerProvider) {
        this.layerProvider = layerProvider;
    }

    @Override
    public void setViewCallback(ViewEvents.ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public void notifyLayerReady(RenderView.LayerCallback layerCallback) {
        // A null callback is ignored, but layerProvider must already be set.
        if (layerCallback != null) {
            layerCallback.onLayerReady(layerProvider.getLayerInfo());
        }
    }
}
