package com.chat.base.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;

/**
 * 当前登录用户（uid、token、资料、所在企业）和应用配置，存于 WKSharedPreferencesUtil。
 */
public class UserConfigManager {
    private static final String KEY_USER = "wk_user_info";
    private static final String KEY_APP_CONFIG = "wk_app_config";
    private static final UserConfigManager instance = new UserConfigManager();

    private UserConfigManager() {
    }

    public static UserConfigManager getInstance() {
        return instance;
    }

    private static <T> T read(String key, Class<T> type) {
        String json = WKSharedPreferencesUtil.getInstance().getSP(key);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, type);
    }

    /** 从不返回 null：未登录时是空资料。 */
    public UserInfoEntity getUserInfo() {
        UserInfoEntity info = read(KEY_USER, UserInfoEntity.class);
        return info == null ? new UserInfoEntity() : info;
    }

    /** 登录、切换账号时保存；传 null 即退出。 */
    public void setUserInfo(UserInfoEntity info) {
        WKSharedPreferencesUtil.getInstance().putSP(KEY_USER, info == null ? "" : JSON.toJSONString(info));
    }

    public String getUid() {
        String uid = getUserInfo().uid;
        return uid == null ? "" : uid;
    }

    public String getToken() {
        String token = getUserInfo().token;
        return token == null ? "" : token;
    }

    public String getCompanyCode() {
        UserInfoEntity info = getUserInfo();
        return info.companyConfig == null ? "" : info.companyConfig.getCompanyCode();
    }

    public WKAPPConfig getAppConfig() {
        WKAPPConfig config = read(KEY_APP_CONFIG, WKAPPConfig.class);
        return config == null ? new WKAPPConfig() : config;
    }

    public void setAppConfig(WKAPPConfig config) {
        WKSharedPreferencesUtil.getInstance().putSP(KEY_APP_CONFIG, JSON.toJSONString(config));
    }
}
