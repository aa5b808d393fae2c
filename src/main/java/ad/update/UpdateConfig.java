/*
 * Holds an update time and an update flag that JsonParseNode annotations map to the JSON keys
 * updateTime and updateCfg; the constructor only hands the JSON object to the base model.
 */
package ad.update;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class UpdateConfig extends app.ad.model.BaseAdModel {

    @JsonParseNode(key = "updateTime")
    private long updateTime;

    @JsonParseNode(key = "updateCfg")
    private boolean updateCfg;


    public UpdateConfig(JSONObject jsonObject) {
        super(jsonObject);
    }

    public long getUpdateTime() {
        return updateTime;
    }


    public boolean isUpdateCfg() {
        return updateCfg;
    }
}
