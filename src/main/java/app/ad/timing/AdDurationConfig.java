/*
 * Exposes one duration read from the JSON key "duration". As a primitive long, it reads 0 when
 * nothing sets it.
 */
package app.ad.timing;

import app.ad.model.BaseAdModel;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdDurationConfig extends BaseAdModel {
    @JsonParseNode(key = "duration")
    private long duration;

    public AdDurationConfig(JSONObject jsonObject) {
        super(jsonObject);
    }

    public long getDuration() {
        return duration;
    }
}
