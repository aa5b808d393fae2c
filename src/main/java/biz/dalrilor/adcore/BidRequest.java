package biz.dalrilor.adcore;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * Description: 请求广告类
 */
public final class BidRequest extends BaseJsonModel {

    /**
     * Each field is written under the JSON key in its annotation. There are only setters, so a
     * section that is never set stays null.
     */
    @JsonParseNode(key = "app")
    private AppInfo app;
    @JsonParseNode(key = "user")
    private UserInfo user;
    @JsonParseNode(key = "device")
    private DeviceInfo device;
    @JsonParseNode(key = "regs")
    private RegsInfo regs;
    @JsonParseNode(key = "ext")
    private ExtInfo ext;

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void setRegs(RegsInfo regs) {
        this.regs = regs;
    }

    public void setExt(ExtInfo ext) {
        this.ext = ext;
    }
}
