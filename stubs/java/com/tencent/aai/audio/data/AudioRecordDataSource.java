// Stand-in for Tencent ASR's microphone data source (the app records audio itself).
package com.tencent.aai.audio.data;

public class AudioRecordDataSource {
    public AudioRecordDataSource(boolean isSaveAudioRecordFiles) {
    }
}
