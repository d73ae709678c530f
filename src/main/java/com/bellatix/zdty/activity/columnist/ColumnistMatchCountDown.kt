package com.bellatix.zdty.activity.columnist

import android.view.View
import com.bellatix.zdty.databinding.ActivityColumnistLiveBinding
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.time.DateTool

/**
 *   倒计时赛事
 */
class ColumnistMatchCountDown(duration: Long, private val binding: ActivityColumnistLiveBinding, private val activity: ColumnistLiveActivity, private val url: String) : CountDownTime(duration) {

    override fun onTick(time: Long) {
       // Expects exactly three colon-separated parts: hours, minutes, seconds.
       val list = DateTool.getHFM(time).split(":")
        binding.includeLiveTime.apply {
            tvTimeHour.text = if ((list[0].trim().toLongOrNull() ?: 0L) > 99L) "99" else list[0].toString()
            tvTimeMinute.text = list[1].toString()
            tvTimeSecond.text = list[2].toString()
        }
    }

    /**
     * Stops the helpers timer, hides the time and the subscribe button and shows that the anchor
     * is connecting, then starts live playback of url.
     */
    override fun onFinish() {
        activity.helpers?.cancel()
        binding.includeLiveTime.layoutTime.visibility = View.GONE
        binding.includeLiveTime.tvHint.text = "主播正在连线中"
        binding.tvSubscribe.visibility = View.GONE
        activity.liveView.playLiveView.startLivePlay(url, binding.txVideoLive)
    }
}
