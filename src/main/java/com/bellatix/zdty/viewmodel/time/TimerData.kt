/*
 * Receives countdown ticks and stop notices from TimerView, keyed by countdown type.
 */
package com.bellatix.zdty.viewmodel.time

/**
 * @ObjectName  : TimerData
 * @Describe    :  倒计时传值类
 */
class TimerData {

    fun CountDownTimeData(type: Int, m: Long) {

    }

    fun stopCountDownTimeData(type: Int) {

    }
}
