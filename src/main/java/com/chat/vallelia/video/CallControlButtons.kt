package com.chat.vallelia.video

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * 通话控制按钮状态管理器。
 *
 * 管理视频通话和语音通话中麦克风、摄像头、扬声器三个按钮的
 * 状态同步（图标切换、文字标签、无障碍描述、背景色）。
 *
 * 使用方式：
 * 1. [register] 注册每个按钮的视图引用和配置
 * 2. [initDefaults] 设置初始状态
 * 3. [updateState] 在状态变化时调用，自动更新图标/文字/背景色/无障碍描述
 */
class CallControlButtons {

    /**
     * 单个按钮的配置，包含所有需要更新的视图和资源引用。
     *
     * @param iconView 图标视图
     * @param labelView 文字标签视图
     * @param enabledIcon 开启状态时的图标资源 ID
     * @param disabledIcon 关闭状态时的图标资源 ID
     * @param enabledLabel 开启状态时的文字
     * @param disabledLabel 关闭状态时的文字
     * @param backgroundView 可选的包含图标的容器视图，用于动态切换背景色
     */
    data class ButtonConfig(
        val iconView: ImageView,
        val labelView: TextView,
        val enabledIcon: Int,
        val disabledIcon: Int,
        val enabledLabel: String,
        val disabledLabel: String,
        val backgroundView: View? = null,
    )

    private val buttons = mutableMapOf<String, ButtonConfig>()
    private val states = mutableMapOf<String, Boolean>()

    // ── 注册 ──────────────────────────────────────────────────────────────

    /** 注册控制按钮 */
    fun register(key: String, config: ButtonConfig) {
        /**
         * Registering the same key again replaces the earlier config.
         */
        buttons[key] = config
    }

    // ── 初始化 ────────────────────────────────────────────────────────────

    /**
     * 设置初始按钮状态（麦克风和摄像头默认开启，扬声器开关按音频路由区分）。
     */
    fun initDefaults(audioDeviceRoute: Int) {
        // 麦克风默认开启
        updateState("mic", true)
        // 摄像头默认开启
        updateState("camera", true)
        // 扬声器：按钮初始状态匹配实际音频路由，路由为 1（扬声器）时为"开启"
        val isSpeakerAudioRoute = audioDeviceRoute == 1
        // Any route other than 1 starts the speaker button in the off state.
        updateState("speaker", isSpeakerAudioRoute)
    }

    // ── 状态更新 ──────────────────────────────────────────────────────────

    /**
     * 更新按钮状态，同步更新图标、文字标签、无障碍描述和背景色。
     *
     * @param key 按钮标识（"mic" / "camera" / "speaker"）
     * @param enabled true 表示开启，false 表示关闭
     */
    fun updateState(key: String, enabled: Boolean) {
        // The state is stored before the button lookup, so getState reflects updates even for keys
        // with no registered button; such calls touch no views.
        states[key] = enabled
        val btn = buttons[key] ?: return

        // 更新图标：selected 状态与开关一致，开启→enabled资源，关闭→disabled资源
        btn.iconView.isSelected = enabled
        btn.iconView.setImageResource(if (enabled) btn.enabledIcon else btn.disabledIcon)

        // 更新文字标签
        btn.labelView.text = if (enabled) btn.enabledLabel else btn.disabledLabel

        // 更新无障碍描述
        val name = when (key) {
            "mic" -> "麦克风"
            "camera" -> "摄像头"
            "speaker" -> "扬声器"
            else -> key
        }
        // For example, a mic that is on gives "麦克风：已开启"; unknown keys use the key itself as the
        // name.
        btn.iconView.contentDescription = "$name：${if (enabled) "已开启" else "已关闭"}"

        // 更新背景色：通过 GradientDrawable.setColor() 设置颜色资源对应的颜色
        val bgContainer = btn.backgroundView
        // Only a GradientDrawable background is recolored; with no backgroundView, or with another
        // drawable type, the background is left as it is.
        val bgDrawable = bgContainer?.background as? GradientDrawable
        val context = btn.iconView.context
        if (enabled) {
            bgDrawable?.setColor(ContextCompat.getColor(context, CallButtonStyle.INSTANCE.getBG_NORMAL_RES()))
        } else {
            bgDrawable?.setColor(ContextCompat.getColor(context, CallButtonStyle.INSTANCE.getBG_DISABLED_RES()))
        }
    }

    /** 获取指定按钮的当前状态 */
    fun getState(key: String): Boolean = states[key] ?: true
}
