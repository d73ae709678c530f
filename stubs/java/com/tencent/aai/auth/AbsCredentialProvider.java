// Stand-in for Tencent ASR's credential provider: signs a string for the service.
package com.tencent.aai.auth;

public interface AbsCredentialProvider {
    String getAudioRecognizeSign(String source);
}
