/*
 * Shows a lock screen while the network is disconnected. It counts up the time since
 * startTimeMillis every second, ignores the Back key, and closes itself when the "net_connected"
 * endpoint is invoked. initView starts the timer and registers that handler, and onDestroy cancels
 * the timer and removes the registration.
 */
package com.vallelia.cloud.net

import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.coroutineScope
import com.chat.base.base.WKBaseActivity
import com.chat.base.endpoint.EndpointManager
import com.vallelia.cloud.R
import com.vallelia.cloud.databinding.ActDisconnectLockLayoutBinding
import com.xinbida.wukongim.utils.DateUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class DisconnectLockActivity : WKBaseActivity<ActDisconnectLockLayoutBinding>() {

    var startTimeMillis: Long = 0
    var timer: Timer? = null


    override fun initView() {
        // If the extra is absent, the start time is now, so the count begins at zero.
        startTimeMillis = intent.getLongExtra("startTimeMillis", System.currentTimeMillis())
        // 启动定时器，每秒更新文本
        startDisconnectTimer { formate ->
            lifecycle.coroutineScope.launch {
                wkVBinding.tvDisconnectTimer.text = getString(R.string.disconnect_timer_str,formate)
            }
        }
        // The handler is registered under a fixed name, and onDestroy removes that name again.
        EndpointManager.getInstance().setMethod("net_connected") {
            onNetConnectedEvent(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        EndpointManager.getInstance().remove("net_connected")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed, so the user cannot dismiss the lock.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 启动断开连接计时器
     */
    fun startDisconnectTimer(callBack : (String) -> Unit) {
        // Stopping first means a second call never leaves two timers running.
        stopTimer() // 先停止之前的定时器

        timer = Timer()
        // The task has no initial delay and a 1000 ms period, so the first tick happens at once.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // 计算已经过去的秒数
                if (startTimeMillis > 0) {
                    // For example, a start 65,000 ms ago gives 65 seconds, and that value is
                    // formatted; an empty result is skipped.
                    val elapsedMillis = System.currentTimeMillis() - startTimeMillis
                    val time = DateUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(elapsedMillis))
                    if (!TextUtils.isEmpty(time)) {
                        callBack(time)
                    }
                }
            }
        }, 0, 1000) // 每秒执行一次
    }
    /**
     * 停止定时器
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun getViewBinding(): ActDisconnectLockLayoutBinding {
        return ActDisconnectLockLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onNetConnectedEvent(activity: DisconnectLockActivity, param: Any?): Any? {
            activity.finish()
            return null
        }
    }
}
