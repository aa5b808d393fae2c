// Stand-in for the ASNP ad SDK's internal layout template element: its layer, layer details and
// interaction, read from the element's JSON.
package biz.dalrilor.adcore;

import org.json.JSONException;
import org.json.JSONObject;

public class LayoutConfig {
    public static class LayoutElement {
        private final int layer;
        private final JSONObject layerInfo;
        private final InteractionInfo.Info interaction;

        public LayoutElement(JSONObject json) throws JSONException {
            layer = json.getInt("layer");
            layerInfo = json;
            JSONObject inter = json.optJSONObject("interaction");
            interaction = inter == null ? null : new InteractionInfo.Info(inter.optString("actionType"), inter.optString("interactionType"));
        }

        public int getLayer() {
            return layer;
        }

        public JSONObject getLayerInfo() {
            return layerInfo;
        }

        public InteractionInfo.Info getInteraction() {
            return interaction;
        }
    }
}
