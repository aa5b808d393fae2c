/*
 * Registers as a sink on a LiveKit video track and keeps a CPU copy of the newest frame, so a
 * snapshot bitmap can be made on demand. Each onFrame stamps lastFrameTimeMs, converts the buffer
 * to I420 and then to NV21 bytes, and stores them under frameLock. getLastFrameBitmap turns the
 * stored bytes into a rotated Bitmap through a JPEG round trip. detach and release drop both the
 * track link and the stored frame, but keep the timestamp.
 */
package com.chat.vallelia.video

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.YuvImage

import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils

import io.livekit.android.room.track.VideoTrack

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import livekit.org.webrtc.VideoFrame
import livekit.org.webrtc.VideoSink
import livekit.org.webrtc.YuvHelper

/**
 * 帧捕获器：注册为视频轨道的渲染器监听视频帧，
 * 将最后一帧保存为 CPU 内存中的 NV21 字节数组。
 */
class VideoFrameCapturer : VideoSink {

    companion object {
        private const val TAG = "VideoFrameCapturer"
    }

    /** 单帧数据的不可变快照 */
    data class FrameData(
        val nv21Bytes: ByteArray,
        val width: Int,
        val height: Int,
        val rotation: Int
    ) {
        /**
         * Compares byte contents, since the generated equals would compare ByteArray references
         * only.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FrameData) return false
            return nv21Bytes.contentEquals(other.nv21Bytes) &&
                    width == other.width &&
                    height == other.height &&
                    rotation == other.rotation
        }

        override fun hashCode(): Int {
            var result = nv21Bytes.contentHashCode()
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + rotation
            return result
        }
    }

    /**
     * Replaced as a whole on each frame, never mutated, so readers take the reference under the
     * lock and convert it outside.
     */
    private var lastFrameData: FrameData? = null

    /**
     * Written from the frame callback and read by pollers without the lock; 0 means no frame has
     * been stamped.
     */
    @Volatile
    var lastFrameTimeMs: Long = 0; private set
    private val frameLock = Any()

    /** 已附加的视频轨道引用 */
    private var attachedTrack: VideoTrack? = null

    /** 为 true 时不更新帧时间戳 */
    @Volatile
    var freezeTimestamp: Boolean = false

    /**
     * 检测当前持有的帧数据是否超过指定超时时间未更新
     * @param timeoutMs 超时阈值（毫秒），默认 2000
     * @return true 表示帧已超时
     */
    fun isFrameTimedOut(timeoutMs: Long = 2000L): Boolean {
        val lastTime = lastFrameTimeMs
        if (lastTime == 0L) return true // 从未记录过帧时间
        // E.g. last frame at 10000 with the default 2000: not timed out at 12000, timed out at
        // 12001.
        return (System.currentTimeMillis() - lastTime) > timeoutMs
    }

    // ========== VideoSink 回调 ==========

    /**
     * 每帧回调：记录帧时间，并从 VideoFrame.buffer 拷贝 NV21 数据到内部快照。
     */
    override fun onFrame(frame: VideoFrame?) {
        if (frame == null) return

        // While frozen, frames still replace the stored data; only the stamp stops, so
        // waitForNextFrame returns null.
        if (!freezeTimestamp) {
            lastFrameTimeMs = System.currentTimeMillis()
        }

        val frameData = convertFrameToData(frame) ?: return

        synchronized(frameLock) {
            lastFrameData = frameData
        }
    }

    /**
     * 将 VideoFrame 的 I420 数据转换为 NV21 字节数组（纯 CPU 内存），
     * 转换结束后释放 I420 缓冲区。
     */
    private fun convertFrameToData(frame: VideoFrame): FrameData? {
        val i420 = try {
            frame.buffer.toI420()
        } catch (e: Exception) {
            ErrorLogger.log("VideoFrameCapturer: toI420() 异常: ", e.message)
            return null
        }

        if (i420 == null) return null

        return try {
            val width = i420.width
            val height = i420.height
            if (width <= 0 || height <= 0) return null

            // NV21 is a full Y plane plus an interleaved half-resolution VU plane; e.g. 640x480
            // gives 307200 + 153600 = 460800 bytes.
            val nv21Size = width * height * 3 / 2

            val nv21DirectBuffer = ByteBuffer.allocateDirect(nv21Size)

            // U、V 平面对调传入，得到 NV21 排列
            YuvHelper.I420ToNV12(
                i420.dataY, i420.strideY,
                i420.dataV, i420.strideV,
                i420.dataU, i420.strideU,
                nv21DirectBuffer,
                width, height
            )

            // 从 DirectByteBuffer 拷贝到 CPU byte[]
            val nv21Bytes = ByteArray(nv21Size)
            // Reads from the start whatever the buffer's current position is.
            nv21DirectBuffer.position(0)
            nv21DirectBuffer.get(nv21Bytes)

            FrameData(
                nv21Bytes = nv21Bytes,
                width = width,
                height = height,
                rotation = frame.rotation
            )
        } catch (e: Exception) {
            WKLogUtils.e("VideoFrameCapturer: 帧数据转换失败: ${e.message}")
            null
        } finally {
            // Runs on success, on failure and on the early size return, so every I420 buffer
            // obtained is released.
            i420.release()
        }
    }

    private fun nv21ToBitmap(frameData: FrameData): Bitmap? {
        return try {
            val yuvImage = YuvImage(frameData.nv21Bytes, ImageFormat.NV21, frameData.width, frameData.height, null)
            val outputStream = ByteArrayOutputStream()

            // 第一步：将 NV21/YUV 压缩为 JPEG
            yuvImage.compressToJpeg(
                android.graphics.Rect(0, 0, frameData.width, frameData.height),
                80, // JPEG 质量（0-100）
                outputStream
            )

            val jpegBytes = outputStream.toByteArray()

            // 第二步：将 JPEG 字节解码为 Bitmap
            var bitmap = android.graphics.BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
                ?: return null

            // E.g. a 640x480 frame with rotation 90 yields an upright 480x640 bitmap.
            if (frameData.rotation != 0) {
                val matrix = android.graphics.Matrix()
                matrix.postRotate(frameData.rotation.toFloat())
                val rotated = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )
                // createBitmap may return the source itself, which must not be recycled then.
                if (rotated != bitmap) {
                    bitmap.recycle()
                    bitmap = rotated
                }
            }

            bitmap
        } catch (e: Exception) {
            ErrorLogger.log("VideoFrameCapturer: NV21 转 Bitmap 失败: ", e.message)
            null
        }
    }

    // ========== 公共 API ==========

    /**
     * 附加到视频轨道，开始接收帧。
     * @param track 视频轨道
     */
    fun attach(track: VideoTrack?) {
        if (track == null) return
        // Re-attaching the same track does nothing, so the sink is not registered twice.
        if (attachedTrack == track) return

        detach()
        attachedTrack = track
        track.addRenderer(this)
    }

    /**
     * 从视频轨道移除，停止接收帧，并清空已保存的帧。
     */
    fun detach() {
        try {
            attachedTrack?.removeRenderer(this)
        } catch (_: Exception) {}
        attachedTrack = null

        synchronized(frameLock) {
            lastFrameData = null
        }
    }

    /**
     * 将最后捕获的帧转换为 Bitmap。
     * 没有帧或转换失败时返回 null。
     */
    fun getLastFrameBitmap(): Bitmap? {
        val frameData = synchronized(frameLock) {
            lastFrameData
        } ?: return null

        val newBitmap = nv21ToBitmap(frameData) ?: return null

        return newBitmap
    }

    /**
     * The first frame that arrives after this call, as a bitmap; null when none comes within
     * timeoutMs (the camera is already stopped, or the track is gone).
     */
    suspend fun waitForNextFrame(timeoutMs: Long = 500L): Bitmap? {
        // Polls every 20 ms until both the stamp and the stored frame object change, at most about
        // 25 checks with the default 500 ms.
        val since = lastFrameTimeMs
        val before = synchronized(frameLock) { lastFrameData }
        val end = System.currentTimeMillis() + timeoutMs
        while ((lastFrameTimeMs == since || synchronized(frameLock) { lastFrameData } === before) &&
            System.currentTimeMillis() < end) kotlinx.coroutines.delay(20)
        // The frame converted is the newest one at this moment, which may be later than the first
        // new frame.
        return if (lastFrameTimeMs != since && synchronized(frameLock) { lastFrameData } !== before) getLastFrameBitmapAsync() else null
    }

    /**
     * 异步获取最后一帧 Bitmap，转换在 Dispatchers.Default 上执行。
     */
    suspend fun getLastFrameBitmapAsync(): Bitmap? = withContext(Dispatchers.Default) {
        getLastFrameBitmap()
    }

    /**
     * 释放所有资源
     */
    fun release() {
        detach()
    }
}
