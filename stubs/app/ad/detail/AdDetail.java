// Stand-in for the ad SDK's response model: the ad details of an ad-list item (package as the app's copy names it).
package app.ad.detail;

import org.json.JSONObject;

public class AdDetail extends app.ad.model.BaseAdModel {
    public AdDetail(JSONObject json) {
        super(json);
    }
}
