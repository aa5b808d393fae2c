package com.chat.uikit.user.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.WalletInfo;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Wallet paths of the app server.
 */
public interface UserWalletApi {
    @GET("wallet")
    Observable<WalletInfo> getWalletInfo();

    @POST("wallet/withdraw")
    Observable<CommonResponse> withdraw(@Body JSONObject body);

    @PUT("wallet/pay_pwd")
    Observable<CommonResponse> setPayPwd(@Body JSONObject body);

    @POST("wallet/pay_pwd/check")
    Observable<CommonResponse> checkPayPwd(@Body JSONObject body);
}
