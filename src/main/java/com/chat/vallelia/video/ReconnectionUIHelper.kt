/*
 * Maps reconnection progress onto two optional views and toast messages. Events arrive either from
 * a StateFlow collected in the given coroutine scope or from the listener returned by
 * createReconnectionListener, and both paths go through the same private show/hide helpers. The
 * views are bound separately, may be null, and are cleared by release together with the collector
 * job.
 */
package com.chat.vallelia.video

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chat.base.utils.WKToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 重连UI帮助类
 */
class ReconnectionUIHelper(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Both views are optional; every helper uses safe calls, so any update before binding or after
     * release changes nothing on screen.
     */
    private var reconnectingView: View? = null
    private var statusTextView: TextView? = null
    /**
     * Kept so a second observe call or release can cancel the running collector.
     */
    private var stateCollectorJob: Job? = null

    /**
     * 绑定重连视图
     */
    fun bindReconnectingView(view: View?) {
        reconnectingView = view
    }

    /**
     * 绑定状态文本视图
     */
    fun bindStatusTextView(textView: TextView?) {
        statusTextView = textView
    }

    /**
     * 更新UI状态
     */
    private fun updateUI(state: ReconnectionState) {
        // IDLE clears the status text but leaves its visibility as it was.
        when (state) {
            ReconnectionState.RECONNECTING -> {
                showReconnectingView()
                showReconnectingMessage("网络连接中断，正在重连...")
            }
            ReconnectionState.CONNECTED -> {
                hideReconnectingView()
                showSuccessMessage("连接已恢复")
            }
            ReconnectionState.FAILED -> {
                hideReconnectingView()
                showErrorMessage("重连失败，通话已结束")
            }
            ReconnectionState.IDLE -> {
                hideReconnectingView()
                statusTextView?.text = ""
            }
        }
    }

    /**
     * 显示重连中视图
     */
    private fun showReconnectingView() {
        reconnectingView?.visibility = View.VISIBLE
    }

    /**
     * 隐藏重连中视图
     */
    private fun hideReconnectingView() {
        reconnectingView?.visibility = View.GONE
    }

    /**
     * 显示重连消息
     */
    private fun showReconnectingMessage(message: String) {
        statusTextView?.text = message
        // Only this path makes the status text visible; the success and error helpers change its
        // text without touching visibility.
        statusTextView?.visibility = View.VISIBLE
    }

    /**
     * 显示成功消息
     */
    private fun showSuccessMessage(message: String) {
        statusTextView?.text = message
        WKToastUtils.getInstance().showToast(message)
    }

    /**
     * 显示错误消息
     */
    private fun showErrorMessage(message: String) {
        statusTextView?.text = message
        WKToastUtils.getInstance().showToast(message)
    }

    /**
     * 创建默认的重连监听器
     */
    fun createReconnectionListener(): ReconnectionListener {
        return object : ReconnectionListener {
            /**
             * With current 2 and max 5, the status text ends in "(2/5)".
             */
            override fun onReconnectAttempt(current: Int, max: Int) {
                showReconnectingMessage("正在重连... ($current/$max)")
            }

            override fun onReconnected() {
                showSuccessMessage("连接已恢复")
                hideReconnectingView()
            }

            override fun onReconnectionFailed(reason: String) {
                showErrorMessage("重连失败: $reason")
                hideReconnectingView()
            }

            override fun onReconnectionTimeout() {
                showErrorMessage("网络连接超时，通话已结束")
                hideReconnectingView()
            }

            /**
             * A state change is rendered the same way as a value collected from the flow.
             */
            override fun onStateChanged(state: ReconnectionState) {
                updateUI(state)
            }
        }
    }

    /**
     * 观察重连状态流
     */
    fun observeReconnectionState(stateFlow: StateFlow<ReconnectionState>) {
        // Cancelling first keeps a single collector driving the UI. A StateFlow emits its current
        // value at once, so the views match the latest state right after this call.
        stateCollectorJob?.cancel()
        stateCollectorJob = coroutineScope.launch {
            stateFlow.collect { state ->
                updateUI(state)
            }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Clearing the views too makes later listener callbacks leave the screen unchanged.
        stateCollectorJob?.cancel()
        stateCollectorJob = null
        statusTextView = null
        reconnectingView = null
    }
}
