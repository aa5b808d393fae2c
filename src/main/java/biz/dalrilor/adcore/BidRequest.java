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
    private AppBaseInfo app;
    @JsonParseNode(key = "user")
    private User user;
    @JsonParseNode(key = "device")
    private Device device;
    @JsonParseNode(key = "regs")
    private Regs regs;
    @JsonParseNode(key = "ext")
    private AppListInfo ext;

    public void setApp(AppBaseInfo app) {
        this.app = app;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setRegs(Regs regs) {
        this.regs = regs;
    }

    public void setExt(AppListInfo ext) {
        this.ext = ext;
    }
}
