// Stand-in for the ASNP ad SDK's internal render events.
package biz.dalrilor.adcore;

public class RenderEvent {
    public enum Type {
        RENDER_FAILED, SINGLE_VIEW_RENDERED, RENDER_SUCCESS
    }

    public interface Listener {
        void onRenderEvent(Type type, RenderNode2 node);
    }
}
