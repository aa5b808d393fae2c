// Stand-in for the ASNP ad SDK's internal render node: its view, parent and layout config; rendering a
// node makes it ready at once. PlaceholderView is the plain view drawn for an ad.
package biz.dalrilor.adcore;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab.ExpressContainer;

public class RenderNode2 {
    private final String id;
    private final RenderView view;
    private final RenderNode2 parent;
    private final Config config = new Config();

    public RenderNode2(String id, RenderView view, RenderNode2 parent, LayoutConfig.LayoutElement element) {
        this.id = id;
        this.view = view;
        this.parent = parent;
        if (view != null) {
            view.setScopeViewID(id);
            view.setLayoutElement(element);
        }
    }

    public String getId() {
        return id;
    }

    public Config getConfig() {
        return config;
    }

    public RenderView getView() {
        return view;
    }

    public RenderNode2 getParent() {
        return parent;
    }

    public class Config {
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private CallStateManager.Listener listener;

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setListener(CallStateManager.Listener listener) {
            this.listener = listener;
        }

        public ViewGroup.LayoutParams getLayoutParams() {
            return new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public void render() {
            if (listener != null) {
                listener.onNodeReady(RenderNode2.this);
            }
        }
    }

    /** The plain view drawn for an ad: its title on a light background. */
    public static class PlaceholderView extends TextView implements RenderView {
        private ExpressContainer root;
        private String scopeViewId;
        private LayoutConfig.LayoutElement element;

        public PlaceholderView(Context context, String title) {
            super(context);
            setText(title);
            setTextColor(Color.BLACK);
            setBackgroundColor(Color.parseColor("#E3F2FD"));
            setGravity(Gravity.CENTER);
        }

        @Override public void setExpressRoot(ExpressContainer root) { this.root = root; }
        @Override public ExpressContainer getExpressRoot() { return root; }
        @Override public int getLayer() { return element != null ? element.getLayer() : 0; }
        @Override public String getScopeViewID() { return scopeViewId; }
        @Override public void setScopeViewID(String id) { this.scopeViewId = id; }
        @Override public void release() { }
        @Override public void setPaused(boolean paused) { }
        @Override public void setVisibleInternal(boolean visible) { setVisibility(visible ? VISIBLE : GONE); }
        @Override public void setLayoutElement(LayoutConfig.LayoutElement element) { this.element = element; }
        @Override public void setViewCallback(ViewEvents.ViewCallback callback) { }

        @Override
        public void notifyLayerReady(LayerCallback callback) {
            if (callback != null) {
                callback.onLayerReady(element != null ? element.getLayerInfo() : null);
            }
        }

        /** A text view is drawn as soon as it is in place: the callback hears of it on the next turn. */
        @Override
        public void setCallback(Callback callback) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onViewRendered(scopeViewId));
            }
        }
    }
}
