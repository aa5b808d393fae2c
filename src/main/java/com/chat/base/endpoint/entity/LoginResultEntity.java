package com.chat.base.endpoint.entity;

import com.chat.base.entity.UserInfoEntity;

/** 第三方登录结果（经 "other_login_result" 传递），code 为 0 表示成功。 */
public class LoginResultEntity {
    private final int code;
    private final UserInfoEntity userInfoEntity;

    public LoginResultEntity(int code, UserInfoEntity userInfoEntity) {
        this.code = code;
        this.userInfoEntity = userInfoEntity;
    }

    public int getCode() {
        return code;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }
}
