package com.chat.base.endpoint.entity;

/** 名片消息经总线传递时的载体。 */
public class EndpointCardEntity {
}
