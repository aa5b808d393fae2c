/*
 * Decodes the first audio track of a file and turns each decoded output block into one loudness
 * byte for a waveform, and can also read the track's duration. Both public methods locate the
 * track through selectAudioTrack. getAudioDBData feeds compressed samples into a MediaCodec
 * decoder. For each output buffer it runs calculateRMS, converts the RMS to dB against full scale
 * 32767, and maps that through normalizeDB onto 0 to 255. Decoding failures return null, and an
 * I/O failure while reading the duration returns 0.
 */
package com.chat.uikit.chat.face.voice;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AudioWaveformUtils {

    // 默认归一化最小值和最大值（分贝）
    private static final double NORMALIZE_MIN_DB = -90.0;
    private static final double NORMALIZE_MAX_DB = 0.0;

    /**
     * 解码音频文件，返回每个解码输出块的归一化dB值（byte[]）
     * @param audioPath 音频文件路径
     * @param intervalMs 采样间隔（毫秒）
     * @return 每个byte表示一个解码输出块的声音分贝等级（0-255）
     */

    public static byte[] getAudioDBData(String audioPath,int intervalMs) {

        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            extractor.setDataSource(audioPath);

            // 找到第一个音频轨道
            int trackIndex = selectAudioTrack(extractor);
            if (trackIndex == -1) {
                return null;
            }

            extractor.selectTrack(trackIndex);
            MediaFormat format = extractor.getTrackFormat(trackIndex);

            // 创建解码器
            String mime = format.getString(MediaFormat.KEY_MIME);
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(format, null, null, 0);
            codec.start();

            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);

            short[] data = new short[(int) ((long) sampleRate * intervalMs / 1000L)];
            boolean isEOF = false;
            // Each pass feeds at most one input sample and drains at most one output buffer,
            // waiting up to 1000 microseconds for each. Negative output indices are retried, and
            // only an output buffer flagged end-of-stream ends the loop.
            while (true) {
                if (!isEOF) {
                    int inputIndex = codec.dequeueInputBuffer(1000);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = inputBuffers[inputIndex];
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        // When there are no more samples, an empty buffer flagged end-of-stream is
                        // queued once and feeding stops.
                        if (sampleSize < 0) {
                            codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            isEOF = true;
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outputIndex = codec.dequeueOutputBuffer(info, 1000);
                if (outputIndex >= 0) {
                    ByteBuffer outputBuffer = outputBuffers[outputIndex];
                    // One level byte is written per output buffer, so the result length follows
                    // the decoder's buffering, not a fixed time step.
                    byte[] chunk = new byte[info.size];
                    outputBuffer.get(chunk);

                    double sumDb = calculateRMS(chunk);
                    // 计算 dB（以短整型最大值为参考，最大值为 32767）
                    double db = 20 * Math.log10(sumDb / 32767.0);

                    // 映射到0~255区间
                    byte value = normalizeDB(db);
                    byteArrayOutputStream.write(value);

                    codec.releaseOutputBuffer(outputIndex, false);

                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }

            codec.stop();
            codec.release();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            extractor.release();
            if (codec != null) {
                codec.release();
            }
        }



        return byteArrayOutputStream.toByteArray();
    }

    public static long getAudioDuration(String audioPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(audioPath);

            int trackIndex = selectAudioTrack(extractor);
            if (trackIndex == -1) {
                return 0;
            }

            MediaFormat format = extractor.getTrackFormat(trackIndex);
            // MediaExtractor也提供了 KEY_DURATION，单位是微秒
            long durationUs = format.getLong(MediaFormat.KEY_DURATION);
            // Example: 2,500,000 microseconds give 2500 ms.
            long durationMs = durationUs / 1000;

            return durationMs;

        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            extractor.release();
        }
    }

    /**
     * 选择音频轨道
     */
    private static int selectAudioTrack(MediaExtractor extractor) {
        // The first track whose MIME type starts with audio/ wins; -1 means there is none.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 归一化dB到0~255之间
     */
    private static byte normalizeDB(double db) {
        // Example: -45 dB gives 45 / 90 * 255 = 127.5, cast to 127. -30 dB gives 170, which reads
        // -86 as a signed byte, so read the byte as unsigned.
        double normalized = (db - NORMALIZE_MIN_DB) / (NORMALIZE_MAX_DB - NORMALIZE_MIN_DB) * 255;
        normalized = Math.max(0, Math.min(255, normalized));
        return (byte) normalized;
    }


    private static double calculateRMS(byte[] bytes) {
        double rms = 0;
        // Samples are 16-bit little-endian: the low byte is masked and the high byte keeps its
        // sign, so 0x10, 0x00 give 16. Each square fits in an int.
        for (int i = 0; i < bytes.length; i += 2) {
            // 每两个字节表示一个16位有符号音频采样
            short sample = (short) ((bytes[i] & 0xFF) | (bytes[i + 1] << 8));
            rms += sample * sample;
        }
        return Math.sqrt(rms / (bytes.length / 2));
    }

}
