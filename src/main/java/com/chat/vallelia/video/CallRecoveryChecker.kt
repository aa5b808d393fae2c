/*
 * Asks the server through LiveKitModel.getPendingCall whether a call is waiting. If one is and
 * LiveKitManagerV2 has no room, it opens LiveVideoReceivingActivity with that call's details. One
 * process-wide instance holds two volatile flags shared across checks. The last query time limits
 * queries to one per five seconds unless forced. The recovering flag, once set by a launch, makes
 * every later check return early until resetRecovering is called.
 */
package com.chat.vallelia.video

import android.content.Context
import android.content.Intent
import android.util.Log
import com.chat.base.net.ApiCallback
import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.services.LiveKitModel
import com.chat.vallelia.video.services.PendingCallResponse

/**
 * 来电恢复检查器 — 查询服务端是否有待处理来电，若有则启动接听界面
 *
 * 内置 5 秒防抖避免重复查询
 */
class CallRecoveryChecker private constructor() {

    /**
     * Wall-clock millis of the last query actually sent; zero until the first one, so the first
     * check always clears the debounce.
     */
    @Volatile
    private var lastCheckTime = 0L

    /**
     * Set only inside onSuccess just before the screen is launched, and cleared only by
     * resetRecovering.
     */
    @Volatile
    private var isRecovering = false

    companion object {
        private const val TAG = "CallRecoveryChecker"
        private const val DEBOUNCE_INTERVAL_MS = 5000L  // 防抖间隔：5 秒
        @Volatile
        private var instance: CallRecoveryChecker? = null

        /**
         * Double-checked locking: the volatile field is read without the lock, and the re-check
         * under the lock stops two racing first calls from each creating an instance.
         */
        fun getInstance(): CallRecoveryChecker {
            return instance ?: synchronized(this) {
                instance ?: CallRecoveryChecker().also { instance = it }
            }
        }
    }

    /**
     * 检查是否有待处理来电，若有则启动 LiveVideoReceivingActivity
     *
     * @param context 用于启动 Activity 的 Context
     * @param force 是否强制绕过防抖
     */
    @Synchronized
    fun check(context: Context, force: Boolean = false) {
        // Example: last query at 10000 and now 13000 gives a difference of 3000, under 5000, so a
        // non-forced call returns; at 15000 it proceeds. Force skips only this time test, never
        // the recovering test.
        val now = System.currentTimeMillis()
        Log.d("CallRecovery", "check() 被调用, lastCheckTime=$lastCheckTime, isRecovering=$isRecovering, diff=${now - lastCheckTime}ms, force=$force")

        // 前 5 秒内不重复查询（force 时跳过防抖）
        if (!force && now - lastCheckTime < DEBOUNCE_INTERVAL_MS) {
            Log.d("CallRecovery", "防抖跳过")
            WKLogUtils.d("CallRecoveryChecker: 防抖跳过，距上次查询 ${now - lastCheckTime}ms")
            return
        }

        // 来电处理中时跳过查询，直到 resetRecovering() 被调用
        if (isRecovering) {
            Log.d("CallRecovery", "isRecovering=true，跳过")
            WKLogUtils.d("CallRecoveryChecker: 来电处理中，跳过查询")
            return
        }

        // The timestamp is stored before the request goes out, so a query that fails or finds
        // nothing still holds off non-forced checks for five seconds.
        lastCheckTime = now

        Log.d("CallRecovery", "开始请求 API /rtc/room/pending")
        WKLogUtils.d("CallRecoveryChecker: 开始查询待处理来电")

        // Only onSuccess with a non-null call can launch the screen; a null response, a null call
        // or a failure leave isRecovering false.
        LiveKitModel.getInstance().getPendingCall(object : ApiCallback<PendingCallResponse> {
            override fun onSuccess(response: PendingCallResponse?) {
                Log.d("CallRecovery", "API 返回 onSuccess, call=${response?.call}, roomName=${response?.call?.roomName}")
                val call = response?.call
                if (call == null) {
                    Log.d("CallRecovery", "无待处理来电")
                    WKLogUtils.d("CallRecoveryChecker: 无待处理来电")
                    return
                }

                // 已有通话进行中，跳过（避免打断正在进行的通话）
                if (LiveKitManagerV2.getInstance().room != null) {
                    // A non-null room is taken as a call in progress; the pending call is dropped
                    // without setting isRecovering, so a later check may query again.
                    Log.d("CallRecovery", "当前有通话进行中，跳过")
                    WKLogUtils.d("CallRecoveryChecker: 当前有通话进行中，跳过来电恢复")
                    return
                }

                Log.d("CallRecovery", "准备启动 LiveVideoReceivingActivity, roomName=${call.roomName}, callType=${call.callType}, fromUid=${call.fromUid}")
                WKLogUtils.d("CallRecoveryChecker: 查询到待处理来电 — roomName=${call.roomName}, callType=${call.callType}, fromUid=${call.fromUid}")

                // 标记为处理中，阻止后续重复启动
                isRecovering = true

                // 构建 Intent 启动 LiveVideoReceivingActivity
                val intent = Intent(context, LiveVideoReceivingActivity::class.java).apply {
                    // The caller's uid is passed as channelId, and isRecovery is set to true for
                    // this launch path.
                    putExtra("roomName", call.roomName)
                    putExtra("callType", call.callType)
                    putExtra("channelId", call.fromUid)
                    putExtra("channelName", "")
                    putExtra("channelType", 0.toByte())
                    putExtra("isRecovery", true)
                    // NEW_TASK allows starting from a non-Activity context; REORDER_TO_FRONT
                    // brings an existing instance of the activity forward instead of stacking
                    // another.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                Log.d("CallRecovery", "startActivity LiveVideoReceivingActivity, context=${context.javaClass.simpleName}")
                context.startActivity(intent)
                Log.d("CallRecovery", "startActivity 已调用")
                WKLogUtils.d("CallRecoveryChecker: 已启动来电接听界面")
            }

            override fun onFail(code: Int, msg: String?) {
                WKLogUtils.e("CallRecoveryChecker: 查询待处理来电失败 — code=$code, msg=$msg")
            }
        })
    }

    /**
     * 重置来电处理中锁定状态，使 check() 可再次启动接听界面
     */
    fun resetRecovering() {
        // The volatile write makes the cleared flag visible to the next check on any thread.
        isRecovering = false
        WKLogUtils.d("CallRecoveryChecker: 来电处理中锁定已重置")
    }
}
