package com.chat.uikit.find.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** 发现：新建一项（name、url、icon），列出全部。 */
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

    public interface DiscoversCallback {
        void onResult(int code, String msg, List<JSONObject> list);
    }

    /** 发现列表：{name, url, icon} 的列表。 */
    public void getDiscovers(DiscoversCallback callback) {
        request(createService(Api.class).discovers(), new ApiCallback<List<JSONObject>>() {
            @Override
            public void onSuccess(List<JSONObject> list) {
                callback.onResult(200, "", list);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, new ArrayList<>());
            }
        });
    }

    interface Api {
        @POST("discover")
        Observable<CommonResponse> addDiscover(@Body JSONObject body);

        @GET("discover")
        Observable<List<JSONObject>> discovers();
    }
}
