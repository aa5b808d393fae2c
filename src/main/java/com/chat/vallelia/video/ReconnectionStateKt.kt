/*
 * Maps each of the four reconnection states to a fixed display label.
 */
package com.chat.vallelia.video

/**
 * 中文状态描述
 */
fun ReconnectionState.toChineseDescription(): String = when (this) {
    ReconnectionState.IDLE -> "空闲"
    ReconnectionState.RECONNECTING -> "正在重连"
    ReconnectionState.CONNECTED -> "已连接"
    ReconnectionState.FAILED -> "重连失败"
}
