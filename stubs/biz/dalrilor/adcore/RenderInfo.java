// Stand-in for the ASNP ad SDK's internal request model: the cached template keys.
package biz.dalrilor.adcore;


import java.util.List;
import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class RenderInfo extends BaseJsonModel {
    @JsonParseNode(key = "templateKeys")
    private List<String> templateKeys;

    public void setTemplateKeys(List<String> templateKeys) {
        this.templateKeys = templateKeys;
    }
}
