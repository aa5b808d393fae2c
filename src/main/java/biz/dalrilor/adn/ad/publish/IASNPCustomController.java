/*
 * Supplies overridable hooks that AdConfig consults for privacy permissions and device
 * identifiers. The base class allows every permission and returns empty strings for the
 * identifiers and user agent. It also returns null for the location and UNKNOWN as the age tag. A
 * subclass therefore overrides only what it needs to restrict or provide.
 */
package biz.dalrilor.adn.ad.publish;

import location.ASNPLocation;

/**
 * 自定义控制器
 */
public class IASNPCustomController {


    /**
     * 是否可以获取地理位置
     */
    public boolean isCanUpdateLocation() {
        return true;
    }

    /**
     * 获取地理位置
     */
    public ASNPLocation getASNPLocation() {
        return null;
    }

    /**
     * 是否可以使用 AndroidID
     */
    public boolean isCanUseAndroidID() {
        return true;
    }

    /**
     * 获取 AndroidID
     */
    public String getAndroidID() {
        return "";
    }

    /**
     * 是否可以使用传感器
     */
    public boolean isCanUseSensor() {
        return true;
    }


    /**
     * 得到用户代理
     */
    public String getUserAgent() {
        return "";
    }

    /**
     * 获取用户年龄段
     */
    public UnderageTag getUnderageTag() {
        return UnderageTag.UNKNOWN;
    }

    /**
     * 是否支持个性化
     */
    public boolean isSupportPersonalized() {
        return true;
    }

    /**
     * AdConfig compares getCode() values, so only code 1 (UNDERAGE) marks a user as a child;
     * UNKNOWN carries -1.
     */
    public enum UnderageTag {
        /**
         * 未知用户年龄段
         */
        UNKNOWN(-1),

        /**
         * 成人
         */
        ADULT(0),

        /**
         * 儿童
         */
        UNDERAGE(1),
        ;

        private final int mCode;

        UnderageTag(int code) {
            this.mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }

    public boolean isCanGatherOAID() {
        return true;
    }

    public String getOAID() {
        return "";
    }

    /**
     * 获取 GA ID，广告标识符
     */
    public String getGAID() {
        return "";
    }

}
