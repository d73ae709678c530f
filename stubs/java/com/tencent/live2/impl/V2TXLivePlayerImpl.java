// Stand-in for Tencent LiteAV's live player (video engine not rebuilt): keeps its state, plays nothing and reports the stream as disconnected.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

/**
 * The constructor ignores its context, and setCacheParams and enableObserveAudioFrame do nothing.
 * pauseAudio, pauseVideo and the render setters only store values, while the real player mutes,
 * hides, scales or rotates what it shows.
 */
public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    /** Error code the app treats as "stream lost" (PlayLiveView forwards only this one). */
    public static final int ERROR_DISCONNECTED = -8;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private V2TXLiveDef.V2TXLiveRotation rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private String url;
    private boolean playing;
    private boolean audioPaused;
    private boolean videoPaused;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void enableObserveAudioFrame(boolean enable) {
    }

    @Override
    public void setCacheParams(float minTime, float maxTime) {
    }

    @Override
    public void setRenderView(TXCloudVideoView view) {
        renderView = view;
    }

    @Override
    public void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        fillMode = mode;
    }

    @Override
    public void setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        this.rotation = rotation;
    }

    /** Accepts the URL, then (on the main looper) reports that no stream could be played and stops. */
    @Override
    public int startLivePlay(String url) {
        this.url = url;
        playing = true;
        audioPaused = false;
        videoPaused = false;
        // Every start ends in this error one main-loop turn later, after startLivePlay has
        // returned 0, whereas the real player reports an error only when playback fails. A
        // stopPlay or another URL before then cancels the report.
        mainHandler.post(() -> {
            if (!playing || !Objects.equals(url, this.url)) return;
            playing = false;
            if (observer != null) observer.onError(this, ERROR_DISCONNECTED, "no video engine in this build", null);
        });
        return 0;
    }

    @Override
    public int stopPlay() {
        playing = false;
        url = null;
        return 0;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    @Override
    public void pauseAudio() {
        audioPaused = true;
    }

    @Override
    public void resumeAudio() {
        audioPaused = false;
    }

    @Override
    public void pauseVideo() {
        videoPaused = true;
    }

    @Override
    public void resumeVideo() {
        videoPaused = false;
    }
}
