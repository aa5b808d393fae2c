// Stand-in for the ASNP ad SDK's internal AdLoader, a name with two uses: the base of the reward-video
// loader (getType names the slot type; show puts the loaded ad over the screen), and through
// getInstance() the render loader that turns an ad's data and layout elements into render nodes
// (a single placeholder node: the built-in templates stay encoded).
package biz.dalrilor.adcore;

import android.content.Context;

import java.util.List;

public abstract class AdLoader<C extends AdSlot, L extends LoadCallback> extends AbstractAdRequest<C, L> {
    private static final RenderLoader RENDER = new RenderLoader();

    public AdLoader(Context context, C request) {
        super(context, request);
    }

    public static RenderLoader getInstance() {
        return RENDER;
    }

    public abstract AdSlotType getType();

    @Override
    public AdSlotType getAdType() {
        return getType();
    }

    public void show(Context context) {
        getSession().show(context, null);
    }

    public static final class RenderLoader {
        public AdResult load(Context context, AdDataModel.AdData data, AdResult.ElementProvider provider) {
            String sessionId = data != null && data.getSessionInfo() != null ? data.getSessionInfo().getSessionId() : "";
            List<LayoutConfig.LayoutElement> elements = provider.getElements(data != null ? data.getLayoutTag() : null);
            AdResult result = new AdResult(sessionId);
            if (data != null) {
                result.addNode(new RenderNode2("root", new RenderNode2.PlaceholderView(context, data.getTitle()), null,
                        elements != null && !elements.isEmpty() ? elements.get(0) : null));
            }
            return result;
        }
    }
}
