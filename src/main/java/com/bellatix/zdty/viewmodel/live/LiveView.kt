/*
 * Drives the live section of three match-detail screens, which are picked by a type code 0, 1 or 2
 * given to init. The class then calls back into whichever activity matches that code. It sets the
 * top weather scene and the match-start countdown, and adds a default stream entry to the stream
 * list. It opens a WebSocket and merges each pushed message into the activity's match data, then
 * broadcasts it. It draws the handicap and total index cells, with a two-second highlight and a
 * seal state. The host must call init first, then liveResume and livePause with the screen's
 * lifecycle, and onDestroy last.
 */
package com.bellatix.zdty.viewmodel.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.google.android.material.appbar.AppBarLayout
import com.just.agentweb.AgentWeb
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.IncludeCompetitionDetailBinding
import com.bellatix.zdty.databinding.IncludeLiveTimeBinding
import com.bellatix.zdty.databinding.IncludeMatchCountdownBinding
import com.bellatix.zdty.databinding.ViewIndexRollBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.websocket.WebSocketTool
import com.bellatix.zdty.view.scroll.MultiScrollNumber
import okhttp3.WebSocket
import com.bellatix.zdty.viewmodel.bean.MsgType

@SuppressLint("ClickableViewAccessibility")
class LiveView {

    /**
     * True only after livePause paused a playing player, so liveResume resumes playback only in
     * that case; init resets it to false.
     */
    private var isPlayStop = true

    private var mActivity: CompetitionDetailActivity? = null

    private var matchActivity: MatchDetailActivity? = null

    private var columnistActivity: ColumnistLiveActivity? = null

    private var activity: FragmentActivity? = null

    /**
     * Selects which host activity field is used: 0 competition detail, 1 match detail, 2 columnist
     * live. Set once in init.
     */
    private var matchType = 0

    private var agentWeb: AgentWeb? = null

    var playLiveView = PlayLiveView()

    var emojiView = EmojiView()

    var giftView = GiftView()

    /**
     * Last weather code passed to topWeather, kept even when the code is unknown.
     */
    var weather = ""

    /**
     * Index data from the last unsealed showSeal call; the rolling digits read it as the previous
     * value and scroll from it.
     */
    private var topIndexDta = JSONObject()

    private var webSocket: WebSocket? = null

    /**
     * Casts context to the activity that fits type, so a wrong pairing throws ClassCastException.
     * Call this before any method that reads activity or matchType.
     */
    fun init(context: FragmentActivity, type: Int) {
        giftView.init(context, type)
        activity = context
        matchType = type
        this.isPlayStop = false
        emojiView.init()
        when (type) {
            0 -> {
                mActivity = context as CompetitionDetailActivity
            }
            1 -> {
                matchActivity = context as MatchDetailActivity
            }
            2 -> {
                columnistActivity = context as ColumnistLiveActivity
            }
        }
    }

    fun sendHit(name: String, editText: EditText?): String {
        if (editText != null) {
            val string = "@$name "
            val fc = ForegroundColorSpan(Color.parseColor("#FF42A9FF"))
            val ss = SpannableString(string)
            // The exclusive-exclusive span keeps characters typed after the mention from taking
            // its colour.
            ss.setSpan(fc, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editText.setText(ss)
            editText.setSelection(editText.length())
            return string
        }
        return ""
    }


    /**
     * Maps tab keys "1" to "9" to their tab titles; any other key yields "0".
     */
    fun getTabText(index: String): String {
        return when (index) {
            "1" -> "赛况"
            "2" -> "聊天"
            "3" -> "阵容"
            "4" -> "指数"
            "5" -> "情报"
            "6" -> "方案"
            "7" -> "模型"
            "8" -> "分析"
            "9" -> "工具"
            else -> "0"
        }
    }

    /**
     * Appends the default stream entry only for types 0 and 1, and only when the host's isLive is
     * not "0". Type 2 never gets one.
     */
    fun addVideoLive(array: JSONArray) {
        when (matchType) {
            0 -> {
                if ((mActivity != null) && (mActivity!!.isLive != "0")) {
                    setVideoLive(array)
                }
            }
            1 -> {
                if ((matchActivity != null) && (matchActivity!!.isLive != "0")) {
                    setVideoLive(array)
                }
            }
        }
    }



    /**
     * Builds a synthetic stream entry with id "-1" and zero user and price, pointing at the host's
     * defLiveUrl, and adds it to the end of array.
     */
    private fun setVideoLive(array: JSONArray) {
        val j = JSONObject()
        j["id"] = "-1"
        j["userId"] = "0"
        j["salePrice"] = "0"
        j["userName"] = "清流直播"
        j["pullUrl"] = when (matchType) {
            0 -> {
                mActivity?.defLiveUrl
            }
            1 -> {
                matchActivity?.defLiveUrl
            }
            else -> {}
        }
        array.add(j)
    }


    /**
     * Each known code sets a background image and a Lottie asset. "88" and any unknown code set
     * only a background, with no animation.
     */
    fun topWeather(weatherType: String, la: LottieAnimationView) {
        weather = weatherType
        when (weatherType) {
            "1" -> topWeatherData(R.mipmap.ic_blue_sky,"partly_cloudy",la) // 少云
            "2" -> topWeatherData(R.mipmap.ic_blue_sky,"cloudy",la) // 多云
            "3" -> topWeatherData(R.mipmap.ic_sunny_with_rain,"some_clouds_rain",la) //多云转⾬
            "4" -> topWeatherData(R.mipmap.ic_snow,"snow",la) //下雪
            "5" -> topWeatherData(R.mipmap.ic_blue_sky,"sunny",la) // 晴
            "6" -> topWeatherData(R.mipmap.ic_overcast_sky,"yin_thunder",la) // 阴有雷⾬
            "7" -> topWeatherData(R.mipmap.ic_overcast_sky,"overcast_sky",la) // 阴
            "8" -> topWeatherData(R.mipmap.ic_rain,"thin_mist",la) // 薄雾
            "9" -> topWeatherData(R.mipmap.ic_overcast_sky,"yin_rain",la) // 阴有阵⾬
            "10" -> topWeatherData(R.mipmap.ic_sunny_with_rain,"cloudy_rain",la) //多云有阵⾬
            "11" -> topWeatherData(R.mipmap.ic_sunny_with_rain,"dy_thunder",la) //多云带有雷⾬
            "12" -> topWeatherData(R.mipmap.ic_sunny_with_rain,"yy_thunder",la) //多云有雷⾬
            "13" -> topWeatherData(R.mipmap.ic_rain,"mist",la) // 多⻛
            "88" -> topWeatherData(R.mipmap.bg_basket_ball,"",la)
            else -> topWeatherData(R.mipmap.bg_ball_park,"",la)
        }
    }


    /**
     * An empty name skips the animation, so the view keeps whatever animation it had before and
     * only its background changes.
     */
    private fun topWeatherData(resId: Int, name: String, la:LottieAnimationView) {
        la.setBackgroundResource(resId)
        if (name != "") {
            // Loads the asset from weather/<name>.json, e.g. "snow" gives weather/snow.json.
            la.setAnimation("weather/${name}.json")
            la.playAnimation()
        }
    }

    /**
     * Loads mLiveUrl full size into layout through AgentWeb, without a progress indicator, and
     * watches touches to tell taps apart from drags. Needs init to have set activity.
     */
    fun playWeb(
        mLiveUrl: String,
        tv: TextView,
        layout: LinearLayout
    ) {
        agentWeb = AgentWeb.with(activity!!)
            .setAgentWebParent(
                layout,
                ViewGroup.LayoutParams(-1, -1)
            )
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .go(mLiveUrl)

        // A tap counts only when the up event lands on exactly the same raw coordinates as the
        // down event; any movement in between, however small, is treated as a drag.
        agentWeb?.webCreator?.webView?.setOnTouchListener { _, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {//按下
                    lastTouchX = motionEvent.rawX
                    lastTouchY = motionEvent.rawY
                }
                MotionEvent.ACTION_UP -> {//抬起
                    //程序执行到这里，则说明ACTION_UP事件是一个单击事件
                    if (motionEvent.rawX == lastTouchX && motionEvent.rawY ==lastTouchY) {
                        showCountDownTime(3,tv)
                    }
                }
            }
            // Returning false leaves the event to the WebView, so scrolling and clicks inside the
            // page still work.
            false
        }

    }

    /**
     * Raw screen position of the last ACTION_DOWN, compared on ACTION_UP.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f


    /**
     * Countdown that repeats the isShowLive call; it is cancelled and replaced on every
     * showCountDownTime call.
     */
    private var helper: CountDownTime? = null

    private var helpers: CountDownTime? = null //赛事开始倒计时

    /**
     * Countdown that clears the index arrows after showSealDownTime.
     */
    private var helperIndex: CountDownTime? = null

    /**
     * Calls the host's isShowLive(type) at once. If tv is visible, it calls isShowLive(type) again
     * when a five-unit countdown ends. A new call cancels a pending countdown, so repeated taps
     * restart the wait instead of stacking.
     */
    fun showCountDownTime(type:Int, tv: TextView) {
        when (matchType) {
            0 -> {
                if (mActivity != null) {
                    mActivity!!.isShowLive(type)
                }
            }
            1 -> {
                if (matchActivity != null) {
                    matchActivity!!.isShowLive(type)
                }
            }
        }
        if (helper != null) {
            helper?.cancel()
        }

        // When tv is not visible no second call is scheduled, and the countdown cancelled above is
        // not replaced.
        if (tv.visibility == View.VISIBLE) {
            helper = object : CountDownTime(5) {
                override fun onTick(time: Long) {

                }

                override fun onFinish() {
                    when (matchType) {
                        0 -> {
                            if (mActivity != null) {
                                mActivity!!.isShowLive(type)
                            }
                        }
                        1 -> {
                            if (matchActivity != null) {
                                matchActivity!!.isShowLive(type)
                            }
                        }
                    }
                }
            }
            helper!!.start()
        }

    }

    /**
     * Counts down s until the match starts, writing days, hours, minutes and seconds to bind and
     * also to countdown if given. At the end it starts the stream url in v and shows ly.
     */
    fun matchTime(
        s: Long,
        url: String,
        v: TXCloudVideoView,
        bind: IncludeLiveTimeBinding,
        countdown: IncludeMatchCountdownBinding?,
        ly:LinearLayout
    ) {
        helpers = object : CountDownTime(s) { // 赛事开始倒计时
            override fun onTick(time: Long) {
                // time is split into whole days plus the remainder, e.g. 90061 gives day 1 and
                // rest 3661, which DateTool formats as three colon-separated parts.
                val day = time / (24 * 60 * 60)
                val rest = time - 24 * 60 * 60 * day
                val hms = DateTool.getHFM(rest)
                val hs = hms.split(":")
                // Days are padded to two digits: 3 shows as "03", 12 as "12".
                bind.tvDayTime.text = if (day > 9) {
                    day.toString()
                } else {
                    "0$day"
                }
                bind.tvHoursTime.text = hs[0]
                bind.tvMinutesTime.text = hs[1]
                bind.tvSecondsTime.text = hs[2]

                if (countdown != null) {
                    countdown.tvTimeHour.text = hs[0]
                    countdown.tvTimeMinute.text = hs[1]
                    countdown.tvTimeSecond.text = hs[2]
                }

            }

            override fun onFinish() {
                // Unlike showCountDownTime, an earlier helpers countdown is not cancelled before a
                // new one replaces it.
                helpers?.cancel()
                playLiveView.startLivePlay(url,v)
                if (countdown != null) {
                    countdown.layoutCountDown?.visibility = View.GONE
                }
                ly.visibility = View.VISIBLE
            }
        }
        helpers!!.start()
    }

    /**
     * 禁止和允许列表滚动
     */
    fun banAppBarScroll(isScr: Boolean, appBarLayout: AppBarLayout) {
        val appBarChildAt = appBarLayout.getChildAt(0)
        val appBarLayoutParams = appBarChildAt.layoutParams as AppBarLayout.LayoutParams
        if (isScr) {
            //允许列表滚动
            appBarLayoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // The layout params are assigned back so the view requests a new layout with the
            // changed flags.
            appBarChildAt.layoutParams = appBarLayoutParams
        } else {
            //禁止列表滚动
            for (appBarLayoutChild in appBarLayout.children) {
                val layoutParams = appBarLayoutChild.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = 0
                appBarLayoutChild.layoutParams = layoutParams
            }
        }
    }

    /**
     * Opens the match socket and keeps the handle so livePause can close it. Each message is
     * parsed and merged into the host's matchData on the UI thread after 10 ms. The branch is
     * chosen by the matchId value: 0 and 1 update a host, and other values update nothing.
     */
    private fun initWebView(matchId:Int) {
        webSocket = WebSocketTool.initWeb(WebSocketTool.getSocketUrl(matchId, 2),object : WebSocketTool.OnCallback {
            override fun onMessage(text: String) {
                LogTools.getInstance().debug("$matchId=比赛详情数据====$text==")
                ThreadUtils.runOnUiThreadDelayed({
                    // Parsing runs inside the posted block, so a malformed message throws on the
                    // UI thread.
                    val json = JSONObject.parseObject(text)
                    when(matchId) {
                        0 -> {
                            mActivity?.apply {
                                val obj: JSONObject = getTopData(matchData, json)
                                topData(obj)
                            }
                        }
                        1 -> {
                            matchActivity?.apply {
                                val obj: JSONObject = getTopData(matchData, json)
                                topData(obj)
                            }
                        }
                    }
                }, 10)
            }
        })
    }

    /**
     * Copies each listed key from newData into oldData through JsonTools.getUpData, passing a
     * fallback for each key. It then broadcasts the updated object as LIVE_REFRESH and returns the
     * same oldData instance.
     */
    private fun getTopData(oldData: JSONObject, newData: JSONObject) = oldData.apply {
        JsonTools.getUpData(this, newData, "homeOverTimeScore", "0")
        JsonTools.getUpData(this, newData, "guestOverTimeScore", "0") //加时赛
        JsonTools.getUpData(this, newData, "homePenaltyKickScore", "0")
        JsonTools.getUpData(this, newData, "guestPenaltyKickScore", "0") //点球结果字段
        JsonTools.getUpData(this, newData, "matchState", "0")
        JsonTools.getUpData(this, newData, "residueMinute", "0")
        JsonTools.getUpData(this, newData, "residueMinuteShow", "0") //正赛进行的分钟 状态  90+3
        JsonTools.getUpData(this, newData, "matchStateStr", "")
        JsonTools.getUpData(this, newData, "homeScore", "0")
        JsonTools.getUpData(this, newData, "guestScore", "0")
        JsonTools.getUpData(this, newData, "homeHalfScore", "0") //半场比分
        JsonTools.getUpData(this, newData, "guestHalfScore", "0")
        JsonTools.getUpData(this, newData, "liveInfo", "[]") //计时信息 计算列表
        JsonTools.getUpData(this, newData, "stateInfo", "[]") //赛况
        JsonTools.getUpData(this, newData, "incidents", "[]") //事件 计算列表
        JsonTools.getUpData(this, newData, "topIndex", "{}") //事件 计算列表最新指数
        JsonTools.getUpData(this, newData, "stateInfos", "{}") //新版赛况
        JsonTools.getUpData(this, newData, "homeScores", "")
        JsonTools.getUpData(this, newData, "guestScores", "")
        JsonTools.getUpData(this, newData, "peiodCount", "4") //动画时间
        JsonTools.getUpData(this, newData, "section", "1") //赛程
        JsonTools.getUpData(this, newData, "matchStateName", "") //赛程
        UiMessageUtils.getInstance().send(MsgType.LIVE_REFRESH, this)
    }

    /**
     * Draws the index state at once, then, five units later, resets all six movement types to 0
     * and redraws, so the up and down arrows fade back. A new call cancels the pending reset.
     */
    fun showSealDownTime(v: IncludeCompetitionDetailBinding, d: JSONObject) {
        if (helperIndex != null) {
            helperIndex?.cancel()
        }

        helperIndex = object : CountDownTime(5) {

            override fun onTick(time: Long) {

            }

            override fun onFinish() {
                upIndexType(d)
                showSeal(v,d)
            }
        }
        helperIndex!!.start()
        showSeal(v,d)
    }

    /**
     * Zero means no movement, so the next draw shows plain cells without arrows or highlight.
     */
    fun upIndexType(d: JSONObject) {
        d["letWinType"] = 0
        d["letDrawType"] = 0
        d["letLossType"] = 0
        d["totalWinType"] = 0
        d["totalDrawType"] = 0
        d["totalLossType"] = 0
    }

    /**
     * The market counts as sealed when either letStop or totalStop is 1. A sealed market shows the
     * seal layout and, after 2 s, mutes its labels to brown on a transparent background. Otherwise
     * the six cells are drawn and d is saved as the baseline for the next update.
     */
    private fun showSeal(v: IncludeCompetitionDetailBinding, d: JSONObject) {
        val isSealed: Boolean = (JsonTools.getDataInt(d, "letStop").toInt() == 1) || (JsonTools.getDataInt(d, "totalStop").toInt() == 1)
        v.layoutIndexSeal.visibility = if (isSealed) View.VISIBLE else View.GONE
        v.topIndex.visibility = if (isSealed) View.GONE else View.VISIBLE
        if (isSealed) {
            v.tvEndSeal.postDelayed({
                v.tvStartSeal.setTextColor(Color.parseColor("#FF8E5A4D"))
                v.tvEndSeal.setTextColor(Color.parseColor("#FF8E5A4D"))
                v.tvStartSeal.setBackgroundResource(R.color.transparent)
                v.tvEndSeal.setBackgroundResource(R.color.transparent)
            },2000)
        } else {
            val letWin: String = JsonTools.getDataStr(d, "letWin")
            val letWinType: Int = JsonTools.getDataInt(d, "letWinType").toInt()
            val letDraw: String = JsonTools.getDataStr(d, "letDraw")
            val letDrawType: Int = JsonTools.getDataInt(d, "letDrawType").toInt()
            val letLoss: String = JsonTools.getDataStr(d, "letLoss")
            val letLossType: Int = JsonTools.getDataInt(d, "letLossType").toInt()
            val totalWin: String = JsonTools.getDataStr(d, "totalWin")
            val totalWinType: Int = JsonTools.getDataInt(d, "totalWinType").toInt()
            val totalDraw: String = JsonTools.getDataStr(d, "totalDraw")
            val totalDrawType: Int = JsonTools.getDataInt(d, "totalDrawType").toInt()
            val totalLoss: String = JsonTools.getDataStr(d, "totalLoss")
            val totalLossType: Int = JsonTools.getDataInt(d, "totalLossType").toInt()
            // Cells one, three, four and six use rolling digits and compare against the saved
            // baseline by key; cells two and five are plain text with a background.
            v.topIndexOne.apply {
                setIndexData(this,letWin,letWinType,"letWin")
            }

            v.layoutIndexTwo.apply {
                setIndexData(this,v.tvIndexTwo,v.ivIndexTwo,letDraw,letDrawType)
            }

            v.topIndexThree.apply {
                setIndexData(this,letLoss,letLossType,"letLoss")
            }

            v.topIndexFour.apply {
                setIndexData(this,totalWin,totalWinType,"totalWin")
            }

            v.layoutIndexFive.apply {
                setIndexData(this,v.tvIndexFive,v.ivIndexFive,totalDraw,totalDrawType)
            }
            v.topIndexSix.apply {
                setIndexData(this,totalLoss,totalLossType,"totalLoss")
            }
            // The baseline is stored only for unsealed data, so digits after a seal scroll from
            // the last open values.
            topIndexDta = d
        }
    }

    /**
     * Type 1 shows a white up arrow on deep red, type 2 a white down arrow on green, and anything
     * else gives transparent with blue text. After 2 s restIndexData swaps in the normal look.
     */
    private fun setIndexData(
        v: LinearLayout,
        tv: TextView,
        iv: ImageView,
        num: String,
        type: Int
    ) {
        val icon = when (type) {
            1 -> R.mipmap.ic_white_up_index
            2 -> R.mipmap.ic_white_down_index
            else -> R.color.transparent
        }
        val bg = when (type) {
            1 -> R.drawable.bg_deep_red_radius_6
            2 -> R.drawable.bg_shallow_green_radius_6
            else -> R.color.transparent
        }
        tv.setTextColor(Color.parseColor(if (type > 0) "#FFFFFFFF" else "#FF6175CA"))
        tv.text = num
        v.setBackgroundResource(bg)
        iv.setImageResource(icon)
        restIndexData(v,tv,iv,type)
    }

    /**
     * Rolls the three digit groups of num. When type is above 0 they scroll from the previous
     * value stored under key, or from "0.00" if no baseline exists yet. When type is 0 or less the
     * old value equals num, so nothing animates.
     */
    private fun setIndexData(
        v: ViewIndexRollBinding,
        num: String,
        type: Int,
        key: String
    ) {
        // Single-element array because setTextColors takes an array. The colour resource is red
        // for up, green for down and a default otherwise.
        val setColor = intArrayOf(indexColor(type))
        val previous = if (topIndexDta.size > 0) JsonTools.getDataStr(topIndexDta, key) else "0.00"
        v.tvIndexDot.text = "."
        v.ivTopIndex.setImageResource(indexResId(type))
        if (activity != null) {
            setColor[0].let {
                v.tvIndexDot.setTextColor(ContextCompat.getColor(activity as FragmentActivity, it))
                v.multiIndexOne.setTextColors(setColor)
                v.multiIndexTwo.setTextColors(setColor)
                v.multiIndexThree.setTextColors(setColor)
            }
        }

        // With an unchanged type the old value is num itself, so every digit in setMulti is set
        // without scrolling.
        val data = if (type <= 0) num else previous
        for (index in 0..2) {
            setMulti(v, index, data, num)
        }
    }

    /**
     * i picks the group: 0 the integer part, 1 the first decimal, 2 the second decimal. A digit
     * scrolls only when it grew, e.g. 1.85 to 1.95 scrolls the tenths 8 to 9; a smaller or equal
     * digit is set directly.
     */
    private fun setMulti(v: ViewIndexRollBinding, i: Int, old: String, s: String) {
        val number: MultiScrollNumber? = when(i) {
            0 -> v.multiIndexOne
            1 -> v.multiIndexTwo
            2 -> v.multiIndexThree
            else -> {
                null
            }
        }
        number?.apply {
            scrollVelocity = 1000
            val indexStr = indexStr(s,i)
            val oIndex = indexStr(old,i)
            // Integer digit count, assuming two decimals: "12.50" gives 2, so the integer view is
            // widened to 16 dp; one digit keeps the layout width.
            val length = s.length - 3
            if ((i == 0) && (length > 1)) {
                AppView.setViewWH(number, length * SizeUtils.dp2px(8f), 0)
            }
            if (indexStr > oIndex) {
                setNumber(oIndex, indexStr)
            } else {
                setNumber(indexStr)
            }
        }
    }

    /**
     * 字符串转整型
     * @param indexStr String 指数字符串
     * @param i Int 获取位置
     * @return Int
     */
    private fun indexStr(indexStr: String, i: Int): Int {
        // Expects exactly two decimal places. For "1.85", i=0 gives 1, i=1 gives 8 and i=2 gives
        // 5. A shorter string or a non-digit throws.
        val length = indexStr.length
        return when (i) {
            0 -> {
                indexStr.substring(0, length - 3).toInt()
            }
            1 -> {
                indexStr.substring(length - 2, length - 1).toInt()
            }
            2 -> {
                indexStr.substring(length - 1,length).toInt()
            }
            else -> 0
        }
    }

    /**
     * After 2 s it replaces the white arrow with the coloured one and clears the background,
     * recolouring text red, green or blue. Type 0 or less is left untouched.
     */
    private fun restIndexData(
        layout: LinearLayout,
        tv: TextView,
        iv: ImageView,
        index: Int
    ) {
        if (index > 0) {
            layout.postDelayed({
                iv.setImageResource(indexResId(index))
                layout.setBackgroundResource(R.color.transparent)
                if (activity != null) {
                    tv.setTextColor(ContextCompat.getColor(activity as FragmentActivity, indexColors(index)))
                }
            }, 2000)
        }
    }

    /**
     * Coloured arrow icons used once the highlight has faded.
     */
    private fun indexResId(index: Int): Int = when(index) {
        1 -> R.mipmap.ic_red_up_index
        2 -> R.mipmap.ic_green_down_index
        else -> R.color.transparent
    }

    /**
     * Colour for rolling digits; it differs from indexColors only in the default used for no
     * movement.
     */
    private fun indexColor(index: Int): Int = when(index) {
        1 -> R.color.color_2A
        2 -> R.color.color_C5A7
        else -> R.color.color_18
    }

    private fun indexColors(index: Int): Int = when(index) {
        1 -> R.color.color_2A
        2 -> R.color.color_C5A7
        else -> R.color.color_75CA
    }

    /**
     * Reopens the socket on every resume. If AppData.backTime is above 30 the host reloads with
     * request code 99; the host is chosen by the matchId value 0, 1 or 2. Playback resumes only if
     * livePause had paused it.
     */
    fun liveResume(matchId:Int) {
        initWebView(matchId)
        if (AppData.backTime.toInt() > 30) {
            when(matchId) {
                0 -> mActivity?.requestData(99)
                1 -> matchActivity?.requestData(99)
                2 -> columnistActivity?.requestData(99)
            }
        }

        if (isPlayStop) {
            val mLivePlayer = playLiveView.mLivePlayer
            if (mLivePlayer != null) {
                // Cleared before resuming so a second resume does not call resume again.
                this.isPlayStop = false
                mLivePlayer.apply {
                    resumeAudio()
                    resumeVideo()
                }
            }
        }

    }

    /**
     * Closes the socket with code 1001 and pauses audio and video only when the player reports
     * isPlaying equal to 1, marking the pause for liveResume.
     */
    fun livePause() {
        webSocket?.close(1001,"s")
        val mLivePlayer = playLiveView.mLivePlayer
        if (mLivePlayer != null) {
            if (mLivePlayer.isPlaying == 1) {
                this.isPlayStop = true
                mLivePlayer.apply {
                    pauseAudio()
                    pauseVideo()
                }
            }
        }
    }

    /**
     * Stops the stream, destroys the web page and cancels all three countdowns so none fires into
     * a finished screen. It also drops the socket handle.
     */
    fun onDestroy() {
        val mLivePlayer = playLiveView.mLivePlayer
        mLivePlayer?.stopPlay()
        agentWeb?.destroy()
        helper?.cancel()
        helpers?.cancel()
        helperIndex?.cancel()
        webSocket = null
    }
}
