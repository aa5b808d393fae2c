// Stand-in for the ASNP ad SDK's internal request model: the privacy-rules section.
package biz.dalrilor.adcore;


import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class Regs extends BaseJsonModel {
    @JsonParseNode(key = "ccpa")
    private int ccpa;
    @JsonParseNode(key = "coppa")
    private int coppa;
    @JsonParseNode(key = "gdpr")
    private int gdpr;

    public void setCcpa(int ccpa) {
        this.ccpa = ccpa;
    }

    public void setCoppa(int coppa) {
        this.coppa = coppa;
    }

    public void setGdpr(int gdpr) {
        this.gdpr = gdpr;
    }
}
