/*
 * Holds two material info entries that JsonParseNode annotations map to the JSON keys normal and
 * download; the constructor only passes the JSON object to the base model.
 */
package ad.material;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class MaterialConfig extends app.ad.model.BaseAdModel {

    @JsonParseNode(key = "normal")
    private materialdata.MaterialInfo normal;

    @JsonParseNode(key = "download")
    private materialdata.MaterialInfo download;


    public MaterialConfig(JSONObject jsonObject) {
        super(jsonObject);
    }

    public materialdata.MaterialInfo getDownload() {
        return download;
    }

    public materialdata.MaterialInfo getNormal() {
        return normal;
    }
}
