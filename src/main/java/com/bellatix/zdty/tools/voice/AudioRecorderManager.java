/*
 * Records from the microphone through one shared instance. startRecord opens an AudioRecord and
 * starts a worker thread that reads chunks while the recording flag is set. Each chunk and its
 * loudness go to the registered callback, and the chunk is appended to an optional wav file.
 * stopRecord clears the flag, stops the recorder and waits for the thread, which then writes the
 * wav header with the final length. The callback, the save flag and the path are read only when
 * startRecord runs, so changes made during a recording apply to the next one.
 */
package com.bellatix.zdty.tools.voice;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 麦克风录音：16 kHz 单声道 16 位 PCM，在后台线程读取，每块数据交给回调；需要时写成 wav 文件。
 */
public class AudioRecorderManager {
    private static final int SAMPLE_RATE = 16000;
    private static AudioRecorderManager instance;

    private AudioRecord audioRecord;
    private Thread thread;
    /**
     * This is volatile because the worker thread polls it while stopRecord clears it from another
     * thread.
     */
    private volatile boolean recording;
    private boolean shouldSaveToFile;
    private String filePath = "";
    private AudioDataCallback callback;

    /**
     * 录音数据回调，在录音线程上调用
     */
    public interface AudioDataCallback {
        void onAudioData(byte[] datas, int len);

        /**
         * db 为这块数据的分贝值，volumes 为 0–100 的音量
         */
        void onAudioVolume(double db, int volumes);
    }

    public static synchronized AudioRecorderManager getInstance() {
        if (instance == null) instance = new AudioRecorderManager();
        return instance;
    }

    public void setShouldSaveToFile(boolean save) {
        shouldSaveToFile = save;
    }

    public void setFilePath(String path) {
        filePath = path;
    }

    public String getFilePath() {
        return filePath;
    }

    public void registerCallBack(AudioDataCallback callBack) {
        callback = callBack;
    }

    /**
     * 开始录音；已在录音、或麦克风不可用（例如没有录音权限）时不做任何事
     */
    @SuppressLint("MissingPermission")
    public synchronized void startRecord() {
        if (recording) return;
        // 3200 bytes is 100 ms of audio, at 16000 samples × 2 bytes per second. The buffer is at
        // least that size and at least the device minimum, and a negative error code from
        // getMinBufferSize also ends up as 3200.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 3200);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (IllegalArgumentException | SecurityException e) {
            return;
        }
        // A recorder that failed to set up reports this state instead of throwing. It is released
        // here so that it does not hold the microphone.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        audioRecord = record;
        recording = true;
        record.startRecording();
        final RandomAccessFile file = openWav();
        // The callback is copied to a local, so a registerCallBack during recording does not reach
        // this thread.
        final AudioDataCallback back = callback;
        thread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            long total = 0;
            while (recording) {
                int len = record.read(buffer, 0, buffer.length);
                // A read of 0 or an error code is skipped, and the loop polls again.
                if (len <= 0) continue;
                if (back != null) {
                    back.onAudioData(buffer, len);
                    double db = decibel(buffer, len);
                    // The volume is the decibel value clamped to 0–100 and truncated: 63.7 dB
                    // gives 63, and 120 dB gives 100.
                    back.onAudioVolume(db, (int) Math.max(0, Math.min(100, db)));
                }
                if (file != null) {
                    try {
                        file.write(buffer, 0, len);
                        total += len;
                    } catch (IOException e) {
                        // A failed write ends the loop, which also stops the callbacks. The header
                        // is still written for the bytes counted so far.
                        break;
                    }
                }
            }
            if (file != null) closeWav(file, total);
        });
        thread.start();
    }

    /**
     * 停止录音并等待 wav 文件写完
     */
    public synchronized void stopRecord() {
        if (!recording) return;
        recording = false;
        audioRecord.stop();
        try {
            // This waits at most one second for the thread to write the header before the recorder
            // is released.
            thread.join(1000);
        } catch (InterruptedException ignored) {
        }
        audioRecord.release();
        audioRecord = null;
        thread = null;
    }

    private RandomAccessFile openWav() {
        if (!shouldSaveToFile || filePath == null || filePath.isEmpty()) return null;
        try {
            RandomAccessFile file = new RandomAccessFile(filePath, "rw");
            file.setLength(0);
            // 44 zero bytes hold the place of the header, which closeWav fills in later.
            // setLength(0) first drops any older content at the same path.
            file.write(new byte[44]);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Fills in the 44-byte RIFF header once the data length is known.
     */
    private static void closeWav(RandomAccessFile file, long dataLen) {
        try {
            // 16000 samples × 2 bytes × 1 channel = 32000 bytes per second.
            int byteRate = SAMPLE_RATE * 2;
            file.seek(0);
            file.writeBytes("RIFF");
            // WAV fields are little-endian but RandomAccessFile writes big-endian, hence
            // reverseBytes. The RIFF size is the 36 header bytes after this field plus the data.
            file.writeInt(Integer.reverseBytes((int) (36 + dataLen)));
            file.writeBytes("WAVEfmt ");
            file.writeInt(Integer.reverseBytes(16));
            // Audio format 1 is PCM, and the next field is 1 channel.
            file.writeShort(Short.reverseBytes((short) 1));
            file.writeShort(Short.reverseBytes((short) 1));
            file.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            file.writeInt(Integer.reverseBytes(byteRate));
            // Block align is 2 bytes per sample frame, followed by 16 bits per sample.
            file.writeShort(Short.reverseBytes((short) 2));
            file.writeShort(Short.reverseBytes((short) 16));
            file.writeBytes("data");
            file.writeInt(Integer.reverseBytes((int) dataLen));
            file.close();
        } catch (IOException ignored) {
        }
    }

    private static double decibel(byte[] buffer, int len) {
        double sum = 0;
        int samples = len / 2;
        for (int i = 0; i + 1 < len; i += 2) {
            // Rebuilds each signed 16-bit little-endian sample: the low byte is masked so it stays
            // unsigned, and the high byte keeps its sign.
            short s = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += (double) s * s;
        }
        // Silence or an empty chunk gives 0 instead of taking log10 of 0.
        if (samples == 0 || sum == 0) return 0;
        // The result is 10·log10 of the mean square: a constant sample value of 1000 gives
        // 10·log10(1000000) = 60.
        return 10 * Math.log10(sum / samples);
    }
}
