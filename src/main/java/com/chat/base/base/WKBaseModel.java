package com.chat.base.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.UserConfigManager;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.HttpClient;
import com.chat.base.node.NodeManager;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * 访问服务端的模型基类：服务建在当前节点的 API 地址（{api_url}/v1/）上，带登录 token；
 * 实体用 fastjson 读写（实体的字段名注解是 @JSONField）。
 */
public class WKBaseModel {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                String token = UserConfigManager.getInstance().getToken();
                Request request = chain.request();
                if (!TextUtils.isEmpty(token)) request = request.newBuilder().header("token", token).build();
                return chain.proceed(request);
            })
            .build();

    protected <S> S createService(Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(NodeManager.getInstance().getCurrentApiBaseUrl())
                .client(client)
                .addConverterFactory(new FastJsonConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * 在 io 线程请求、主线程回调。HTTP 错误给状态码与服务端 msg；
     * 节点连不上时标记它不可用并换到下一个节点，回调 -1。
     */
    protected <T> void request(Observable<T> observable, ApiCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, e -> {
                    if (e instanceof HttpException) {
                        HttpException he = (HttpException) e;
                        ResponseBody body = he.response() == null ? null : he.response().errorBody();
                        callback.onFail(he.code(), HttpClient.errorMessage(he.code(), body == null ? "" : body.string()));
                        return;
                    }
                    if (e instanceof IOException) NodeManager.getInstance().markCurrentNodeUnavailableAndSwitch();
                    callback.onFail(-1, e.getMessage() == null ? e.toString() : e.getMessage());
                });
    }

    private static final class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                try (body) {
                    return JSON.parseObject(body.string(), type);
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(JSON.toJSONBytes(value), MediaType.get("application/json; charset=UTF-8"));
        }
    }
}
