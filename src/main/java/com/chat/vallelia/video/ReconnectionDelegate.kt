/*
 * Connects a ReconnectionHandler to a ReconnectionUIHelper for a call activity, and forwards
 * start, stop and state queries to the handler. init must run first; before it and after release
 * every call does nothing, and the getters return false and IDLE. Each handler event goes to the
 * UI listener first. After that, success also notifies the LiveKit connection manager, while
 * failure or timeout calls the hangup callback.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope

/**
 * 重连功能委托类
 *
 * 设计模式：委托模式（Delegation Pattern）
 *
 * 使用方式：
 * ```
 * reconnectionDelegate = ReconnectionDelegate(this, lifecycleScope)
 * reconnectionDelegate.init(room, serverUrl, token, onHangup)
 * reconnectionDelegate.startReconnection()
 * reconnectionDelegate.stopReconnection()
 * reconnectionDelegate.release()
 * ```
 *
 * @param activity 宿主 Activity
 * @param coroutineScope 协程作用域
 */
class ReconnectionDelegate(
    private val activity: BaseCallActivity<*>,
    private val coroutineScope: CoroutineScope
) {
    companion object {
        private const val TAG = "ReconnectionDelegate"
    }

    /** 重连处理器 */
    private var reconnectionHandler: ReconnectionHandler? = null

    /** 重连 UI 辅助类 */
    private var reconnectionUIHelper: ReconnectionUIHelper? = null

    /**
     * 初始化重连处理器
     *
     * @param room LiveKit Room 实例
     * @param serverUrl 服务器 URL
     * @param token 认证 token
     * @param onHangup 重连失败或超时时的挂断回调
     */
    fun init(
        room: Room,
        serverUrl: String,
        token: String,
        onHangup: () -> Unit
    ) {
        reconnectionHandler = ReconnectionHandler(room, serverUrl, token, coroutineScope)
        val helper = ReconnectionUIHelper(activity, coroutineScope)
        reconnectionUIHelper = helper
        val uiListener = helper.createReconnectionListener()

        // Wraps the UI listener so that each UI update happens before the extra action for that
        // event.
        reconnectionHandler?.setListener(object : ReconnectionListener {
            override fun onReconnectAttempt(attempt: Int, maxAttempts: Int) {
                uiListener.onReconnectAttempt(attempt, maxAttempts)
            }

            // The UI shows success first, then the shared connection manager is told the link is
            // back. The safe call skips this step if that manager has no connectionManager.
            override fun onReconnected() {
                uiListener.onReconnected()
                // 通知连接管理器重连成功
                LiveKitManagerV2.getInstance().connectionManager?.handleReconnected()
            }

            // Failure and timeout both end the call through onHangup, after the UI listener has
            // shown the reason.
            override fun onReconnectionFailed(reason: String) {
                uiListener.onReconnectionFailed(reason)
                onHangup()
            }

            override fun onReconnectionTimeout() {
                uiListener.onReconnectionTimeout()
                onHangup()
            }

            override fun onStateChanged(state: ReconnectionState) {
                uiListener.onStateChanged(state)
            }
        })

        WKLogUtils.d("$TAG: 重连处理器已初始化")
    }

    /**
     * 开始重连流程
     */
    fun startReconnection() {
        reconnectionHandler?.startReconnection()
    }

    /**
     * 停止重连流程
     */
    fun stopReconnection() {
        reconnectionHandler?.stopReconnection()
    }

    /**
     * 标记远端是否已断开
     *
     * @param disconnected true 表示远端已断开
     */
    fun setRemoteDisconnected(disconnected: Boolean) {
        // Before init there is no handler, so the value is dropped and isRemoteDisconnected keeps
        // returning false.
        reconnectionHandler?.isRemoteDisconnected = disconnected
    }

    /**
     * 检查远端是否已断开
     *
     * @return true 表示远端已断开
     */
    fun isRemoteDisconnected(): Boolean {
        return reconnectionHandler?.isRemoteDisconnected ?: false
    }

    /**
     * 获取重连状态
     *
     * @return ReconnectionState
     */
    fun getReconnectionState(): ReconnectionState {
        return reconnectionHandler?.getReconnectionState() ?: ReconnectionState.IDLE
    }

    /**
     * 释放资源
     */
    fun release() {
        // The handler is released before the helper, and both references are cleared so later
        // calls become no-ops until init runs again.
        reconnectionHandler?.release()
        reconnectionHandler = null

        reconnectionUIHelper?.release()
        reconnectionUIHelper = null
    }
}
