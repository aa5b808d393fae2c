package com.chat.vallelia.video

/**
 * 重连配置
 * 默认初始延迟 1 秒，最大延迟 30 秒
 */
data class ReconnectionConfig(
    // 最大重连次数
    val maxAttempts: Int = 15,
    // 初始延迟（毫秒）
    val initialDelay: Long = 1000,
    // 最大延迟（毫秒）
    val maxDelay: Long = 30000,
    // 延迟增长因子
    val backoffMultiplier: Double = 1.5,
    // 总重连超时（毫秒）- 35 秒
    val totalTimeout: Long = 35000,
    // 重连前的启动延迟（毫秒）
    val startDelay: Long = 3000
)
