// Stand-in for the ASNP ad SDK's internal request model: the tracked-app section.
package biz.dalrilor.adcore;

import java.util.List;
import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AppListInfo extends BaseJsonModel {
    @JsonParseNode(key = "appList")
    private List<TrackingInfo> appList;

    public void setAppList(List<TrackingInfo> appList) {
        this.appList = appList;
    }
}
