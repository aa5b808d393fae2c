package com.chat.base.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chat.base.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录过的账号（可切换账号），一个账号 = uid + 企业号，最近登录的在前。
 */
public class LoginHistoryManager {
    private static final String KEY = "wk_login_history";
    private static final LoginHistoryManager instance = new LoginHistoryManager();

    private LoginHistoryManager() {
    }

    public static LoginHistoryManager getInstance() {
        return instance;
    }

    public List<UserInfoEntity> getLoginHistoryList() {
        String json = WKSharedPreferencesUtil.getInstance().getSP(KEY);
        List<UserInfoEntity> list = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, UserInfoEntity.class);
        return list == null ? new ArrayList<>() : list;
    }

    public void saveToHistory(UserInfoEntity info) {
        List<UserInfoEntity> list = getLoginHistoryList();
        list.removeIf(item -> UserInfoEntity.isCurrentUser(item, info));
        list.add(0, info);
        save(list);
    }

    public void removeFromHistory(String uid, String companyCode) {
        List<UserInfoEntity> list = getLoginHistoryList();
        list.removeIf(item -> TextUtils.equals(item.uid, uid)
                && TextUtils.equals(item.companyConfig == null ? "" : item.companyConfig.getCompanyCode(), companyCode));
        save(list);
    }

    private void save(List<UserInfoEntity> list) {
        WKSharedPreferencesUtil.getInstance().putSP(KEY, JSON.toJSONString(list));
    }
}
