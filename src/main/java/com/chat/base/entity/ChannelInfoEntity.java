package com.chat.base.entity;

/** 频道资料。 */
public class ChannelInfoEntity {
}
