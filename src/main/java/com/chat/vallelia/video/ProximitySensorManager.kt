/*
 * Holds a single process-wide proximity screen-off wake lock, which makes the system turn the
 * screen off while something is near the sensor. enable creates and acquires the lock and disable
 * releases it, both inside one synchronized lock object. The enabled flag records whether a lock
 * is held, so repeated enable or disable calls do nothing.
 */
package com.chat.vallelia.video

import android.content.Context
import android.os.PowerManager
import com.chat.base.utils.WKLogUtils

/**
 * 近距离传感器管理器
 * 使用 PROXIMITY_SCREEN_OFF_WAKE_LOCK，
 * 检测到近距离物体时熄屏，远离时亮屏。
 *
 * 设计模式：单例模式（双重检查锁定）
 *
 * 使用方法：
 * ```
 * // 启用
 * ProximitySensorManager.getInstance().enable(this)
 *
 * // 禁用
 * ProximitySensorManager.getInstance().disable()
 * ```
 */
class ProximitySensorManager private constructor() {

    companion object {
        @Volatile
        private var instance: ProximitySensorManager? = null

        fun getInstance(): ProximitySensorManager {
            // The volatile read skips synchronization once the instance exists. The second null
            // check inside the block stops two racing threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: ProximitySensorManager().also { instance = it }
            }
        }

        private const val TAG = "ProximitySensorManager"
        private const val WAKE_LOCK_TAG = "com.chat.vallelia.video:proximity"
    }

    // 状态锁（使用 synchronized 保证线程安全）
    private val lock = Any()

    // WakeLock 实例
    private var wakeLock: PowerManager.WakeLock? = null

    // 是否已启用
    private var enabled = false

    /**
     * 启用近距离传感器
     * 启用后系统会：
     * - 检测到近距离物体时熄屏
     * - 远离物体时亮屏
     *
     * @param context Context
     */
    fun enable(context: Context) {
        synchronized(lock) {
            if (enabled) {
                WKLogUtils.d("$TAG: 近距离传感器已启用，忽略重复调用")
                return
            }

            // A missing PowerManager or an unsupported wake-lock level returns with enabled still
            // false, so nothing is held and a later call can retry.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            if (powerManager == null) {
                WKLogUtils.e("$TAG: 无法获取 PowerManager")
                return
            }

            // 检查设备是否支持 PROXIMITY_SCREEN_OFF_WAKE_LOCK
            if (!powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                WKLogUtils.d("$TAG: 设备不支持 PROXIMITY_SCREEN_OFF_WAKE_LOCK，跳过")
                return
            }

            try {
                val newWakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    WAKE_LOCK_TAG
                )
                // Acquired without a timeout, so the lock stays held until disable. wakeLock and
                // enabled are set only after acquire succeeds, so an exception leaves the manager
                // disabled.
                newWakeLock.acquire()
                wakeLock = newWakeLock
                enabled = true
                WKLogUtils.d("$TAG: 近距离传感器已启用")
            } catch (e: Exception) {
                WKLogUtils.e("$TAG: 启用近距离传感器失败: ${e.message}")
            }
        }
    }

    /**
     * 禁用近距离传感器
     */
    fun disable() {
        synchronized(lock) {
            if (!enabled) {
                return
            }

            WKLogUtils.d("$TAG: 禁用近距离传感器")
            try {
                wakeLock?.let {
                    // Checking isHeld avoids releasing a lock the system no longer counts as held.
                    if (it.isHeld) {
                        it.release()
                    }
                }
            } catch (e: Exception) {
                WKLogUtils.e("$TAG: 释放 WakeLock 异常: ${e.message}")
            } finally {
                // Done in finally so the state is cleared even when release throws, which lets
                // enable run again afterwards.
                wakeLock = null
                enabled = false
            }
            WKLogUtils.d("$TAG: 近距离传感器已禁用")
        }
    }

    /**
     * 是否已启用
     * @return true 表示已启用
     */
    fun isEnabled(): Boolean {
        synchronized(lock) {
            return enabled
        }
    }
}
