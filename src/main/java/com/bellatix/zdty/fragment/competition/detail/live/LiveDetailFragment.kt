/*
 * Shows the live view of one match: weather, team stat bars and rings, a momentum chart with event
 * icons, a strip of live-stream rooms and a four-tab pager of commentary, key events and team and
 * player stats. Three GET requests, tagged 1 (schedule live data), 2 (match trend) and 3 (live
 * rooms), all report back to onReceive, which sends each tag's payload to its builder. onResume
 * runs requestData only while isShowView is false, and requestData sets it true. onResume also
 * subscribes to LIVE_REFRESH pushes that re-run liveData, and onPause removes that subscription.
 * The host must be CompetitionDetailActivity, whose matchData supplies the team logos and is
 * patched with fresh liveInfo, stateInfo and incidents.
 */
package com.bellatix.zdty.fragment.competition.detail.live

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.competition.live.LiveRoomAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentLiveDetailBinding
import com.bellatix.zdty.databinding.IncludeLiveCircleBinding
import com.bellatix.zdty.databinding.IncludeSeekbarDataBinding
import com.bellatix.zdty.databinding.IncludeWeatherBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.view.transformer.AlphaPageTransformer
import com.bellatix.zdty.viewmodel.play.SimulatePlay
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * Acts as the HttpListener for its own requests, so every response arrives in onReceive and must
 * be told apart by its tag.
 */
class LiveDetailFragment : BaseFragment<FragmentLiveDetailBinding>(), HttpListener {

    /**
     * Set by a hard cast in onViewCreated, so any other host activity throws ClassCastException
     * there.
     */
    private var mActivity: CompetitionDetailActivity? = null
    private val outsFragments = ArrayList<BaseFragment<*>>()
    private val liveAdapter = LiveRoomAdapter(ArrayList())
    /**
     * liveInfo in reversed order and a copy of incidents. liveData clears and refills both on
     * every update, and addFragment hands them as strings to the first two child pages.
     */
    private var liveInfoArray = JSONArray()
    private var incidentsArray = JSONArray()

    /**
     * Latest raw lists from the live payload, kept so liveDataInit can pass them to
     * JsonTools.getUpData.
     */
    private var liveInfo = JSONArray()
    private var stateInfoList = JSONArray()
    private var incidents = JSONArray()
    /**
     * Resizes the pager to the selected page. One shared instance lets addFragment unregister it
     * before registering again, so rebuilding the pages never stacks callbacks.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setViewHeight(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as CompetitionDetailActivity
        init()
    }

    /**
     * Puts the views in their pre-data state: labelled rings, team logos, stat icons, zeroed
     * counters and refresh wiring. Real values arrive later through onReceive.
     */
    private fun init() {
        getViewBind()?.apply {
            laLiveFull.playAnimation()
            includeCircularData.includeAttack.apply {
                tvDataName.text = "进攻"
                ivLogo.setImageResource(R.mipmap.ic_circle_attack)
                // Each ring is drawn once from an empty object before any stats arrive.
                roundData(this, JSONObject())
            }
            includeCircularData.includePossession.apply {
                tvDataName.text = "控球率"
                ivLogo.setImageResource(R.mipmap.ic_circle_attack3)
                roundData(this, JSONObject())
            }
            includeCircularData.includeDangerousAttack.apply {
                tvDataName.text = "危险进攻"
                ivLogo.setImageResource(R.mipmap.ic_circle_attack2)
                roundData(this, JSONObject())
            }
            RecyclerViewTool.setHorizontalLinearLayoutManager(recycleLive, requireActivity(), 5, false)
            recycleLive.adapter = liveAdapter
            // Opens the stream room for the tapped item, using its liveId.
            liveAdapter.setOnItemClickListener { _, _, position ->
                ColumnistLiveActivity.onNewIntent(
                    requireActivity(),
                    JsonTools.getDataStr(liveAdapter.data[position] as JSONObject, "liveId")
                )
            }
            tvShowLive.setOnCheckedChangeListener { _, isChecked ->
                recycleLive.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            includeMatchTrend.apply {
                val homeLogo = JsonTools.getDataStr(mActivity?.matchData, "homeLogo")
                val guestLogo = JsonTools.getDataStr(mActivity?.matchData, "guestLogo")
                GlideUtil.loadImage(homeLogo, ivHomeLogo)
                GlideUtil.loadImage(guestLogo, ivGuestLogo)
            }
            includeShootOnGoal.apply {
                TextViewUtils.setDrawableCompat(
                    1,
                    tvHomeTeamCorner,
                    R.mipmap.ic_corner
                )
                TextViewUtils.setDrawableCompat(
                    1,
                    tvHomeTeamYellowCard,
                    R.mipmap.ic_yellow_card
                )
                TextViewUtils.setDrawableCompat(
                    1,
                    tvHomeTeamRedCard,
                    R.mipmap.ic_red_card
                )
                TextViewUtils.setDrawableCompat(
                    3,
                    tvGuestTeamCorner,
                    R.mipmap.ic_corner
                )
                TextViewUtils.setDrawableCompat(
                    3,
                    tvGuestTeamYellowCard,
                    R.mipmap.ic_yellow_card
                )
                TextViewUtils.setDrawableCompat(
                    3,
                    tvGuestTeamRedCard,
                    R.mipmap.ic_red_card
                )
                // Home bar is orange (#FFFB7B2D) and guest bar is blue (#FF6175CA), the same
                // colours the rings and trend chart use for the two sides.
                DrawableTool.horRound(tvHomeSup, "#FFFB7B2D", 4f, 3)
                DrawableTool.horRound(tvGuestSup, "#FF6175CA", 4f, 4)
            }
            // Zeroes the corner and card counters in includeShotOffGoal. liveData later writes
            // stat types 2, 3 and 4 into this same block, not into includeShootOnGoal.
            includeShotOffGoal.apply {
                tvHomeTeamCorner.text = "0"; tvHomeTeamYellowCard.text = "0"; tvHomeTeamRedCard.text =
                "0"
                tvGuestTeamCorner.text = "0"; tvGuestTeamYellowCard.text =
                "0"; tvGuestTeamRedCard.text = "0"
                DrawableTool.horRound(tvHomeSup, "#FFFB7B2D", 4f, 3)
                DrawableTool.horRound(tvGuestSup, "#FF6175CA", 4f, 4)
            }
            swipeLoadRefresh.apply {
                setEnableLoadMore(false)
                setOnRefreshListener { requestData() }
            }
            // Live rooms are requested only when the "live" switch in AppData equals "1".
            // Otherwise the room strip is never filled.
            if (JsonTools.getDataInt(AppData.getDataSwitch(), "live") == "1") requestLive()
        }
    }

    /**
     * Joins the first-half and second-half trend values into one series indexed 0..n-1.
     * Non-negative values form the orange fill and negative values the blue fill. Where a pair of
     * neighbours changes sign, a zero point is inserted at the crossing so both fills meet on the
     * baseline. If "exist" is false, the block is hidden and nothing is drawn.
     */
    private fun initChartLine(js: JSONObject) {
        getViewBind()?.includeMatchTrend?.apply {
            val exit = js.getBooleanValue("exist", false)
            layoutMatchTrend.visibility = if (exit) View.VISIBLE else View.GONE
            if (exit) {
                val list = JsonTools.getList(js, "beforeHalfTrend")
                list.addAll(JsonTools.getList(js, "afterHalfTrend"))
                val array = JsonTools.getList(js, "incidents")
                addMatchEvent(array)

                val redEntries = ArrayList<Entry>() // 存储 y >= 0 的部分
                val greenEntries = ArrayList<Entry>() // 存储 y < 0 的部分

                // Walks neighbouring pairs. With fewer than two values the loop does not run and
                // both data sets stay empty.
                for (i in 0 until list.size - 1) {
                    val current = Entry(i.toFloat(), list[i].toString().toFloat())
                    val next = Entry(i + 1f, list[i + 1].toString().toFloat())

                    val y1 = current.y
                    val y2 = next.y

                    // A product of zero or less means the pair touches or crosses zero. This
                    // includes any pair whose first value is 0.
                    if (y1 * y2 <= 0) {
                        // 计算交点坐标
                        val x1 = current.x
                        val x2 = next.x
                        val denominator = y2 - y1
                        // Linear interpolation for where the pair crosses zero. For example, y1=20
                        // and y2=-30 at i=4 give t=-20/-50=0.4 and x3=4.4. When both values are 0
                        // the denominator is zero, so t is fixed at 0.1 to avoid dividing by zero.
                        val t = if (denominator == 0f) 0.1f else (-y1 / denominator)
                        val x3 = x1 + t * (x2 - x1)
                        val y3 = 0f // 交点y值

                        val intersection1 = Entry(x3, y3)
                        val intersection2 = Entry(x3, y3)

                        // A first value of exactly 0 is classified by the sign of the second
                        // value. For 0 then 0, y2>0 is false, so current and the crossing go
                        // orange and the crossing and next go blue.
                        if (y1 == 0f) {
                            if (y2 > 0) {
                                greenEntries.add(current)
                                greenEntries.add(intersection2)
                                redEntries.add(intersection1)
                                redEntries.add(next)
                            } else {
                                redEntries.add(current)
                                redEntries.add(intersection1)
                                greenEntries.add(intersection2)
                                greenEntries.add(next)
                            }
                        } else {
                            if (y1 > 0) {
                                redEntries.add(current)
                                redEntries.add(intersection1)
                                greenEntries.add(intersection2)
                                greenEntries.add(next)
                            } else {
                                greenEntries.add(current)
                                greenEntries.add(intersection2)
                                redEntries.add(intersection1)
                                redEntries.add(next)
                            }
                        }
                    } else {
                        if (y1 >= 0) {
                            redEntries.add(current)
                        } else {
                            greenEntries.add(current)
                        }
                        // A pair that does not cross adds only its first point, because the
                        // following pair adds the second. The final value therefore has to be
                        // added here. A crossing pair already adds its next point.
                        if (i == list.size - 2) { // 如果是倒数第二个点，确保最后一个点也加入
                            if (y2 >= 0) {
                                redEntries.add(next)
                            } else {
                                greenEntries.add(next)
                            }
                        }
                    }
                }
                val redDataSet = LineDataSet(redEntries, "y >= 0").apply {
                    color = Color.TRANSPARENT // 隐藏线条
                    setFillDrawable(ColorDrawable(Color.parseColor("#FB7B2D")))
                    setDrawCircles(false)
                    setDrawFilled(true)
                    setDrawValues(false)
                    setDrawHighlightIndicators(false)
                    // Fills down or up to y=0 rather than to the chart edge, so each colour reads
                    // as an area above or below the baseline.
                    fillFormatter = IFillFormatter { _, _ -> 0f }
                }
                val greenDataSet = LineDataSet(greenEntries, "y < 0").apply {
                    color = Color.TRANSPARENT // 隐藏线条
                    setFillDrawable(ColorDrawable(Color.parseColor("#6175CA")))
                    setDrawCircles(false)
                    setDrawFilled(true)
                    setDrawValues(false)
                    setDrawHighlightIndicators(false)
                    fillFormatter = IFillFormatter { _, _ -> 0f }
                }
                lineChart.apply {
                    data = LineData(redDataSet, greenDataSet)
                    legend.isEnabled = false
                    description.isEnabled = false
                    axisLeft.isEnabled = false
                    axisRight.isEnabled = false
                    setScaleEnabled(false)
                    xAxis.apply {
                        position = XAxis.XAxisPosition.TOP
                        setDrawLabels(false)
                        setDrawGridLines(false)
                        setDrawAxisLine(false)
                    }
                    // Pins the left axis to -100..100 so the baseline stays centred, whatever
                    // range the trend values cover.
                    axisLeft.apply {
                        setDrawGridLines(false)
                        setDrawAxisLine(false)
                        setAxisMinimum(-100f)  // 左侧最小值
                        axisMaximum = 100f
                    }
                    invalidate()
                }
            }
        }
    }

    /**
     * Puts one icon per recognised event on the home or guest row. The icon's left margin is
     * proportional to the event minute. The width is pixels per minute across 95 minutes, so on a
     * 1080px screen where 70dp is 210px, (1080-210)/95 = 9 by integer division, and a minute-46
     * event sits 405px in. Both rows are cleared first, so repeated trend responses do not
     * duplicate icons.
     */
    private fun addMatchEvent(array: JSONArray) {
        getViewBind()?.includeMatchTrend?.apply {
            if (rlHomeEvent.childCount > 0) rlHomeEvent.removeAllViews()
            if (rlGuestEvent.childCount > 0) rlGuestEvent.removeAllViews()
            val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70f)) / 95
            for (value in array) {
                val item = value as JSONObject
                val drawable = SimulatePlay.matchEvent[JsonTools.getDataInt(item, "type").toInt()]
                // Event types with no entry in SimulatePlay.matchEvent are skipped.
                if (drawable == null) continue
                val rl =
                    if (JsonTools.getDataInt(item, "position") == "1") rlHomeEvent else rlGuestEvent
                val iv = ImageView(requireActivity())
                iv.setImageResource(drawable)
                val time = JsonTools.getDataInt(item, "time").toInt()
                // 12dp wide, and -1 is MATCH_PARENT, so the icon fills the row height.
                val params = RelativeLayout.LayoutParams(SizeUtils.dp2px(12f), -1)
                params.marginStart = width * (time - 1)
                rl.addView(iv, params)
            }
        }
    }

    /**
     * Runs on first resume and on pull-to-refresh. Tag 1 fetches the live payload and tag 2 the
     * trend for the current AppData.scheduleId.
     */
    private fun requestData() {
        isShowView = true
        DataRequest.scheduleLive(1, getRequest(), this)
        val map = HashMap<String, Any>()
        map["matchId"] = AppData.scheduleId
        getRequest().okhttpRequestGet(2, Url.matchTrend, map, this)
    }

    /**
     * Tag 3 fetches live-stream rooms for this match, with matchType fixed to "0".
     */
    private fun requestLive() {
        val map = HashMap<String, Any>()
        map["matchType"] = "0"
        map["matchId"] = AppData.scheduleId
        getRequest().okhttpRequestGet(3, Url.getLiveChatDetail, map, this)
    }

    /**
     * Every response ends the refresh spinner and hides the full-screen loading animation, even
     * one with an error code. Only code 200 reaches the per-tag builders.
     */
    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance()
            .debug("==${model?.tag}--比赛详情直播的数据返回--${json}")
        getViewBind()?.apply {
            cancelRefresh(swipeLoadRefresh)
            laLiveFull.apply {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                    cancelAnimation()
                }
            }
        }
        if (DataRequest.getCode(json) == 200) {
            val tag = model?.tag
            val data = DataRequest.getData(json)
            when (tag) {
                1 -> liveDataInit(data)
                2 -> initChartLine(data)
                3 -> {
                    // Tag 3 reads the array from the whole response, not from data. The strip is
                    // shown once any rooms exist and is not hidden here again.
                    val array = DataRequest.getArray(json)
                    if (array.isNotEmpty()) getViewBind()?.layoutLiveTop?.visibility =
                        View.VISIBLE
                    liveAdapter.setList(JsonTools.toList(array))
                }
            }
        }
    }

    /**
     * Failure only stops the refresh indicator. The loading animation stays until a response
     * arrives.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    /**
     * Order: weather, stats, child pages, then patching the activity's matchData. liveData must
     * run before addFragment, because addFragment serialises the arrays that liveData has just
     * refilled.
     */
    private fun liveDataInit(data: JSONObject) {
        setWeather(data)
        liveData(data)
        addFragment(data)

//        =================局部刷新 liveInfo  stateInfo   incidents
        val matchDetail = mActivity?.matchData
        // liveInfo is passed reversed, matching the order used for liveInfoArray.
        JsonTools.getUpData(matchDetail, data, "liveInfo", liveInfo.reversed())
        JsonTools.getUpData(matchDetail, data, "stateInfo", stateInfoList)
        JsonTools.getUpData(matchDetail, data, "incidents", incidents)
    }

    /**
     * Rebuilds all four pages and a new adapter on every tag-1 response. LiveTextOutsFragment gets
     * type 0 with liveInfoArray, type 1 with incidentsArray and type 2 with no array, all with the
     * full payload. PlayerCountFragment gets no arguments.
     */
    private fun addFragment(data: JSONObject) {
        if (outsFragments.size > 0) outsFragments.clear()
        for (index in 0..2) {
            val fragment = LiveTextOutsFragment()
            val bundle = Bundle().apply {
                putInt("type", index)
                putString("data", data.toString())
                if (index < 2) putString("array", if (index == 0) liveInfoArray.toString() else incidentsArray.toString())
            }
            fragment.setArguments(bundle)
            outsFragments.add(fragment)
        }
        val playerCountFragment = PlayerCountFragment()
        outsFragments.add(playerCountFragment)
        getViewBind()?.apply {
            val tabTitles = arrayOf("文字直播", "重要事件", "球队统计", "球员统计")
            viewpager2Outs.apply {
                isSaveEnabled = false
                isUserInputEnabled = false
                // Three offscreen pages keep all four tabs alive, so switching tabs does not
                // recreate them.
                offscreenPageLimit = 3
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, outsFragments)
                setPageTransformer(AlphaPageTransformer())
            }
            AppView.tabInit(tabTitles, tabLiveEvent, viewpager2Outs, true)
            viewpager2Outs.unregisterOnPageChangeCallback(pageChangeCallback)
            viewpager2Outs.registerOnPageChangeCallback(pageChangeCallback)
            // The 500ms delay gives the first page time to lay out before the pager is sized to
            // it.
            viewpager2Outs.postDelayed({ setViewHeight(0) }, 500)
        }
    }

    fun setViewHeight(position: Int) {
        getViewBind()?.apply {
            AppView.setViewPager2Height(viewpager2Outs, position)
        }
    }

    /**
     * Reads the match stats and refreshes the headline views. It runs both for the tag-1 response
     * and for every LIVE_REFRESH push, so it must replace the cached arrays rather than append to
     * them.
     */
    private fun liveData(data: JSONObject) {
        if (liveInfoArray.size > 0) liveInfoArray.clear()
        if (incidentsArray.size > 0) incidentsArray.clear()
        liveInfo = JsonTools.getList(data, "liveInfo")
        incidents = JsonTools.getList(data, "incidents")
        liveInfoArray.addAll(liveInfo.reversed())
        incidentsArray.addAll(incidents)
        LogTools.getInstance().debug("=========重要事件==========${incidents}")
        stateInfoList = JsonTools.getList(data, "stateInfo")
        getViewBind()?.apply {
            tvLeftTeam.text = JsonTools.getDataStr(data, "homeTeamName")
            tvRightTeam.text = JsonTools.getDataStr(data, "guestTeamName")
            val array = JsonTools.getList(data, "stateInfo")
            for (value in array) {
                val item = value as JSONObject
                val home = JsonTools.getDataInt(item, "home")
                val away = JsonTools.getDataInt(item, "away")
                val num = Arith.add(home, away)
                // When both teams have 0 for a stat, percentum falls back to 50 so the bars split
                // evenly.
                val percentum = if (num.toInt() > 0) Arith.mul(
                    (Arith.div(
                        num.toString(),
                        "100",
                        2
                    )).toString(), home
                ).toInt() else 50
                // Types 2, 3 and 4 are corners, yellow cards and red cards as text. 21 and 22 are
                // split bars, and 23 to 25 are rings. Any other type is ignored, and a non-numeric
                // type throws on toInt.
                when (JsonTools.getDataStr(item, "type").toInt()) {
                    2 -> {
                        includeShotOffGoal.apply {
                            tvHomeTeamCorner.text = home; tvGuestTeamCorner.text = away
                        }
                    }

                    3 -> {
                        includeShotOffGoal.apply {
                            tvHomeTeamYellowCard.text = home; tvGuestTeamYellowCard.text = away
                        }
                    }

                    4 -> {
                        includeShotOffGoal.apply {
                            tvHomeTeamRedCard.text = home; tvGuestTeamRedCard.text = away
                        }
                    }

                    21 -> seekbarData(includeShootOnGoal, home, away, percentum)
                    22 -> seekbarData(includeShotOffGoal, home, away, percentum)

                    23 -> roundData(includeCircularData.includeAttack, item)
                    24 -> roundData(includeCircularData.includeDangerousAttack, item)
                    25 -> roundData(includeCircularData.includePossession, item)
                }
            }
        }
    }

    /**
     * Fills both weather blocks every time. Visibility changes only when weatherName is non-empty:
     * match states 2 to 8 show the in-play block, and any other state shows the alternate one.
     */
    private fun setWeather(data: JSONObject) {
        getViewBind()?.apply {
            val exit = JsonTools.getDataStr(data, "weatherName")
            weatherData(includeWeather, data)
            weatherData(includeWeathers, data)
            if (exit != "") {
                val matchState = JsonTools.getDataInt(data, "matchState").toInt()
                val matching = matchState in 2..8//正在比赛
                isVisible(includeWeather.clWeather, matching)
                isVisible(includeWeathers.clWeather, !matching)
            }
        }
    }

    /**
     * Maps the weather code to a background, and unknown codes use the same image as code "3".
     * Missing temperature, humidity, wind and pressure values show "0".
     */
    private fun weatherData(view: IncludeWeatherBinding, data: JSONObject) {
        val weather = JsonTools.getDataString(data, "weather", "")
        val temperature =
            JsonTools.getDataString(data, "temperature", "0")
        val humidity = JsonTools.getDataString(data, "humidity", "0")
        val wind = JsonTools.getDataString(data, "wind", "0")
        val pressure = JsonTools.getDataString(data, "pressure", "0")
        val background = when (weather) {
            "1", "2" -> R.mipmap.bg_partly_cloudy
            "3" -> R.mipmap.bg_some_clouds_rain
            "4" -> R.mipmap.bg_snow
            "5" -> R.mipmap.bg_sun
            "6", "12" -> R.mipmap.bg_yin_thunder
            "7" -> R.mipmap.bg_yin
            "8", "13" -> R.mipmap.bg_mist
            "9" -> R.mipmap.bg_yin_rain
            "10", "11" -> R.mipmap.bg_cloudy_rain
            else -> R.mipmap.bg_some_clouds_rain
        }
        view.clWeather.setBackgroundResource(background)
        view.tvTemperature.text = temperature
        view.tvWindSpeed.text = "风速：$wind"
        view.tvWaterDrop.text = "湿度：$humidity"
        view.tvAtmosphericPressure.text = "气压：$pressure"
    }

    /**
     * Skips the redraw when both labels already show these values, so repeated pushes with
     * unchanged stats cost nothing. If both values are "0", two equal slices are drawn instead of
     * an empty ring. Otherwise the away slice comes first and takes blue, and the home slice takes
     * orange.
     */
    private fun roundData(v: IncludeLiveCircleBinding, js: JSONObject) {
        val home = JsonTools.getDataInt(js, "home")
        val away = JsonTools.getDataInt(js, "away")
        if (v.tvHomeTeamData.text == home && v.tvGuestTeamData.text == away) return
        val entries = ArrayList<PieEntry>()
        val dataSet = if (home == "0" && away == "0") {
            entries.apply { add(PieEntry(50f)); add(PieEntry(50f)) }
        } else entries.apply { add(PieEntry(away.toFloat())); add(PieEntry(home.toFloat())) }
        val colors = ArrayList<Int>()
        colors.apply {
            add(Color.parseColor("#FF6175CA")); add(Color.parseColor("#FFFB7B2D"))
        }
        val colorSet = PieDataSet(dataSet, "").apply {
            this.colors = colors
            sliceSpace = 2f
            setDrawValues(false)
        }
        v.circleChat.apply {
            data = PieData(colorSet)
            holeRadius = 72f
            description.isEnabled = false
            legend.isEnabled = false
            invalidate()
        }
        v.tvHomeTeamData.text = home; v.tvGuestTeamData.text = away
    }

    /**
     * The home bar gets weight p and the guest bar 100-p. The divider is hidden at 0 or 100
     * because one side then has no width.
     */
    private fun seekbarData(v: IncludeSeekbarDataBinding, home: String, away: String, p: Int) {
        v.tvHomeTeamScore.text = home; v.tvGuestTeamScore.text = away
        v.ivInterval.visibility = if (p == 0 || p == 100) View.GONE else View.VISIBLE
        AppView.setWeight(v.tvHomeSup, p)
        AppView.setWeight(v.tvGuestSup, 100 - p)
    }

    /**
     * The push message must carry a JSONObject. Only liveData re-runs, so weather, child pages and
     * the trend chart keep their last values until the next request.
     */
    override fun onResume() {
        super.onResume()
        if (!isShowView) requestData()
        UiMessageUtils.getInstance().apply {
            addListener(MsgType.LIVE_REFRESH) { message ->
                val data = message.`object` as JSONObject
                liveData(data)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with addListener in onResume, so each resume leaves exactly one LIVE_REFRESH
        // listener.
        UiMessageUtils.getInstance().removeListeners(MsgType.LIVE_REFRESH)
    }
}
