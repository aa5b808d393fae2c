package com.chat.base.entity;

/** 服务端下发的应用配置。 */
public class WKAPPConfig {
    public String web_url;
}
