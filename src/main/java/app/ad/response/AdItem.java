/*
 * Pairs one ad slot ID with its AdDetail from the JSON keys "spaceId" and "ad". This class never
 * assigns either field, so both getters return null unless something else sets them.
 */
package app.ad.response;

import app.ad.detail.AdDetail;
import app.ad.model.BaseAdModel;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告位列表实体
 */
public class AdItem extends BaseAdModel {

    /**
     * 广告详细内容
     */
    @JsonParseNode(key = "ad")
    private AdDetail ad;

    /**
     * 广告位ID
     */
    @JsonParseNode(key = "spaceId")
    private String spaceId;

    public AdItem(JSONObject jsonObject) {
        super(jsonObject);
    }

    public AdDetail getAd() {
        return ad;
    }

    public String getSpaceId() {
        return spaceId;
    }
}
