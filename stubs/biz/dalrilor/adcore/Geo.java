// Stand-in for the ASNP ad SDK's internal request model: the location section.
package biz.dalrilor.adcore;

import xyz.calretra.common.v2.location.ILocation;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class Geo extends BaseJsonModel {
    @JsonParseNode(key = "lat")
    private double lat;
    @JsonParseNode(key = "lon")
    private double lon;

    public Geo(ILocation location) {
        lat = location.getLatitude();
        lon = location.getLongitude();
    }
}
