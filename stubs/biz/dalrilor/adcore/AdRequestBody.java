// Stand-in for the ASNP ad SDK's internal request model: the body of an ad request.
package biz.dalrilor.adcore;

import java.util.List;
import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdRequestBody extends BaseJsonModel {
    @JsonParseNode(key = "version")
    private int version;
    @JsonParseNode(key = "bidRequest")
    private BidRequest bidRequest;
    @JsonParseNode(key = "currency")
    private List<String> currency;
    @JsonParseNode(key = "requestId")
    private String requestId;
    @JsonParseNode(key = "adRequests")
    private List<AdRequestItem> adRequests;
    @JsonParseNode(key = "country")
    private int country;
    @JsonParseNode(key = "testMode")
    private int testMode;
    @JsonParseNode(key = "timeout")
    private int timeout;

    public void setVersion(int version) {
        this.version = version;
    }

    public void setBidRequest(BidRequest bidRequest) {
        this.bidRequest = bidRequest;
    }

    public void setCurrency(List<String> currency) {
        this.currency = currency;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAdRequests(List<AdRequestItem> adRequests) {
        this.adRequests = adRequests;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
