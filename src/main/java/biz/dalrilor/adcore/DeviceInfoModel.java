/*
 * Holds device-description values, each field tagged with its JSON key through JsonParseNode. The
 * class has only setters and no getters, so callers fill values in and anything reading them must
 * go through the annotated fields.
 */
package biz.dalrilor.adcore;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class DeviceInfoModel extends BaseJsonModel {
    public void setCoaid(String coaid) {
        this.coaid = coaid;
    }


    @JsonParseNode(key = "coaid")
    private String coaid;
    @JsonParseNode(key = "deviceName")
    private String deviceName;
    @JsonParseNode(key = "fileMark")
    private String fileMark;
    @JsonParseNode(key = "harddiskSize")
    private String harddiskSize;
    @JsonParseNode(key = "hoaid")
    private String hoaid;
    /**
     * isDeveloper and isPrompt are ints, not booleans, so they stay 0 until set, while every
     * String field stays null until set.
     */
    @JsonParseNode(key = "isDeveloper")
    private int isDeveloper;
    @JsonParseNode(key = "isPrompt")
    private int isPrompt;
    @JsonParseNode(key = "oaid")
    private String oaid;
    @JsonParseNode(key = "physicalMemory")
    private String physicalMemory;
    /**
     * The JSON key is "romv", not the field name; the annotation alone decides the key, so
     * renaming the field does not change it.
     */
    @JsonParseNode(key = "romv")
    private String romVersion;
    @JsonParseNode(key = "said")
    private String said;
    @JsonParseNode(key = "updateMark")
    private String updateMark;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFileMark(String fileMark) {
        this.fileMark = fileMark;
    }

    public void setHarddiskSize(String harddiskSize) {
        this.harddiskSize = harddiskSize;
    }

    public void setHoaid(String hoaid) {
        this.hoaid = hoaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPhysicalMemory(String physicalMemory) {
        this.physicalMemory = physicalMemory;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public void setSaid(String said) {
        this.said = said;
    }

    public void setUpdateMark(String updateMark) {
        this.updateMark = updateMark;
    }

    public void setIsDeveloper(int isDeveloper) {
        this.isDeveloper = isDeveloper;
    }

    public void setIsPrompt(int isPrompt) {
        this.isPrompt = isPrompt;
    }
}
