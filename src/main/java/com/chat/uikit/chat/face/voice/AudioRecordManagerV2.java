/*
 * Records 16 kHz mono 16-bit microphone audio into a WAV file and collects a loudness level
 * roughly every 100 ms. A singleton holds the shared state. prepare stores the path and builds the
 * AudioRecord, startRecord launches a background thread running recordAudio, and stopRecord clears
 * isRecording, joins that thread and releases the recorder. recordAudio writes a 44-byte header
 * with zero sizes, streams PCM bytes after it, then patches the two size fields once the stream is
 * closed. getDbs returns the collected levels, which startRecord clears for each new take.
 */
package com.chat.uikit.chat.face.voice;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.chat.base.utils.WKLogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public class AudioRecordManagerV2 {
    private static volatile AudioRecordManagerV2 INSTANCE;
    private final int sampleRate = 16000;
    private final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private RecordStatus status = RecordStatus.STOP;
    private volatile boolean isRecording = false; // 标志是否正在录音
    private int bufferSize;
    private AudioRecord audioRecord; // 音频录制实例
    private long mStartTime;
    private String audioFileName; // 存储音频文件的名称
    private static final int HEADER_SIZE = 44; // WAV 文件头的大小
    private static final int DB_CALCULATE_INTERVAL = 100;
    private static final float MAX_AMPLITUDE = 32767.0f; // 最大振幅（短整型）
    private static final float MAX_DB = 90.0f; // 调整最大分贝值
    private static final float MIN_DB = 30.0f; // 添加最小分贝阈值
    private final List<Byte> dbs = new ArrayList<>(); // 存储分贝
    private Thread recordingThread; // 录音线程

    private AudioRecordManagerV2() {
        // This is the minimum buffer for this rate, channel and encoding. prepare gives the
        // recorder twice this size, while each read in recordAudio uses this size.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }

    /**
     * Turns one chunk of samples into a 0–100 level and appends it to dbs. Levels are relative to
     * full scale, so db is at most about 0 and normally takes the first branch. An RMS of 3276.7
     * gives db = 20*log10(0.1) = -20, then (90 - 20) / 30 * 25 = 58.3, stored as 58. Silence (RMS
     * 0) stays at 0.
     */
    private void calculateDb(short[] buffer, int readSize) {
        // 计算 RMS
        double sumOfSquares = 0;
        for (int i = 0; i < readSize; i++) {
            // Each product is at most 32768², which fits in an int before it is added to the
            // double sum.
            sumOfSquares += buffer[i] * buffer[i];
        }
        double rms = Math.sqrt(sumOfSquares / readSize);

        // 计算分贝值
        double db = 0;
        if (rms > 0) {
            db = 20 * Math.log10(rms / MAX_AMPLITUDE);
        } else {
            db = Double.NEGATIVE_INFINITY;
        }

        // 处理负无穷大的情况
        float normalizedDb = 0f;
        if (db != Double.NEGATIVE_INFINITY) {
            if (db < MIN_DB) {
                // 低于最小阈值的声音，给一个小的正值
                normalizedDb = Math.max(0f, (float) ((MAX_DB + db) / MIN_DB * 25f));
            } else {
                // 正常范围内的声音
                normalizedDb = Math.min(100f, (float) ((db - MIN_DB) / (MAX_DB - MIN_DB) * 75f + 25f));
            }
        }

        // 收集 dbs
        dbs.add((byte) normalizedDb);

        WKLogUtils.d("Current dB: " + db + ", Normalized: " + normalizedDb);
    }

    /**
     * This is double-checked locking, and the volatile INSTANCE makes the fully built object
     * visible to other threads.
     */
    public static AudioRecordManagerV2 getInstance() {
        if (INSTANCE == null) {
            synchronized (AudioRecordManagerV2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AudioRecordManagerV2();
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void prepare(String filePath) {
        // Call this before startRecord. init sets the same path and status but creates no
        // AudioRecord, and startRecord does nothing while audioRecord is null.
        audioFileName = filePath;
        status = RecordStatus.READY;
        // 初始化 AudioRecord
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat,
                bufferSize * 2);
    }

    public void startRecord() {
        if (status == RecordStatus.READY && audioRecord != null) {
            try {
                mStartTime = System.currentTimeMillis();
                // Levels from the previous take are dropped here, so read getDbs after stopRecord
                // and before the next start.
                dbs.clear();
                // The flag is set before the thread starts, so its loop sees true on its first
                // check.
                isRecording = true; // 开始录音标志
                startRecordingThread(); // 启动录音线程
                status = RecordStatus.START;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void startRecordingThread() {
        recordingThread = new Thread(this::recordAudio);
        recordingThread.start();
    }

    /** The recording thread's body (ObjectDispatchTask kind 18). */
    public static void runRecordingTask(AudioRecordManagerV2 manager) {
        // Runs recordAudio on the caller's thread and leaves status and isRecording untouched. If
        // isRecording is false, the loop body never runs and the file gets only a header with zero
        // data size.
        manager.recordAudio();
    }

    private void recordAudio() {
        String filePath = audioFileName;

        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            // The header goes first with zero sizes. If audioRecord is already null below, the
            // method returns and the file holds only this header.
            writeWavHeader(fos); // 先写入WAV文件头

            byte[] buffer = new byte[bufferSize];
            // There are half as many shorts as bytes, so a full read of bufferSize bytes converts
            // without running past the array.
            short[] shortBuffer = new short[bufferSize / 2]; // 分配足够空间给 short 数组
            long lastCalculateTime = System.currentTimeMillis();
            AudioRecord currentAudioRecord = audioRecord;
            if (currentAudioRecord == null) {
                return;
            }
            currentAudioRecord.startRecording();
            int readSize;
            int totalBytesRead = 0; // 跟踪写入的总字节数

            while (isRecording) {
                // The field is read again on each pass. A null recorder, a read exception or a
                // negative result ends the loop the same way the cleared flag does.
                AudioRecord localAudioRecord = audioRecord;
                if (localAudioRecord == null) {
                    break;
                }
                try {
                    readSize = localAudioRecord.read(buffer, 0, buffer.length);
                } catch (Exception e) {
                    break;
                }
                // Zero bytes means nothing was read, so the loop tries again. Negative values are
                // AudioRecord error codes and end the recording.
                if (readSize <= 0) {
                    if (readSize < 0) {
                        break;
                    }
                    continue;
                }
                // 保存到文件
                fos.write(buffer, 0, readSize);
                totalBytesRead += readSize;

                // 计算分贝
                long currentTime = System.currentTimeMillis();
                // Only the chunk read once 100 ms have passed is measured. dbs therefore gets at
                // most about ten entries per second, however many reads occur.
                if (currentTime - lastCalculateTime >= DB_CALCULATE_INTERVAL) {
                    // Reads the bytes just written as little-endian 16-bit samples, the same order
                    // the WAV header declares.
                    ShortBuffer shortBuffer2 = ByteBuffer.wrap(buffer, 0, readSize).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                    shortBuffer2.get(shortBuffer, 0, readSize / 2);
                    calculateDb(shortBuffer, readSize / 2);
                    lastCalculateTime = currentTime;
                }
            }

            AudioRecord audioRecord2 = audioRecord;
            if (audioRecord2 != null) {
                try {
                    audioRecord2.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            // The stream is flushed and closed before patching, so all data is on disk when
            // RandomAccessFile opens the file. The later close from try-with-resources has no
            // further effect.
            fos.flush();
            fos.close();

            // 更新WAV文件头
            if (filePath != null) {
                updateWavHeader(new File(filePath), totalBytesRead);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the two size fields that writeWavHeader left at zero. For one second of audio (32000
     * bytes), offset 4 gets 32000 + 36 = 32036 and offset 40 gets 32000.
     */
    private void updateWavHeader(File wavFile, int totalBytesRead) throws IOException {
        WKLogUtils.d("alexk -- updateWavHeader size : " + wavFile.length() + " audioDataLength: " + totalBytesRead);
        // 使用 RandomAccessFile 更新文件头
        RandomAccessFile raf = new RandomAccessFile(wavFile, "rw");

        // 写入 ChunkSize
        int chunkSize = totalBytesRead + 36; // 数据大小 + 文件头大小（44字节） - 8字节
        raf.seek(4); // 数据在文件的第4到第7个字节
        // RandomAccessFile.writeInt writes big-endian, so the bytes are reversed to give the
        // little-endian order WAV requires.
        raf.writeInt(Integer.reverseBytes(chunkSize)); // 总文件大小 - 8

        // 写入 Subchunk2Size
        raf.seek(40); // 数据在文件的第40到第43个字节
        raf.writeInt(Integer.reverseBytes(totalBytesRead)); // 实际音频数据大小

        raf.close();
    }

    /**
     * Builds the standard 44-byte PCM WAV header to match the recorder settings. ByteRate is 16000
     * * 1 channel * 2 bytes = 32000.
     */
    private void writeWavHeader(FileOutputStream fos) throws IOException {
        byte[] header = new byte[HEADER_SIZE];
        ByteBuffer buffer = ByteBuffer.wrap(header);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // RIFF chunk
        buffer.put("RIFF".getBytes());
        buffer.putInt(0); // 占位符，稍后更新
        buffer.put("WAVE".getBytes());

        // fmt sub-chunk
        buffer.put("fmt ".getBytes());
        buffer.putInt(16); // Subchunk1Size for PCM
        buffer.putShort((short) 1); // AudioFormat (1 = PCM)
        buffer.putShort((short) 1); // NumChannels (1 = mono)
        buffer.putInt(sampleRate); // SampleRate
        buffer.putInt(sampleRate * 2); // ByteRate (SampleRate * NumChannels * BitsPerSample/8)
        buffer.putShort((short) 2); // BlockAlign (NumChannels * BitsPerSample/8)
        buffer.putShort((short) 16); // BitsPerSample

        // data sub-chunk
        buffer.put("data".getBytes());
        buffer.putInt(0); // 占位符，稍后更新

        fos.write(header, 0, HEADER_SIZE);
    }


    public void stopRecord() {
        if (status == RecordStatus.START && audioRecord != null) {
            try {
                isRecording = false; // 停止录音标志

                // 等待录音线程结束
                if (recordingThread != null) {
                    // Joining lets the thread stop the recorder and patch the header before the
                    // recorder is released and the path is cleared.
                    recordingThread.join();
                    recordingThread = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 释放 AudioRecord
                audioRecord.release();
                audioRecord = null;
                status = RecordStatus.STOP;
                audioFileName = null;
            }
        }
    }


    public void cancelRecord() {
        if (status == RecordStatus.START) {
            // The path is saved first because stopRecord sets audioFileName to null. The file is
            // deleted only after the joined thread has closed it.
            String tmpFileName = audioFileName;
            stopRecord();
            File tmpRecordFile = new File(tmpFileName);
            tmpRecordFile.delete();
            // With mStartTime at 0, getRecordDuration returns the current epoch time in
            // milliseconds until the next start.
            mStartTime = 0;
        }
    }

    public int getMaxAmplitudeV2() {
        // Both branches return 0.
        if (status != RecordStatus.READY) {
            return 0;
        }
        return 0; // 默认为0
    }

    public long getRecordDuration() {
        return System.currentTimeMillis() - mStartTime;
    }

    public void init(String recordVoicePath) {
        audioFileName = recordVoicePath;
        status = RecordStatus.READY; // 初始化后状态为准备状态
    }

    public byte[] getDbs() {
        // Copies the list into a new array under a lock on the list, so later additions don't
        // change the returned bytes.
        synchronized (dbs) {
            byte[] dbBytes = new byte[dbs.size()];
            for (int i = 0; i < dbs.size(); i++) {
                dbBytes[i] = dbs.get(i);
            }
            WKLogUtils.d("AudioRecordManagerV2 alexk getDbs : " + dbs);
            return dbBytes;
        }
    }

    public enum RecordStatus {
        READY, START, STOP
    }
}
