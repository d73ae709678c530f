/*
 * Sixty-unit countdown for watching: each tick writes the remaining time, followed by an
 * apostrophe, into tvLookTime. On finish it cancels the activity's watches timer, pauses the live
 * view, shows the mask and look hint, and turns the subscribe button into a login prompt.
 */
package com.bellatix.zdty.activity.columnist

import android.view.View

import com.bellatix.zdty.databinding.ActivityColumnistLiveBinding
import com.bellatix.zdty.tools.time.CountDownTime

/**
 *   倒计时观看
 */
class ColumnistWatchCountDown(private val binding: ActivityColumnistLiveBinding,private  val activity: ColumnistLiveActivity) : CountDownTime(60) {

    override fun onTick(time: Long) {
        binding.tvLookTime.text = "$time'"
    }

    override fun onFinish() {
        activity.watches?.cancel()
        activity.liveView.livePause()
        binding.viewMask.visibility = View.VISIBLE
        binding.layoutLookTime.visibility = View.GONE
        binding.includeLiveTime.tvLookHint.visibility = View.VISIBLE
        binding.tvSubscribe.apply {
            visibility = View.VISIBLE
            text = "去登录"
        }
    }
}
