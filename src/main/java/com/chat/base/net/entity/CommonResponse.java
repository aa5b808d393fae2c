package com.chat.base.net.entity;

/** 只有状态和提示的服务端应答：{"status":200,"msg":""}。 */
public class CommonResponse {
    public int status;
    public String msg;
}
