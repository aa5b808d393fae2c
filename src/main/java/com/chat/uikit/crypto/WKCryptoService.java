package com.chat.uikit.crypto;

import com.alibaba.fastjson.JSONObject;
import com.chat.uikit.enity.WKSignalData;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** 端到端加密：取一个用户的密钥数据。 */
public interface WKCryptoService {
    @POST("user/signal/getkey")
    Observable<WKSignalData> getUserSignalData(@Body JSONObject body);
}
