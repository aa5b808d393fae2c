package com.chat.base.endpoint;

/**
 * 模块间调用的处理者：收到调用参数，返回结果（可为 null）。
 */
public interface EndpointCallback {
    Object invoke(Object object);
}
