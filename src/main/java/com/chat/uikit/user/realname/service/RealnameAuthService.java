/*
 * Retrofit declarations for real-name auth: a POST to user/real with a JSON body, and a GET of
 * user/info returning UserAuthInfo. Each call is an RxJava Observable.
 */
package com.chat.uikit.user.realname.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;

import entity.UserAuthInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RealnameAuthService {

    /**
     * 提交实名认证信息
     */
    @POST("user/real")
    Observable<CommonResponse> submitRealAuth(@Body JSONObject body);

    /**
     * 获取用户信息
     */
    @GET("user/info")
    Observable<UserAuthInfo> getUserInfo();

}
