// Stand-in for WebRTC's Java API as LiveKit ships it (livekit.org.webrtc), not served here and native on
// Android: frames are plain I420 buffers held in memory, sinks receive them, stats are plain maps.
package livekit.org.webrtc

import java.nio.ByteBuffer

fun interface VideoSink {
    fun onFrame(frame: VideoFrame?)
}

class VideoFrame(val buffer: Buffer, val rotation: Int, val timestampNs: Long) {
    interface Buffer {
        val width: Int
        val height: Int
        fun toI420(): I420Buffer?
        fun release()
    }

    interface I420Buffer : Buffer {
        val dataY: ByteBuffer
        val dataU: ByteBuffer
        val dataV: ByteBuffer
        val strideY: Int
        val strideU: Int
        val strideV: Int
    }

    val rotatedWidth: Int get() = if (rotation % 180 == 0) buffer.width else buffer.height
    val rotatedHeight: Int get() = if (rotation % 180 == 0) buffer.height else buffer.width

    fun release() = buffer.release()

    /** A small grey frame, what the stand-in's camera and remote tracks deliver. */
    private class Plain(override val width: Int, override val height: Int) : I420Buffer {
        override val dataY: ByteBuffer = ByteBuffer.allocateDirect(width * height).also { fill(it, 0x80) }
        override val dataU: ByteBuffer = ByteBuffer.allocateDirect(width * height / 4).also { fill(it, 0x80) }
        override val dataV: ByteBuffer = ByteBuffer.allocateDirect(width * height / 4).also { fill(it, 0x80) }
        override val strideY = width
        override val strideU = width / 2
        override val strideV = width / 2
        override fun toI420(): I420Buffer = this
        override fun release() {}
    }

    companion object {
        private fun fill(b: ByteBuffer, v: Int) {
            while (b.hasRemaining()) b.put(v.toByte())
            b.rewind()
        }

        @JvmStatic
        fun plain(): VideoFrame = VideoFrame(Plain(64, 36), 0, System.nanoTime())
    }
}

object YuvHelper {
    /** I420 to NV12: the Y plane, then U and V interleaved. */
    @JvmStatic
    fun I420ToNV12(
        srcY: ByteBuffer, srcStrideY: Int, srcU: ByteBuffer, srcStrideU: Int, srcV: ByteBuffer, srcStrideV: Int,
        dst: ByteBuffer, width: Int, height: Int,
    ) {
        for (row in 0 until height) for (col in 0 until width) dst.put(srcY.get(row * srcStrideY + col))
        for (row in 0 until (height + 1) / 2) for (col in 0 until (width + 1) / 2) {
            dst.put(srcU.get(row * srcStrideU + col))
            dst.put(srcV.get(row * srcStrideV + col))
        }
    }
}

class RendererCommon {
    enum class ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}

class RTCStats(val timestampUs: Long, val type: String, val id: String, val members: Map<String, Any>)

class RTCStatsReport(val timestampUs: Long, val statsMap: Map<String, RTCStats>)
