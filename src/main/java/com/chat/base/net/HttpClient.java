package com.chat.base.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 不经 Retrofit 的 GET：应答体即 JSON 实体；非 2xx 时以服务端的 msg 作为异常消息。回调在主线程。
 */
public class HttpClient {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface HttpCallback<T> {
        void onSuccess(T data);

        void onFailure(Exception e);
    }

    public static <T> void get(String url, Class<T> type, HttpCallback<T> callback) {
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) throw new IOException(errorMessage(response.code(), body));
                    T data = JSON.parseObject(body, type);
                    mainHandler.post(() -> callback.onSuccess(data));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }

    /** 错误应答体 {"status":..,"msg":".."} 中的 msg，读不出时为 "HTTP 状态码"。 */
    public static String errorMessage(int code, String body) {
        try {
            JSONObject json = JSON.parseObject(body);
            if (json != null && json.getString("msg") != null) return json.getString("msg");
        } catch (Exception ignored) {
        }
        return "HTTP " + code;
    }
}
