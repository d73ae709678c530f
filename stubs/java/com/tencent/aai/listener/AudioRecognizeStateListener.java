// Stand-in for Tencent ASR's recording state listener (the callbacks the app implements).
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onNextAudioData(short[] audioDatas, int readBufferLength);

    void onStopRecord(AudioRecognizeRequest request);

    /** @deprecated use {@link #onVoiceDb(float)}. */
    @Deprecated
    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onVoiceDb(float volumeDb);

    void onSilentDetectTimeOut();
}
