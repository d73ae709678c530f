// Stand-in for Tencent LiteAV's live player interface (the calls the app makes).
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    void setObserver(V2TXLivePlayerObserver observer);

    void enableObserveAudioFrame(boolean enable);

    void setCacheParams(float minTime, float maxTime);

    void setRenderView(TXCloudVideoView view);

    void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    void setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int startLivePlay(String url);

    int stopPlay();

    /** 1 while playing, 0 otherwise. */
    int isPlaying();

    void pauseAudio();

    void resumeAudio();

    void pauseVideo();

    void resumeVideo();
}
