// Stand-in for the ASNP ad SDK's internal request model: the slot details of an ad request.
package biz.dalrilor.adcore;


import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdRequestInfo extends BaseJsonModel {
    @JsonParseNode(key = "renderInfo")
    private RenderInfo renderInfo;
    @JsonParseNode(key = "protocolName")
    private String protocolName;
    @JsonParseNode(key = "version")
    private String version;
    @JsonParseNode(key = "spaceId")
    private String spaceId;

    public void setRenderInfo(RenderInfo renderInfo) {
        this.renderInfo = renderInfo;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }
}
