/*
 * Wraps a Tencent live player so a screen can play one stream and learn whether playback started.
 * initLivePlayer must run first: it creates the player, installs an observer that reports to a
 * single LiveBack, and sets the audio and cache options. startLivePlay then binds a video view and
 * opens the URL. Because every call on mLivePlayer is null-safe, calling startLivePlay before
 * initLivePlayer does nothing.
 */
package com.bellatix.zdty.viewmodel.live

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bellatix.zdty.tools.log.LogTools

class PlayLiveView {
    /**
     * Null until initLivePlayer runs, and replaced by a new player on each later call.
     */
    var mLivePlayer: V2TXLivePlayer? = null

    interface LiveBack {
        fun onBack(isPlay: Boolean, code: Int)
    }

    fun initLivePlayer(activity: FragmentActivity, isPlay: LiveBack) {
        mLivePlayer = V2TXLivePlayerImpl(activity)
        mLivePlayer?.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(
                player: V2TXLivePlayer?,
                code: Int,
                msg: String?,
                extraInfo: Bundle?
            ) {
                super.onError(player, code, msg, extraInfo)
                LogTools.getInstance().debug("====" + code + "=====onError====" + msg + ":===")
                // Only this one error code reports failure to LiveBack, as onBack(false, code);
                // all other errors and warnings are only logged.
                if (code == -8) {
                    isPlay.onBack(false, code)
                }
            }

            override fun onWarning(
                player: V2TXLivePlayer?,
                code: Int,
                msg: String?,
                extraInfo: Bundle?
            ) {
                super.onWarning(player, code, msg, extraInfo)
                LogTools.getInstance().debug("====" + code + "=====onWarning====" + msg + ":===")
            }

            override fun onAudioPlaying(
                player: V2TXLivePlayer?,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                super.onAudioPlaying(player, firstPlay, extraInfo)
                // Reports success once, on the first audio frame, with code 0.
                if (firstPlay) {
                    isPlay.onBack(true, 0)
                }
            }

            override fun onStatisticsUpdate(
                player: V2TXLivePlayer?,
                statistics: V2TXLiveDef.V2TXLivePlayerStatistics
            ) {
                super.onStatisticsUpdate(player, statistics)
                // Checked on every statistics update, so LiveBack can receive true many times
                // while video data keeps arriving.
                if (statistics.videoBitrate > 0) {
                    isPlay.onBack(true, 0)
                }
            }
        })
        mLivePlayer?.enableObserveAudioFrame(true)
        // Passes the same value, 1, as both the minimum and maximum cache, so buffering stays
        // fixed instead of adapting.
        mLivePlayer?.setCacheParams(1f, 1f)
    }

    fun startLivePlay(liveUrl: String, tv: TXCloudVideoView) {
        mLivePlayer?.let { player ->
            player.setRenderView(tv)
            player.startLivePlay(liveUrl)
        }
    }
}
