// Stand-in for the ASNP ad SDK's internal request model: the app section.
package biz.dalrilor.adcore;


import org.json.JSONArray;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AppBaseInfo extends BaseJsonModel {
    @JsonParseNode(key = "appId")
    private String appId;
    @JsonParseNode(key = "packageName")
    private String packageName;
    @JsonParseNode(key = "installTime")
    private long installTime;
    @JsonParseNode(key = "appName")
    private String appName;
    @JsonParseNode(key = "updateTime")
    private long updateTime;
    @JsonParseNode(key = "versionName")
    private String versionName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
