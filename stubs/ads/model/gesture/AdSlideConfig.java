// Stand-in for the ad SDK's response model: the slide setting of an interaction (package as the app's copy names it).
package ads.model.gesture;

import org.json.JSONObject;

public class AdSlideConfig extends app.ad.model.BaseAdModel {
    public AdSlideConfig(JSONObject json) {
        super(json);
    }
}
