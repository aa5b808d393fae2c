// Stand-in for the ad SDK's response model: the material setting of an ad kind (package as the app's copy names it).
package materialdata;

import org.json.JSONObject;

public class MaterialInfo extends app.ad.model.BaseAdModel {
    public MaterialInfo(JSONObject json) {
        super(json);
    }
}
