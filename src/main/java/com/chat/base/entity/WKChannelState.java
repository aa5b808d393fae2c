package com.chat.base.entity;

/** 频道状态（如正在通话）。 */
public class WKChannelState {
}
