/*
 * Holds ad interaction settings taken from a JSON object: a click area, a slide configuration and
 * three int counts. Each field carries a JsonParseNode key equal to its own name and is exposed
 * through a read-only getter.
 */
package ads.model.interaction;

import ads.model.gesture.AdSlideConfig;
import ads.model.gesture.ClickAreaInfo;

import app.ad.model.BaseAdModel;

import org.json.JSONObject;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdInteractionInfo extends BaseAdModel {
    public AdInteractionInfo(JSONObject jsonObject) {
        super(jsonObject);
    }

    @JsonParseNode(key = "clickArea")
    private ClickAreaInfo clickArea;

    /**
     * No setters exist, so these ints stay 0 and the object fields stay null unless something
     * outside this class assigns them.
     */
    @JsonParseNode(key = "closeClickNum")
    private int closeClickNum;

    @JsonParseNode(key = "slideNum")
    private int slideNum;

    @JsonParseNode(key = "adSlide")
    private AdSlideConfig adSlide;

    @JsonParseNode(key = "touchDownNum")
    private int touchDownNum;

    public ClickAreaInfo getClickArea() {
        return clickArea;
    }

    public int getCloseClickNum() {
        return closeClickNum;
    }

    public int getSlideNum() {
        return slideNum;
    }

    public AdSlideConfig getAdSlide() {
        return adSlide;
    }

    public int getTouchDownNum() {
        return touchDownNum;
    }
}
