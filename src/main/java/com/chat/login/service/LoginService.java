package com.chat.login.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;
import com.chat.login.entity.AreaCodeEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/** 登录模块的服务端接口（{api_url}/v1/ 下）。 */
public interface LoginService {
    /** 发送验证码，type：login、register、reset_pwd、teen。 */
    @POST("user/sms/send")
    Observable<CommonResponse> sendCode(@Body JSONObject body);

    @POST("user/login")
    Observable<UserInfoEntity> login(@Body JSONObject body);

    @POST("user/login/code")
    Observable<UserInfoEntity> loginByCode(@Body JSONObject body);

    @POST("user/register")
    Observable<UserInfoEntity> register(@Body JSONObject body);

    @POST("user/pwd/reset")
    Observable<CommonResponse> resetPwd(@Body JSONObject body);

    @POST("user/teen/verify")
    Observable<CommonResponse> teenVerify(@Body JSONObject body);

    @PUT("user/info")
    Observable<CommonResponse> updateUserInfo(@Body JSONObject body);

    /** 确认扫码登录 web 端（auth_code 为二维码里的授权码）。 */
    @POST("user/grant_login")
    Observable<CommonResponse> grantWebLogin(@Body JSONObject body);

    @GET("common/countries")
    Observable<List<AreaCodeEntity>> getCountries();
}
