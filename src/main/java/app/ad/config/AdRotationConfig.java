/*
 * Holds the angle and direction settings, tagged with the JSON keys "angle" and "direction". This
 * class never assigns them, so their values come from BaseAdModel's handling of the given JSON
 * object.
 */
package app.ad.config;

import app.ad.model.BaseAdModel;
import app.ad.value.ConfigValue;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdRotationConfig extends BaseAdModel {
    @JsonParseNode(key = "angle")
    private ConfigValue angle;
    @JsonParseNode(key = "direction")
    private ConfigValue direction;

    public AdRotationConfig(JSONObject jsonObject) {
        super(jsonObject);
    }

    public ConfigValue getAngle() {
        return angle;
    }

    public ConfigValue getDirection() {
        return direction;
    }
}
