package biz.dalrilor.adcore;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * Each field maps to the JSON key in its annotation. There are only setters, and updateTime stays
 * 0 until it is set.
 */
public class TrackingInfo extends BaseJsonModel {
    @JsonParseNode(key = "linkId")
    private String linkId;
    @JsonParseNode(key = "install")
    private String install;
    @JsonParseNode(key = "updateTime")
    private long updateTime;

    public void setInstall(String install) {
        this.install = install;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
