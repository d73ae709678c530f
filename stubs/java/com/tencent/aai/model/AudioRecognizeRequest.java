// Stand-in for Tencent ASR's recognition request: the builder takes the app's options; nothing uses them.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

public class AudioRecognizeRequest {
    private AudioRecognizeRequest() {
    }

    public static class Builder {
        public Builder pcmAudioDataSource(AudioRecordDataSource source) {
            return this;
        }

        public Builder setEngineModelType(String engineModelType) {
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            return this;
        }

        public Builder setNeedvad(int needVad) {
            return this;
        }

        public Builder setWordInfo(int wordInfo) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest();
        }
    }
}
