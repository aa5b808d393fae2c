// Stand-in for the ad SDK's response model: a configured value (angle, direction) (package as the app's copy names it).
package app.ad.value;

import org.json.JSONObject;

public class ConfigValue extends app.ad.model.BaseAdModel {
    public ConfigValue(JSONObject json) {
        super(json);
    }
}
