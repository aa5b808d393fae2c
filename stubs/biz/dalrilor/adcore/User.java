// Stand-in for the ASNP ad SDK's internal request model: the user section.
package biz.dalrilor.adcore;


import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class User extends BaseJsonModel {
    @JsonParseNode(key = "userId")
    private String userId;
    @JsonParseNode(key = "ext")
    private JSONArray ext;
    @JsonParseNode(key = "sensorFlag")
    private int sensorFlag;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExt(JSONArray ext) {
        this.ext = ext;
    }

    public void setSensorFlag(int sensorFlag) {
        this.sensorFlag = sensorFlag;
    }
}
