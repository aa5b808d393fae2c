/*
 * Warms up the connection to a media server URL on a background coroutine. It resolves the host
 * through DNS, then sends a HEAD request to the https or http form of the ws URL so the TCP and
 * TLS handshakes happen early. lastPreWarmedUrl skips repeat calls for the same URL until reset
 * clears it. Failures are logged or ignored, and nothing is returned.
 */
package com.chat.vallelia.video

import com.chat.base.msgitem.ErrorLogger
import java.net.InetAddress
import java.net.URI
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SFU 服务器预热机制
 * 提前解析 DNS 并建立 TCP/SSL 链接
 */
object SfuPreWarmer {
    private const val TAG = "SfuPreWarmer"
    private var lastPreWarmedUrl: String? = null

    fun preWarm(sfuUrl: String?) {
        if (sfuUrl.isNullOrBlank() || sfuUrl == lastPreWarmedUrl) return
        // Recorded before the work runs, so a warm-up that fails is not retried for the same URL
        // until reset.
        lastPreWarmedUrl = sfuUrl

        CoroutineScope(Dispatchers.IO).launch {
            // 地址无法解析时直接放弃
            val host = try {
                // A URL without a parsable host gives null, and the coroutine ends without any
                // network work.
                URI(sfuUrl).host
            } catch (e: Exception) {
                null
            } ?: return@launch
            try {
                // 预解析 DNS
                InetAddress.getByName(host)

                // 预建立 TCP/SSL 链接
                val protocol = sfuUrl.replace("wss://", "https://").replace("ws://", "http://")
                try {
                    val url = URL(protocol)
                    val connection = url.openConnection() as HttpsURLConnection
                    connection.requestMethod = "HEAD"
                    connection.connectTimeout = 5000
                    connection.readTimeout = 3000
                    connection.instanceFollowRedirects = false
                    // 触发连接
                    try {
                        // Reading responseCode forces the connect and the request; disconnect runs
                        // whether or not it throws.
                        connection.responseCode
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    // 忽略预热失败
                }

            } catch (e: Exception) {
                // Reached mainly when the DNS lookup itself fails, since connection errors are
                // absorbed by the inner catch.
                ErrorLogger.logError("$TAG: SFU 预热失败: " , e.message)
            }
        }
    }

    fun reset() {
        lastPreWarmedUrl = null
    }
}
