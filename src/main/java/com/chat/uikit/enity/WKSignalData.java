package com.chat.uikit.enity;

/** 一个用户的端到端加密密钥数据（crypto 服务的应答）。 */
public class WKSignalData {
}
