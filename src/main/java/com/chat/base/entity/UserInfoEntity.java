package com.chat.base.entity;

import android.text.TextUtils;

/**
 * 登录用户信息，也是登录历史里的一项。
 */
public class UserInfoEntity {
    public String uid;
    public String token;
    public String name;
    public String username;
    public String phone;
    public String zone;
    public String short_no;
    public CompanyConfig companyConfig;

    /** 同一 uid 且同一企业才算同一账号。 */
    public static boolean isCurrentUser(UserInfoEntity a, UserInfoEntity b) {
        if (a == null || b == null || TextUtils.isEmpty(a.uid) || !a.uid.equals(b.uid)) return false;
        return TextUtils.equals(companyCode(a), companyCode(b));
    }

    private static String companyCode(UserInfoEntity info) {
        return info.companyConfig == null ? "" : info.companyConfig.getCompanyCode();
    }
}
