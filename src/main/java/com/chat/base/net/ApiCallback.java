package com.chat.base.net;

/** 服务端请求的结果：成功给实体，失败给 HTTP 状态码（连不上时为 -1）和提示。 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFail(int code, String msg);
}
