// Stand-in for the ad SDK's response model: the click area of an interaction (package as the app's copy names it).
package ads.model.gesture;

import org.json.JSONObject;

public class ClickAreaInfo extends app.ad.model.BaseAdModel {
    public ClickAreaInfo(JSONObject json) {
        super(json);
    }
}
