/*
 * Holds the vendor push identifiers, keys and secrets as compile-time String constants, read
 * statically without any instance.
 */
package com.chat.push;

public class PushConfig {

    /**
     * 小米推送appid
     */
    public static final String xiaoMiAppID = "YOUR_XIAOMI_APP_ID";

    /**
     * 小米推送appkey
     */
    public static final String xiaoMiAppKey = "YOUR_XIAOMI_APP_KEY";

    /**
     * 华为推送appid
     */
    public static final String huaweiAPPID = "YOUR_HUAWEI_APP_ID";

    /**
     *  oppo推送appkey
     */
    public static final String oppoAppKey = "YOUR_OPPO_APP_KEY";

    /**
     * oppo推送appSecret
     */
    public static final String oppoAppSecret = "YOUR_OPPO_APP_SECRET";
}
