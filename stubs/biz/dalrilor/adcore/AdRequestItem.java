// Stand-in for the ASNP ad SDK's internal request model: one slot of an ad request.
package biz.dalrilor.adcore;


import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdRequestItem extends BaseJsonModel {
    @JsonParseNode(key = "type")
    private int type;
    @JsonParseNode(key = "timeout")
    private long timeout;
    @JsonParseNode(key = "adCount")
    private int adCount;
    @JsonParseNode(key = "requestInfo")
    private AdRequestInfo requestInfo;

    public void setType(int type) {
        this.type = type;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setRequestInfo(AdRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
