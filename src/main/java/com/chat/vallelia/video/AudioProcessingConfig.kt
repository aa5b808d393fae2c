/*
 * Holds an immutable set of audio-processing switches plus a bitrate and a DTX flag. Instances are
 * built only through the nested Builder, because the constructor is private. The companion offers
 * a shared default that is created lazily and can be replaced, plus two presets that are rebuilt
 * on every access. Callers turn a config into LiveKit LocalAudioTrackOptions with
 * toLocalAudioTrackOptions, which first logs the full state. equals and hashCode cover all seven
 * fields, so configs with identical settings compare equal.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.track.LocalAudioTrackOptions

/**
 * 音频处理配置类
 *
 * 使用 Builder 模式构建。
 *
 * 核心处理功能：
 * - AEC (Acoustic Echo Cancellation): 回声消除
 * - NS (Noise Suppression): 噪声抑制 - 降低环境噪音提高语音清晰度
 * - AGC (Automatic Gain Control): 自动增益控制 - 使音量稳定在合理范围
 *
 * 扩展功能：
 * - 高通滤波: 过滤低频噪声（如空调、风扇声）
 * - 键盘声检测: 检测并减弱打字声
 * - DTX: 在静音时降低码率，节省带宽
 * - 音频码率: 控制音频传输质量和带宽占用
 */
class AudioProcessingConfig private constructor(
    /** 回声消除 */
    val echoCancellation: Boolean,
    val noiseSuppression: Boolean,
    val autoGainControl: Boolean,
    val highPassFilter: Boolean,
    val typingNoiseDetection: Boolean,
    val audioBitrate: Int,
    val dtxEnabled: Boolean
) {
    companion object {
        private const val TAG = "AudioProcessingConfig"
        /**
         * The default preset and the Builder's starting bitrate both use this value; 20_000 bps
         * lies inside the 8_000..128_000 range that setAudioBitrate enforces.
         */
        private const val DEFAULT_AUDIO_BITRATE = 20_000 // 20 Kbps
        
        // Volatile + synchronized 双重检查锁定，确保多线程安全
        @Volatile
        private var defaultConfig: AudioProcessingConfig? = null

        /**
         * 获取默认配置（单例）
         */
        val default: AudioProcessingConfig
            get() {
                // The volatile field is read once into a local, so the fast path returns without
                // locking once a config exists. Inside the lock the field is read again because
                // another thread may have built it in the meantime.
                var config = defaultConfig
                if (config == null) {
                    synchronized(this) {
                        config = defaultConfig
                        if (config == null) {
                            config = Builder()
                                .setEchoCancellation(true)
                                .setNoiseSuppression(true)
                                .setAutoGainControl(true)
                                .setHighPassFilter(true)
                                .setTypingNoiseDetection(true)
                                .setAudioBitrate(DEFAULT_AUDIO_BITRATE)
                                .setDtxEnabled(true)
                                .build()
                            defaultConfig = config
                            WKLogUtils.d("$TAG: 创建默认音频处理配置: $config")
                        }
                    }
                }
                // config cannot be null here: either the fast path saw a value or the locked
                // branch assigned one.
                return config!!
            }

        /**
         * 获取高质量音频配置（更高码率）
         */
        val highQuality: AudioProcessingConfig
            get() {
                // Unlike default, this preset is not cached, so each access builds and logs a new
                // instance, and updateDefault never affects it. It differs from the Builder's
                // starting values only in its 32_000 bps bitrate.
                val config = Builder()
                    .setEchoCancellation(true)
                    .setNoiseSuppression(true)
                    .setAutoGainControl(true)
                    .setHighPassFilter(true)
                    .setTypingNoiseDetection(true)
                    .setAudioBitrate(32_000)
                    .setDtxEnabled(true)
                    .build()
                WKLogUtils.d("$TAG: 创建高质量音频处理配置: $config")
                return config
            }

        /**
         * 获取低功耗配置（降低码率，减少CPU使用）
         */
        val lowPower: AudioProcessingConfig
            get() {
                // Also rebuilt on each access. Compared with the default it turns off the
                // high-pass filter and typing-noise detection and lowers the bitrate to 16_000
                // bps, while AEC, NS, AGC and DTX stay on.
                val config = Builder()
                    .setEchoCancellation(true)
                    .setNoiseSuppression(true)
                    .setAutoGainControl(true)
                    .setHighPassFilter(false)
                    .setTypingNoiseDetection(false)
                    .setAudioBitrate(16_000)
                    .setDtxEnabled(true)
                    .build()
                WKLogUtils.d("$TAG: 创建低功耗音频处理配置: $config")
                return config
            }

        /**
         * 重置为默认配置
         */
        fun resetToDefault() {
            // The field is cleared under the same lock the getter uses, so the next read of
            // default rebuilds the Builder preset and drops any config set through updateDefault.
            synchronized(this) {
                defaultConfig = null
                WKLogUtils.d("$TAG: 重置音频处理配置为默认值")
            }
        }

        /**
         * 更新默认配置
         */
        fun updateDefault(config: AudioProcessingConfig) {
            synchronized(this) {
                // Later reads of default return this instance. Configs already handed out are
                // unaffected because every field is an immutable val.
                defaultConfig = config
                WKLogUtils.d("$TAG: 更新默认音频处理配置: $config")
            }
        }
    }

    /**
     * 判断核心音频处理功能是否启用
     */
    fun isCoreProcessingEnabled(): Boolean {
        // True only when all three core features are on; the high-pass filter, typing-noise
        // detection, DTX and bitrate play no part.
        return echoCancellation && noiseSuppression && autoGainControl
    }

    /**
     * 生成配置摘要字符串（用于日志输出）
     */
    fun getSummary(): String {
        val features = mutableListOf<String>()
        if (echoCancellation) features.add("AEC")
        if (noiseSuppression) features.add("NS")
        if (autoGainControl) features.add("AGC")
        if (highPassFilter) features.add("HPF")
        if (typingNoiseDetection) features.add("TND")
        if (dtxEnabled) features.add("DTX")
        // Example: the default preset gives AudioConfig[AEC,NS,AGC,HPF,TND,DTX@20kbps]. Integer
        // division truncates the bitrate, so 8_500 bps shows as 8kbps. With every flag off the
        // list is empty: AudioConfig[@20kbps].
        return "AudioConfig[${features.joinToString(",")}@${audioBitrate / 1000}kbps]"
    }

    /**
     * 打印配置状态到日志
     */
    fun logAudioProcessingStatus() {
        WKLogUtils.d("$TAG: ========== 音频处理配置状态 ==========")
        WKLogUtils.d("$TAG: 回声消除 (AEC): ${if (echoCancellation) "启用" else "禁用"} - Requirements 10.1")
        WKLogUtils.d("$TAG: 噪声抑制 (NS): ${if (noiseSuppression) "启用" else "禁用"} - Requirements 10.2")
        WKLogUtils.d("$TAG: 自动增益控制 (AGC): ${if (autoGainControl) "启用" else "禁用"} - Requirements 10.3")
        WKLogUtils.d("$TAG: 高通滤波 (HPF): ${if (highPassFilter) "启用" else "禁用"}")
        WKLogUtils.d("$TAG: 打字噪声检测: ${if (typingNoiseDetection) "启用" else "禁用"}")
        WKLogUtils.d("$TAG: 音频码率: ${audioBitrate / 1000} kbps")
        WKLogUtils.d("$TAG: DTX (不连续传输): ${if (dtxEnabled) "启用" else "禁用"}")
        WKLogUtils.d("$TAG: ==========================================")
    }

    /**
     * 转换为 LocalAudioTrackOptions 对象
     *
     * @return LocalAudioTrackOptions 对象，用于 LiveKit 创建音频轨道
     */
    fun toLocalAudioTrackOptions(): LocalAudioTrackOptions {
        // Every conversion logs the full state first, so each track creation leaves a record. Only
        // the five processing flags go into LocalAudioTrackOptions; audioBitrate and dtxEnabled
        // are not part of the returned options.
        logAudioProcessingStatus()
        return LocalAudioTrackOptions(
            noiseSuppression = noiseSuppression,
            echoCancellation = echoCancellation,
            autoGainControl = autoGainControl,
            highPassFilter = highPassFilter,
            typingNoiseDetection = typingNoiseDetection
        )
    }

    override fun toString(): String {
        return "AudioProcessingConfig(" +
                "echoCancellation=$echoCancellation, " +
                "noiseSuppression=$noiseSuppression, " +
                "autoGainControl=$autoGainControl, " +
                "highPassFilter=$highPassFilter, " +
                "typingNoiseDetection=$typingNoiseDetection, " +
                "audioBitrate=$audioBitrate, " +
                "dtxEnabled=$dtxEnabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any object of another type, so the cast below cannot
        // fail.
        if (other == null || this::class != other::class) return false
        val that = other as AudioProcessingConfig
        return echoCancellation == that.echoCancellation &&
                noiseSuppression == that.noiseSuppression &&
                autoGainControl == that.autoGainControl &&
                highPassFilter == that.highPassFilter &&
                typingNoiseDetection == that.typingNoiseDetection &&
                audioBitrate == that.audioBitrate &&
                dtxEnabled == that.dtxEnabled
    }

    override fun hashCode(): Int {
        // Combines the same seven fields as equals with the multiply-by-31 scheme, so equal
        // configs hash equally; audioBitrate is already an Int and is added directly.
        var result = echoCancellation.hashCode()
        result = 31 * result + noiseSuppression.hashCode()
        result = 31 * result + autoGainControl.hashCode()
        result = 31 * result + highPassFilter.hashCode()
        result = 31 * result + typingNoiseDetection.hashCode()
        result = 31 * result + audioBitrate
        result = 31 * result + dtxEnabled.hashCode()
        return result
    }

    /**
     * Builder 类 - 用于构建 AudioProcessingConfig 实例
     * 采用 Builder 模式确保配置对象的线程安全和易读性
     */
    class Builder {
        /**
         * These starting values match the default preset, so Builder().build() equals the config
         * that default first creates.
         */
        private var echoCancellation: Boolean = true
        private var noiseSuppression: Boolean = true
        private var autoGainControl: Boolean = true
        private var highPassFilter: Boolean = true
        private var typingNoiseDetection: Boolean = true
        private var audioBitrate: Int = DEFAULT_AUDIO_BITRATE
        private var dtxEnabled: Boolean = true

        fun setEchoCancellation(echoCancellation: Boolean): Builder {
            this.echoCancellation = echoCancellation
            return this
        }

        fun setNoiseSuppression(noiseSuppression: Boolean): Builder {
            this.noiseSuppression = noiseSuppression
            return this
        }

        fun setAutoGainControl(autoGainControl: Boolean): Builder {
            this.autoGainControl = autoGainControl
            return this
        }

        fun setHighPassFilter(highPassFilter: Boolean): Builder {
            this.highPassFilter = highPassFilter
            return this
        }

        fun setTypingNoiseDetection(typingNoiseDetection: Boolean): Builder {
            this.typingNoiseDetection = typingNoiseDetection
            return this
        }

        /**
         * 设置音频码率
         * @param audioBitrate 码率（bps，范围 8000-128000）
         */
        fun setAudioBitrate(audioBitrate: Int): Builder {
            // The bounds are inclusive: 8_000 and 128_000 pass, while 7_999 throws
            // IllegalArgumentException and leaves the earlier bitrate in place.
            require(audioBitrate in 8_000..128_000) {
                "音频码率应在 8000-128000 bps 范围内"
            }
            this.audioBitrate = audioBitrate
            return this
        }

        fun setDtxEnabled(dtxEnabled: Boolean): Builder {
            this.dtxEnabled = dtxEnabled
            return this
        }

        /**
         * 构建 AudioProcessingConfig 实例
         */
        fun build(): AudioProcessingConfig {
            // Each call copies the current builder fields, so one Builder can produce several
            // configs, and later setter calls leave configs already built unchanged.
            return AudioProcessingConfig(
                echoCancellation = echoCancellation,
                noiseSuppression = noiseSuppression,
                autoGainControl = autoGainControl,
                highPassFilter = highPassFilter,
                typingNoiseDetection = typingNoiseDetection,
                audioBitrate = audioBitrate,
                dtxEnabled = dtxEnabled
            )
        }

        /**
         * 从已有配置复制参数到 Builder
         */
        fun copyFrom(config: AudioProcessingConfig): Builder {
            // Overwrites all seven fields, so any setters called before copyFrom are lost, while
            // setters called afterwards give a variant of the source config. The bitrate is copied
            // without a range check; every config holds either the default or a value that passed
            // setAudioBitrate.
            this.echoCancellation = config.echoCancellation
            this.noiseSuppression = config.noiseSuppression
            this.autoGainControl = config.autoGainControl
            this.highPassFilter = config.highPassFilter
            this.typingNoiseDetection = config.typingNoiseDetection
            this.audioBitrate = config.audioBitrate
            this.dtxEnabled = config.dtxEnabled
            return this
        }
    }
}
