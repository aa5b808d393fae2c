/*
 * Wraps the ad list found under the JSON key "result". The list is never set in this class, so
 * getResult may return null.
 */
package app.ad.response;

import app.ad.model.BaseAdModel;

import java.util.List;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告接口响应数据
 */
public class AdListResponse extends BaseAdModel {
    @JsonParseNode(key = "result")
    private List<AdItem> result;

    public AdListResponse(JSONObject jsonObject) {
        super(jsonObject);
    }

    public List<AdItem> getResult() {
        return result;
    }
}
