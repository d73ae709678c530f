/*
 * Shows a match's standings screen: a trend chart of both teams' recent rankings, a set of tabbed
 * standings or bracket pages, and the competition rules text. The screen is set up lazily:
 * onResume calls init the first time, which reads the match from the host activity and fires three
 * GET requests tagged 1, 2 and 3. onReceive sends each response by tag to initChartLine, initData
 * or the rules view, and every response or failure stops the loading indicators. In initData, each
 * radio button gets an id equal to its page index, and one child fragment is added per button, so
 * a checked id doubles as a ViewPager2 position. Pull-to-refresh repeats all three requests, and
 * the tabs and pages are rebuilt from scratch.
 */
package com.bellatix.zdty.fragment.competition.detail.points

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentMatchPointsBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import java.util.Locale

class MatchPointsFragment : BaseFragment<FragmentMatchPointsBinding>(), HttpListener {

    private var mActivity: CompetitionDetailActivity? = null
    private var matchInfo: JSONObject? = null
    private val pointsFragments = ArrayList<BaseFragment<*>>()
    /**
     * Keys are strings because JsonTools.getDataInt returns text here; it is compared with "1" and
     * converted with toInt() elsewhere in this class.
     */
    private val colorMap = mapOf("3" to Color.parseColor("#FFC02A2A"), "1" to Color.parseColor("#FF6175CA"), "0" to Color.parseColor("#FF3EC5A7"))
    /**
     * Stays empty until initData sets "1" for league tables or "2" for cup groups; addFragment
     * passes it to every child page as its "type" argument.
     */
    private var mode = ""
    /**
     * Mirrors the pointsBox checkbox and is handed to the visible list page when the box toggles.
     */
    var recentState = false
    /**
     * Kept as a field so initData can unregister the same instance before registering it again;
     * otherwise each refresh would stack another callback. On each page change it resizes the
     * pager to the selected page.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewBind?.let { AppView.setViewPager2Height(it.viewpager2Points, position) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this fragment is hosted by any other activity; init later reads
        // matchData from it.
        mActivity = requireActivity() as CompetitionDetailActivity
    }

    /**
     * onResume only calls this while isShowView() is false, so setShowView(true) comes first.
     */
    private fun init() {
        setShowView(true)
        viewBind?.let {
            // Must be assigned before requestData below, which takes sclassId and seasonId from
            // it.
            matchInfo = mActivity?.matchData
            it.laPointsFull.playAnimation()
            DrawableTool.strokeRound(it.pointsGroup, "#80DDDDDD", 14F)
            it.pointsGroup.setOnCheckedChangeListener { _, checkId ->
                it.viewpager2Points.setCurrentItem(checkId, false)
                AnimationTool.performAnimation(it.pointsGroup.findViewById(checkId))
            }
            val swipeLoadRefresh = it.swipeLoadRefresh
            requestData()
            swipeLoadRefresh.setEnableLoadMore(false)
            swipeLoadRefresh.setOnRefreshListener {
                requestData()
            }
            it.pointsBox.setOnCheckedChangeListener { _, isChecked ->
                recentState = isChecked
                // Only the page currently shown is told about the new state.
                val viewPagerFragment = pointsFragments[it.viewpager2Points.currentItem]
                if (viewPagerFragment is MatchPointsListFragment)
                    viewPagerFragment.updateAdapter(recentState)
            }
        }
    }

    /**
     * 近况排名走势
     */
    private fun initChartLine(js: JSONObject) {
        // Both lists are read from the rankTrend response (tag 1).
        val homeArray = JsonTools.getList(js, "home")
        val guestArray = JsonTools.getList(js, "away")
        viewBind?.let { bind ->
            val incTrend = bind.includeTrend
            val v = incTrend.layoutPointsTrend
            // With no entries for either team the whole trend card is hidden and the chart is left
            // untouched.
            if (homeArray.isEmpty() && guestArray.isEmpty()) {
                v.visibility = View.GONE
                return
            }
            v.visibility = View.VISIBLE
            // The match count shown comes from the home list alone.
            incTrend.tvTrendNum.text = "(近" + homeArray.size + "场)"
            val dataHome = ArrayList<Entry>()
            val dataGuest = ArrayList<Entry>()
            val dataHomeCircle = ArrayList<Int>()
            val dataGuestCircle = ArrayList<Int>()
            // xmin is the first x value; ymax is the worst ranking and bounds the y axis and its
            // labels.
            val min = JsonTools.getDataInt(js, "xmin").toInt()
            val max = JsonTools.getDataInt(js, "ymax").toInt()
            (0 until minOf(homeArray.size, guestArray.size)).forEach { index ->
                val homeTeam = homeArray.getJSONObject(index)
                // The guest list is read at the same indexes, so only indexes present in both
                // lists are used.
                val guestTeam = guestArray.getJSONObject(index)
                // x values start at xmin, so with xmin 1 and three matches the points sit at x 1,
                // 2 and 3.
                val xV = (min + index).toFloat()
                val homeRanking = JsonTools.getDataInt(homeTeam, "ranking").toFloat()
                dataHome.add(Entry(xV, homeRanking))
                val guestRanking = JsonTools.getDataInt(guestTeam, "ranking").toFloat()
                dataGuest.add(Entry(xV, guestRanking))
                // Codes 3, 1 and 0 map to the win, draw and loss colors, matching getSpf. Any
                // other code gets a neutral gray for that point.
                dataHomeCircle.add(colorMap[JsonTools.getDataInt(homeTeam, "resultCode")] ?: Color.GRAY)
                dataGuestCircle.add(colorMap[JsonTools.getDataInt(guestTeam, "resultCode")] ?: Color.GRAY)
            }
            //配置主队数据
            val setHome = LineDataSet(dataHome, "")
            chartDataInit(Color.parseColor("#FFFB7B2D"), setHome, dataHomeCircle)
            //配置客队数据
            val setGuest = LineDataSet(dataGuest, "")
            chartDataInit(Color.parseColor("#FF6175CA"), setGuest, dataGuestCircle)
            val lineChart = incTrend.lineChart
            // Guest is listed first, so the home line is drawn over it.
            val dataSets = arrayOf<ILineDataSet>(setGuest, setHome)
            lineChart.data = LineData(*dataSets)
            //隐藏图标数据及描述
            lineChart.legend.isEnabled = false
            lineChart.description.isEnabled = false
            lineChart.axisRight.isEnabled = false
            lineChart.setMaxHighlightDistance(20F)
            lineChart.setScaleEnabled(false)
            //设置X轴数据
            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(true)
            xAxis.setDrawAxisLine(true)
            xAxis.axisLineColor = Color.parseColor("#f4f4f4")
            xAxis.gridColor = Color.parseColor("#ffffff")
            xAxis.axisLineWidth = 1f
            xAxis.textColor = Color.parseColor("#5d5d5d")
            xAxis.textSize = 10f
            // Forcing one label per home entry lines labels up with the integer x positions.
            xAxis.setLabelCount(homeArray.size, true)
            //设置Y轴数据
            val axisLeft = lineChart.axisLeft
            axisLeft.setDrawGridLines(true)
            axisLeft.setDrawAxisLine(false)
            // Inverted so that ranking 1 sits at the top of the chart.
            axisLeft.isInverted = true
            axisLeft.gridLineWidth = 1f
            // One unit of padding on each side keeps rank 1 and rank max off the chart edges.
            axisLeft.axisMinimum = -1F
            axisLeft.axisMaximum = (max + 1).toFloat()
            axisLeft.gridColor = Color.parseColor("#f4f4f4")
            axisLeft.textColor = Color.parseColor("#5d5d5d")
            axisLeft.textSize = 10f
            // The label count is thinned for large tables: max 20 gives 23, then 23 / 3 = 7; max
            // 15 gives 18 / 2 = 9; max 8 keeps 11.
            var count = max + 3
            count = when {
                count > 22 -> count / 3
                count > 12 -> count / 2
                else -> count
            }
            axisLeft.setLabelCount(count, true)
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Values in the padding band, below 1 or above max, get an empty label.
                    return if (value < 1 || value > max) "" else String.format(Locale.getDefault(), "%.0f", value)
                }
            }
            lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    e?.let { entry ->
                        val x = entry.x.toInt()
                        // Reverses xV = min + index; with min 1, tapping x 3 reads index 2 from
                        // both lists and both entry arrays.
                        val xPos = x - min
                        incTrend.layoutChartData.visibility = View.VISIBLE
                        val homeSpf = getSpf(JsonTools.getDataInt(homeArray.getJSONObject(xPos), "resultCode"))
                        val guestSpf = getSpf(JsonTools.getDataInt(guestArray.getJSONObject(xPos), "resultCode"))
                        // The tab reads "last x matches" using the chart's x value, not the list
                        // index.
                        incTrend.tvTab.text = "近$x" + "场"
                        incTrend.tvHomeData.text = "主$homeSpf 排名-" + dataHome[xPos].y.toInt()
                        incTrend.tvGuestData.text = "客$guestSpf 排名-" + dataGuest[xPos].y.toInt()
                    }
                }
                override fun onNothingSelected() {
                    incTrend.layoutChartData.visibility = View.GONE
                }
            })
            lineChart.invalidate()
        }
    }

    /**
     * 走势图数据设置
     */
    private fun chartDataInit(c: Int, dataSet: LineDataSet, list: ArrayList<Int>) {
        // Shared by both teams: only the line color and the per-point circle colors differ; the
        // highlight line is always orange.
        dataSet.color = c //设置线条颜色
        dataSet.setCircleColors(list) //设置数据圆点颜色
        dataSet.lineWidth = 3f //设置线条宽度
        dataSet.circleRadius = 3f //设置圆点大小
        dataSet.circleHoleRadius = 3f //设置小圆点中空大小
        dataSet.setDrawFilled(false) //设置是否填充
        dataSet.setDrawValues(false) //设置是否显示数据点的Y值
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER //设置折线曲线
        dataSet.setDrawHighlightIndicators(true) //设置是否显示选中数据的辅助线
        dataSet.setDrawHorizontalHighlightIndicator(false) //设置选中数据X辅助线
        dataSet.highLightColor = Color.parseColor("#FFFB7B2D") //设置选中辅助线颜色
        dataSet.highlightLineWidth = 1f //设置选中辅助线宽度
    }

    /**
     * "0" gives loss (负), "1" gives draw (平), and every other code, including "3" and unknown
     * codes, gives win (胜).
     */
    internal fun getSpf(type: String): String {
        return when (type) {
            "0" -> "负"
            "1" -> "平"
            else -> "胜"
        }
    }

    /**
     * Rebuilds all tabs and pages from the pointsDetail response. It collects sections into a map
     * keyed by their "order" value and tags each with a display type ("1" table, "2"
     * bracketsGraphs, "3" bracketsChart). It then emits one radio button and one page per section,
     * or per stage table, in descending order.
     */
    private fun initData(data: JSONObject) {
        viewBind?.let { bind ->
            if (bind.pointsGroup.childCount > 0) bind.pointsGroup.removeAllViews()
            if (pointsFragments.size > 0) pointsFragments.clear()
            val map = HashMap<Int, JSONObject>()
            val ranks = JsonTools.getList(data, "ranks")
            // An empty ranks list is taken to mean a cup, whose tables then come from "groups".
            mode = if (ranks.isEmpty()) "2" else "1" //1是正常积分，2是杯赛
            if (mode == "1") //常规赛
            {
                // Only a single rank entry can be marked isRank, and only when its order is 1; the
                // recent-form checkbox is shown only in this case.
                if (ranks.size == 1) {
                    val jsonObject = ranks.getJSONObject(0)
                    jsonObject["type"] = "1"
                    val orderInt = JsonTools.getDataInt(jsonObject, "order").toInt()
                    jsonObject["isRank"] = if (orderInt == 1) 1 else 0
                    // Sections share one map keyed by order, so a later section with the same
                    // order replaces an earlier one: bracketsGraphs over bracketsChart over ranks
                    // or groups.
                    map[orderInt] = jsonObject
                    bind.pointsBox.visibility = View.VISIBLE
                } else {
                    ranks.forEach { v ->
                        val jsonObject = v as JSONObject
                        jsonObject["type"] = "1"
                        val orderInt = JsonTools.getDataInt(jsonObject, "order").toInt()
                        map[orderInt] = jsonObject
                    }
                }
            } else //杯赛
            {
                val groups = JsonTools.getList(data, "groups")
                groups.forEach { v ->
                    val jsonObject = v as JSONObject
                    jsonObject["type"] = "1"
                    val orderInt = JsonTools.getDataInt(jsonObject, "order").toInt()
                    map[orderInt] = jsonObject
                }
            }
            val bracketsChart = JsonTools.getList(data, "bracketsChart")
            bracketsChart.forEach { v ->
                val jsonObject = v as JSONObject
                jsonObject["type"] = "3"
                val orderInt = JsonTools.getDataInt(jsonObject, "order").toInt()
                map[orderInt] = jsonObject
            }
            val bracketsGraphs = JsonTools.getList(data, "bracketsGraphs")
            bracketsGraphs.forEach { v ->
                val jsonObject = v as JSONObject
                jsonObject["type"] = "2"
                val orderInt = JsonTools.getDataInt(jsonObject, "order").toInt()
                map[orderInt] = jsonObject
            }
            // The highest order becomes the first tab and page.
            map.keys.sortedDescending().forEach { key ->
                map[key]?.let { jsonObject ->
                    val showType = JsonTools.getDataInt(jsonObject, "type")
                    if (showType == "1") {
                        if (mode == "1") {
                            val stageTable = JsonTools.getList(jsonObject, "stageTable")
                            val isRank = JsonTools.getDataInt(jsonObject, "isRank")
                            // A ranked league gets one tab per stage table, named by tableName.
                            // Otherwise only the first stage table is shown, under the stage name,
                            // and nothing is added when stageTable is empty.
                            if (isRank == "1") {
                                stageTable.forEach { table ->
                                    val tabJs = table as JSONObject
                                    // childCount before adding equals the new button's index, and
                                    // the addFragment call that follows puts its page at the same
                                    // index.
                                    addRadio(bind.pointsGroup.childCount, JsonTools.getDataStr(tabJs, "tableName"))
                                    val dataList = JsonTools.getList(tabJs, "tables")
                                    addFragment(dataList, showType)
                                }
                            } else if (stageTable.size > 0) {
                                addRadio(bind.pointsGroup.childCount, JsonTools.getDataStr(jsonObject, "stage"))
                                val dataList = JsonTools.getList(stageTable.getJSONObject(0), "tables")
                                addFragment(dataList, showType)
                            }
                        } else {
                            addRadio(bind.pointsGroup.childCount, JsonTools.getDataStr(jsonObject, "stage"))
                            val subt = JsonTools.getList(jsonObject, "groupList")
                            addFragment(subt, showType)
                        }
                    } else if (showType == "2") {
                        addRadio(bind.pointsGroup.childCount, JsonTools.getDataStr(jsonObject, "bracket"))
                        val subt = JsonTools.getList(jsonObject, "roundList")
                        addFragment(subt, showType)
                    } else {
                        addRadio(bind.pointsGroup.childCount, JsonTools.getDataStr(jsonObject, "round"))
                        val subb = JsonTools.getList(jsonObject, "lineup")
                        addFragment(subb, showType)
                    }
                }
            }
            val showSize = pointsFragments.size
            // Swiping is disabled, so pages change only through the radio group; saved state is
            // off because the pages are rebuilt on each response.
            bind.viewpager2Points.isSaveEnabled = false
            bind.viewpager2Points.isUserInputEnabled = false
            // Keeps every page alive off screen, with a floor of 1 since the limit must be
            // positive. For example, 4 pages give a limit of 3.
            bind.viewpager2Points.offscreenPageLimit = if (showSize > 1) showSize - 1 else 1
            bind.viewpager2Points.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, pointsFragments)
            bind.viewpager2Points.unregisterOnPageChangeCallback(pageChangeCallback)
            bind.viewpager2Points.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private fun addRadio(i: Int, tab: String) {
        viewBind?.let { bind ->
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.view_match_tab_radio, null) as RadioButton
            view.id = i
            view.text = tab
            val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every button after the first overlaps its left neighbor by 4dp. Only the first
            // starts checked, which matches the pager's initial page 0.
            if (i != 0) params.marginStart = SizeUtils.dp2px(-4F)
            view.isChecked = i == 0
            bind.pointsGroup.addView(view, params)
        }
    }

    /**
     * Must run after mode is set, since mode goes into the arguments; the section's JSON array is
     * passed as a string under "data".
     */
    private fun addFragment(subb: JSONArray, type: String) {
        val fragment: BaseFragment<*> = if (type == "1") MatchPointsListFragment()
        else if (type == "2") MatchKnockoutFragment()
        else BracketMatchFragment()
        val bundle = Bundle()
        bundle.putString("data", subb.toString())
        bundle.putString("type", mode)
        fragment.arguments = bundle
        pointsFragments.add(fragment)
    }

    private fun requestData() {
        // All three requests share the same league, season and match parameters; the match id
        // comes from AppData, not from matchInfo.
        val map = HashMap<String, Any?>()
        map["leagueId"] = JsonTools.getDataStr(matchInfo, "sclassId")
        map["seasonId"] = JsonTools.getDataStr(matchInfo, "seasonId")
        map["matchId"] = AppData.scheduleId
        // Responses can arrive in any order; onReceive tells them apart by these tags.
        request.okhttpRequestGet(1, Url.rankTrend, map, this)
        request.okhttpRequestGet(2, Url.pointsDetail, map, this)//常规赛rank，杯赛groups
        request.okhttpRequestGet(3, Url.matchDescription, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Loading stops on every response, including ones whose code is not 200; those leave the
        // current content as it was.
        val js = JSONObject.parseObject(model.json)
        stopLoading()
        LogTools.getInstance().debug("+++++++++++积分++++++++++++++" + js)
        val code = DataRequest.getCode(js)
        if (code == 200) {
            val data = DataRequest.getData(js)
            when (model.tag) {
                1 -> initChartLine(data)                        //近况
                2 -> initData(data)                             //积分
                // The description is shown only for non-empty rules and is not hidden again by a
                // later empty response.
                3 -> {
                    viewBind?.let { bind ->
                        val content = JsonTools.getDataStr(data, "rules")
                        if (content.isNotEmpty()) {
                            bind.layoutDescription.visibility = View.VISIBLE
                            bind.tvDescription.text = content
                        }
                    }
                }
            }
        }
    }

    /**
     * A failure only stops the loading indicators; whatever was shown before stays.
     */
    override fun onFailure(info: String) {
        stopLoading()
    }

    /**
     * Called by every response, so the first of the three requests to finish ends the refresh and
     * hides the full-screen animation.
     */
    private fun stopLoading() {
        viewBind?.let {
            cancelRefresh(it.swipeLoadRefresh)
            val laPointsFull = it.laPointsFull
            if (laPointsFull.visibility == View.VISIBLE) {
                laPointsFull.visibility = View.GONE
                laPointsFull.cancelAnimation()
            }
        }
    }

    /**
     * Setup waits for the first resume rather than view creation; the isShowView() guard keeps
     * later resumes from repeating the requests.
     */
    override fun onResume() {
        super.onResume()
        if (!isShowView()) {
            init()
        }
    }
}
