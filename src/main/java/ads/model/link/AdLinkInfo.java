/*
 * Read-only ad link model built from a JSON object, with a link id and a link string tagged by
 * matching JsonParseNode keys.
 */
package ads.model.link;

import app.ad.model.BaseAdModel;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdLinkInfo extends BaseAdModel {

    public AdLinkInfo(JSONObject jsonObject) {
        super(jsonObject);
    }

    @JsonParseNode(key = "linkId")
    private String linkId;

    @JsonParseNode(key = "link")
    private String link;

    public String getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }
}
