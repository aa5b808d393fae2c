package com.chat.uikit.find.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** 发现：新建一项（name、url、icon）。 */
public class FindService extends WKBaseModel {
    private static final FindService instance = new FindService();

    private FindService() {
    }

    public static FindService getInstance() {
        return instance;
    }

    public void addDiscover(JSONObject jsonObject, ResultCallback callback) {
        request(createService(Api.class).addDiscover(jsonObject), new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                callback.onResult(response.status, response.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        });
    }

    interface Api {
        @POST("discover")
        Observable<CommonResponse> addDiscover(@Body JSONObject body);
    }
}
