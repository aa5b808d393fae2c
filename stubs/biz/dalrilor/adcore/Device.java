// Stand-in for the ASNP ad SDK's internal request model: the device section (the device description,
// the device-info block, location and the limit-ad-tracking flag).
package biz.dalrilor.adcore;

import xyz.calretra.common.v2.dev.IDeviceInterface;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class Device extends BaseJsonModel {
    @JsonParseNode(key = "os")
    private String os;
    @JsonParseNode(key = "osv")
    private String osVersion;
    @JsonParseNode(key = "make")
    private String manufacturer;
    @JsonParseNode(key = "brand")
    private String brand;
    @JsonParseNode(key = "model")
    private String model;
    @JsonParseNode(key = "w")
    private int width;
    @JsonParseNode(key = "h")
    private int height;
    @JsonParseNode(key = "deviceInfo")
    private DeviceInfoModel deviceInfo;
    @JsonParseNode(key = "geo")
    private Geo geo;
    @JsonParseNode(key = "lmt")
    private int lmt;

    public Device(IDeviceInterface device) {
        if (device != null) {
            os = device.getOs();
            osVersion = device.getAndroidRelease();
            manufacturer = device.getManufacturer();
            brand = device.getBrand();
            model = device.getModel();
            width = device.getResolutionWidth();
            height = device.getResolutionHeight();
        }
    }

    public void setDeviceInfo(DeviceInfoModel deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public void setLmt(int lmt) {
        this.lmt = lmt;
    }
}
