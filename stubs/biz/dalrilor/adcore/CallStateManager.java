// Stand-in for the ASNP ad SDK's internal node state callbacks.
package biz.dalrilor.adcore;

public class CallStateManager {
    public interface Listener {
        void onNodeReady(RenderNode2 node);

        void onNodeFallback(RenderNode2 node);
    }
}
