/*
 * Runs timers for a screen, each picked by an integer type. startTime puts a task on a caller's
 * java.util.Timer, and each run posts a Message to the handler so the work moves onto the
 * Handler's looper thread. startTimer maps a type to a fixed duration and starts a CountDownTime
 * that forwards each tick to data. Types 6 to 10 keep their countdown in a field so stopTimer can
 * cancel it, and onDestroyTimer stops them and blocks later startTimer calls.
 */
package com.bellatix.zdty.viewmodel.time

import android.os.Handler
import android.os.Message

import androidx.fragment.app.FragmentActivity

import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.time.CountDownTime

import java.util.Timer
import java.util.TimerTask

/**
 * @ObjectName  : TimerView
 * @Describe    :  传入timer
 */
class TimerView {

    private var activity: FragmentActivity? = null

    private var mTimerTask: TimerTask? = null


    private var mViewDelayInit: CountDownTime? = null
    private var mViewNetwork: CountDownTime? = null


    //傻瓜式的倒计时器
    private var mLookLiveTime: CountDownTime? = null

    var data: TimerData = TimerData()


    /**
     * With no Looper argument it binds to the looper of the thread that constructs TimerView;
     * returning false lets the Handler's own handleMessage run too.
     */
    private val handler = Handler(Handler.Callback { msg ->

        when (msg.what) {
            5 -> {
                LogTools.getInstance().debug("=====CHAT_TIMER====")
            }
        }
        false
    })

    /**
     * @param timer     传入timer
     * @param delay     任务延迟执行的时间，单位是毫秒
     * @param period    执行任务的频率
     * @param type      任务执行类型
     * @param isCall    true 循环调用/false 单次调用
     */
    fun startTime(timer: Timer, type: Int, delay: Long, period: Long, isCall: Boolean) {
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                sendMessage(type)
            }
        }
        // A cancelled Timer throws IllegalStateException on schedule, so after stopTime the caller
        // must pass a new Timer.
        if (!isCall) {
            timer.schedule(task, delay)
        } else {
            timer.schedule(task, delay, period)
        }

    }


    private fun sendMessage(type: Int) {
        val message: Message = Message()
        message.what = type
        handler.sendMessage(message)
    }

    /**
     * @param timer     传入timer
     * @param type      任务执行类型
     */
    fun stopTime(timer: Timer?, type: Int) {
        // Cancelling ends every task on that Timer, not only those scheduled with this type.
        timer?.let {
            it.cancel()
        }
    }

    private var chatTime: CountDownTime? = null
    private var mSendGift: CountDownTime? = null

    /**
     * 启动倒计时；只有类型 6-10 会保存引用，以便之后停止
     */
    private fun startCountDownTime(type: Int, time: Long) {
        val helper: CountDownTime = object : CountDownTime(time) {
            override fun onTick(m: Long) {
                data.CountDownTimeData(type, m)
            }

            override fun onFinish() {
                LogTools.getInstance().debug(type.toString() + "=====停止了====" + time)
                // isCall is true here, so for types 6 to 10 data also gets stopCountDownTimeData;
                // types 0 to 5 finish with no stop notice.
                stopTimer(type, true)
            }
        }
        helper.start()
        // Starting a type again overwrites its field, so only the latest countdown of that type
        // can later be stopped.
        when (type) {

            6 -> {
                chatTime = helper
            }

            7 -> {
                mSendGift = helper
            }

            8 -> {
                mViewDelayInit = helper
            }

            9 -> {
                mViewNetwork = helper
            }

            10 -> {
                mLookLiveTime = helper
            }
        }
    }

    private fun stopCountDownTime(helper: CountDownTime?, type: Int, isCall: Boolean) {
        helper?.let {
            it.cancel()
            // A null helper, such as a type never started, skips both the cancel and the stop
            // notice.
            if (isCall) data.stopCountDownTimeData(type)
        }
    }


    /**
     * Set only by onDestroyTimer and never reset in this class.
     */
    private var isStopped = false

    fun startTimer(type: Int) {
        LogTools.getInstance().info("======== 开始倒计时" + isStopped + "  type: " + type)
        if (!isStopped) {
            // Types 0 to 9 have fixed durations; any other type, 10 included, starts nothing. For
            // example, startTimer(6) starts a 1000000L countdown held in chatTime, and
            // stopTimer(6, true) cancels it and notifies data with type 6.
            when (type) {
                0 -> {
                    startCountDownTime(type, 5L)
                }

                1 -> {
                    startCountDownTime(type, 480L)
                }

                2 -> {
                    startCountDownTime(type, 3L)
                }

                3 -> {
                    startCountDownTime(type, 20L)
                }

                4 -> {
                    startCountDownTime(type, 300L)
                }

                5 -> {
                    startCountDownTime(type, 60L)
                }

                6 -> {
                    startCountDownTime(type, 1000000L)
                }

                7 -> {
                    startCountDownTime(type, 100000L)
                }

                8 -> {
                    startCountDownTime(type, 1L)
                }

                9 -> {
                    startCountDownTime(type, 90L)
                }
            }
        }
    }

    fun stopTimer(type: Int, isCall: Boolean) {
        when (type) {

            6 -> {
                stopCountDownTime(chatTime, type, isCall)
            }

            7 -> {
                stopCountDownTime(mSendGift, type, isCall)
            }

            8 -> {
                stopCountDownTime(mViewDelayInit, type, isCall)
            }

            9 -> {
                stopCountDownTime(mViewNetwork, type, isCall)
            }

            10 -> {
                stopCountDownTime(mLookLiveTime, type, isCall)
            }
        }
    }

    fun onDestroyTimer() {
        LogTools.getInstance().info("======== 停止倒计时")
        isStopped = true
        mTimerTask?.cancel()
        // The range 0..10 covers every stored type 6 to 10; isCall false cancels without notifying
        // data.
        for (type in 0..10) {
            stopTimer(type, false)
        }
    }
}
