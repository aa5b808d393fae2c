// Stand-in for the ASNP ad SDK's internal render result: the render nodes of one ad by id (the first
// one is the root).
package biz.dalrilor.adcore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdResult {
    private final String sessionId;
    private final Map<String, RenderNode2> nodes = new LinkedHashMap<>();

    public AdResult(String sessionId) {
        this.sessionId = sessionId;
    }

    void addNode(RenderNode2 node) {
        nodes.put(node.getId(), node);
    }

    public int getRenderCount() {
        return nodes.size();
    }

    public boolean isSuccess() {
        return !nodes.isEmpty();
    }

    public RenderNode2 getDefaultNode() {
        return nodes.isEmpty() ? null : nodes.values().iterator().next();
    }

    public RenderNode2 getNode(String id) {
        return nodes.get(id);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void clearNodes() {
        nodes.clear();
    }

    public void release() {
        for (RenderNode2 node : nodes.values()) {
            if (node.getView() != null) {
                node.getView().release();
            }
        }
        nodes.clear();
    }

    public interface ElementProvider {
        List<LayoutConfig.LayoutElement> getElements(String layoutTag);
    }
}
