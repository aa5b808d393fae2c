/*
 * Reacts to network-quality events by switching the activity in and out of audio-only mode and by
 * recording quality-level changes. The handler keeps no state of its own. It reads and writes the
 * activity's fields: the mode flag, showModal, the renderers, the placeholder and
 * lastQualityLevel.
 */
package com.chat.vallelia.video

import android.view.View
import com.chat.base.utils.WKLogUtils

internal class CallEventHandler(
    private val activity: BaseCallActivity<*>
) : NetworkQualityListener {
    override fun onNetworkQualityChanged(quality: NetworkQuality) { }

    override fun onSwitchToAudioOnly() {
        activity.isInAudioOnlyMode = true
        // showModal picks the renderer that the placeholder covers. When it is 0 this is
        // targetRenderer, and for any other value it is mineRender, which may be null.
        val target = if (activity.showModal == 0) {
            activity.targetRenderer
        } else {
            activity.mineRender
        }
        // The placeholder is ensured before it is used, so the null-safe calls below can reach it.
        activity.ensureRemotePlaceholder()
        activity.remotePlaceholder?.setHintText("网络较差，已切换为语音通话")
        activity.remotePlaceholder?.showOnRenderer(target)
        WKLogUtils.d("BaseCallActivity: 纯音频模式 — 显示占位视图")
    }

    override fun onRestoreFromAudioOnly() {
        activity.isInAudioOnlyMode = false
        // The hint text is reset only in the completion callback. The audio-only message therefore
        // stays until the 300 ms hide has finished.
        activity.remotePlaceholder?.hideWithDuration(300) {
            activity.remotePlaceholder?.setHintText("对方已关闭摄像头")
        }
        if (activity.showModal == 0) {
            activity.targetRenderer.visibility = View.VISIBLE
        } else {
            activity.mineRender?.visibility = View.VISIBLE
        }
        WKLogUtils.d("BaseCallActivity: 从纯音频模式恢复 — 300ms 淡入隐藏占位视图")
    }

    override fun onJitterDetected(jitterMs: Long) { }

    override fun onQualityLevelChanged(level: QualityLevel) {
        // The previous level is read before it is overwritten, so the collector gets both the old
        // and the new level name, tagged adaptive_bitrate.
        val oldLevel = activity.lastQualityLevel
        activity.lastQualityLevel = level
        activity.callStatsCollector?.onBitrateChanged(
            oldLevel.name,
            level.name,
            "adaptive_bitrate"
        )
    }
}
