// Stand-in for Tencent LiteAV's player observer: the callbacks the app overrides.
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
    }

    public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
    }
}
