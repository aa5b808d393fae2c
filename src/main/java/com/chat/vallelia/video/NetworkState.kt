package com.chat.vallelia.video

/**
 * 网络状态数据类
 */
data class NetworkState(
    val isConnected: Boolean = false,   //是否已连接
    val networkType: NetworkType = NetworkType.NONE, //网络类型
)
