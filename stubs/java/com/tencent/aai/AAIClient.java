// Stand-in for Tencent's speech recognition client (engine not rebuilt): reports start/stop of recording, recognises nothing.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

public class AAIClient {
    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;

    public AAIClient(Context context, int appId, int projectId, String secretId,
                     AbsCredentialProvider credentialProvider) throws ClientException {
    }

    /** Reports the start of recording to the state listener before returning. */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeConfiguration configuration) {
        this.request = request;
        this.resultListener = resultListener;
        this.stateListener = stateListener;
        stateListener.onStartRecord(request);
    }

    /** Reports the end of recording, then an empty final result (nothing was recognised). */
    public void stopAudioRecognize() {
        AudioRecognizeRequest done = request;
        if (done == null) return;
        request = null;
        stateListener.onStopRecord(done);
        resultListener.onSuccess(done, "");
    }
}
