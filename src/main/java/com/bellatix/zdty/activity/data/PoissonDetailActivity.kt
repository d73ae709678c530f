/*
 * Shows the detail screen for one match. It reads a match id from the launching intent, requests
 * that match's Poisson detail from the server, and fills the header, a list of home-versus-guest
 * stat rows and a line chart from the returned "detail" object. Control runs from onCreate to init
 * to getData, and the HTTP layer then calls back onReceive, which hands the parsed object to
 * initData. initData builds eight stat rows through addDataCount, appending them in call order,
 * and then draws the goal curves through initChartLine. matchId is the only state kept between
 * these steps, and init must set it before getData sends it.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityPoissonDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith

/**
 * Acts as its own HttpListener, so the response to the request made in getData comes back to
 * onReceive in this class.
 */
class PoissonDetailActivity : BaseActivity<ActivityPoissonDetailBinding>(), HttpListener {

    /**
     * Set in init from the "matchId" extra and sent by getData as the only request parameter.
     */
    private var matchId = ""

    companion object {
        /**
         * Starts this screen with the match id stored under the same "matchId" key that init reads
         * back.
         */
        fun onNewIntent(context: FragmentActivity, matchId: String) {
            val intent = Intent(context, PoissonDetailActivity::class.java)
            intent.putExtra("matchId", matchId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        matchId = intent.getStringExtra("matchId").toString()
        viewBind?.let {
            setTopBarHeight(it.rlTitle)
            it.poissonBack.setOnClickListener { finish() }
        }
        // The request goes out only after matchId has been read, because getData puts it into the
        // query map.
        getData()
    }

    /**
     * Each team name is written to three text views and each logo to two image views, all from the
     * same fields of data.
     */
    private fun initData(data: JSONObject) {
        viewBind?.let {
            it.tvTitle.text = JsonTools.getDataStr(data, "league")
            it.tvSubTitle.text = JsonTools.getDataStr(data, "matchTimeStr")
            val homeTeam = JsonTools.getDataStr(data, "home")
            val guestTeam = JsonTools.getDataStr(data, "away")
            val homeLogo = JsonTools.getDataStr(data, "homeLogo")
            val guestLogo = JsonTools.getDataStr(data, "awayLogo")
            GlideUtil.loadImage(homeLogo, it.ivHomeTeam, R.color.transparent)
            GlideUtil.loadImage(homeLogo, it.ivHomeTeamLogo, R.color.transparent)
            GlideUtil.loadImage(guestLogo, it.ivGuestTeam, R.color.transparent)
            GlideUtil.loadImage(guestLogo, it.ivGuestTeamLogo, R.color.transparent)
            it.tvHomeTeam.text = homeTeam
            it.tvLeftTeam1.text = homeTeam
            it.tvLeftTeam2.text = homeTeam
            it.tvGuestTeam.text = guestTeam
            it.tvRightTeam1.text = guestTeam
            it.tvRightTeam2.text = guestTeam
            //排名
            val homeOrder = JsonTools.getDataInt(data, "homeOrder")
            val guestOrder = JsonTools.getDataInt(data, "awayOrder")
            // A rank of "0" shows nothing, and any other value is bracketed, so "5" shows as
            // "[5]".
            it.tvHomeRank.text = if (homeOrder == "0") "" else "[$homeOrder]"
            it.tvGuestRank.text = if (guestOrder == "0") "" else "[$guestOrder]"
            var hData = JsonTools.getDataStr(data, "homeGoals")//进球数
            var gData = JsonTools.getDataStr(data, "awayGoals")//进球数
            // The type number picks the row label in addDataCount, and rows appear in the order of
            // these calls, with goals first and long-ball rate last.
            addDataCount(1, hData, gData)
            hData = JsonTools.getDataStr(data, "homeGoalsAgainst")//丢球数
            gData = JsonTools.getDataStr(data, "awayGoalsAgainst")//丢球数
            addDataCount(2, hData, gData)
            hData = JsonTools.getDataStr(data, "homeShots")//射门数
            gData = JsonTools.getDataStr(data, "awayShots")//射门数
            addDataCount(3, hData, gData)
            hData = JsonTools.getDataStr(data, "homeShotsOnTarget")//射正数
            gData = JsonTools.getDataStr(data, "awayShotsOnTarget")//射正数
            addDataCount(4, hData, gData)
            hData = JsonTools.getDataStr(data, "homePasses")//传球数
            gData = JsonTools.getDataStr(data, "awayPasses")//传球数
            addDataCount(5, hData, gData)
            hData = JsonTools.getDataStr(data, "homePassesRate")//传球率
            gData = JsonTools.getDataStr(data, "awayPassesRate")//传球率
            addDataCount(6, hData, gData)
            hData = JsonTools.getDataStr(data, "homeLongBalls")//长传数
            gData = JsonTools.getDataStr(data, "awayLongBalls")//长传数
            addDataCount(7, hData, gData)
            hData = JsonTools.getDataStr(data, "homeLongBallsRate")//长传率
            gData = JsonTools.getDataStr(data, "awayLongBallsRate")//长传率
            addDataCount(8, hData, gData)
            val hGoalsRatesList = JsonTools.getList(data, "homeGoalsRates")
            val gGoalsRatesList = JsonTools.getList(data, "awayGoalsRates")
            // Both lists are passed on as read, and initChartLine skips the chart when either one
            // is empty.
            initChartLine(hGoalsRatesList, gGoalsRatesList)
        }
    }

    /**
     * 添加项目数据
     * @param type 1进球数 2丢球数 3射门数 4射正数 5传球数 6传球率 7长传数 8长传率
     */
    private fun addDataCount(type: Int, hData: String, gData: String) {
        // Each call inflates a new row and appends it to dataLayout, and nothing here removes
        // earlier rows.
        val layout = LayoutInflater.from(activity).inflate(R.layout.include_poisson_data, null)
        val tvHomeTeamScore = layout.findViewById<TextView>(R.id.tv_home_team_score)
        val tvMoreDataType = layout.findViewById<TextView>(R.id.tv_more_data_type)
        val tvGuestTeamScore = layout.findViewById<TextView>(R.id.tv_guest_team_score)
        // Only the two rate rows, types 6 and 8, get a percent sign, so "52" shows as "52%" for
        // type 6 but as "52" for type 5.
        val unit = if (type == 6 || type == 8) "%" else ""
        tvHomeTeamScore.text = "${hData}$unit"
        tvGuestTeamScore.text = "${gData}$unit"
        // Any type outside 1 to 7 falls into else and is labelled as the long-ball success rate.
        val moreTypeStr: String = when (type) {
            1 -> "进球数"
            2 -> "丢球数"
            3 -> "射门数"
            4 -> "射正数"
            5 -> "传球数"
            6 -> "传球成功率"
            7 -> "长传数"
            else -> "长传成功率"
        }
        tvMoreDataType.text = moreTypeStr
        val ivHome = layout.findViewById<TextView>(R.id.tv_home)
        val ivGuest = layout.findViewById<TextView>(R.id.tv_guest)
        DrawableTool.horRound(ivHome, "#FFFB7B2E", 6f, 3)
        DrawableTool.horRound(ivGuest, "#FF6175CA", 6f, 4)
        // Both bars share the screen width less 60dp, and each bar's pixel width is its progress
        // fraction times this value, at a fixed 4dp height.
        val totalViewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
        val lineHeight = SizeUtils.dp2px(4f)
        val totalCount = Arith.add(hData, gData).toString()
        val hProgress: String
        val gProgress: String
        // When the two counts add up to zero, each side gets half, so with a 900 px total width
        // both bars become 450 px wide.
        if (Arith.CompareTheSize(totalCount, "0") == 0) {//AB两队的总数为0
            hProgress = "0.5"
            gProgress = "0.5"
        } else {
            hProgress = Arith.div(totalCount, hData, 2).toString()
            gProgress = Arith.div(totalCount, gData, 2).toString()
        }
        //设置比例
        AppView.setViewWH(ivHome, Arith.mul(hProgress, totalViewWidth.toString()).toInt(), lineHeight)
        AppView.setViewWH(ivGuest, Arith.mul(gProgress, totalViewWidth.toString()).toInt(), lineHeight)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the container's width and
        // sizes its own height.
        viewBind?.let { it.dataLayout.addView(layout, LinearLayout.LayoutParams(-1, -2)) }
    }

    /**
     * 主客队进球数概率走势
     */
    private fun initChartLine(hList: JSONArray, gList: JSONArray) {
        // With either list empty, the method returns before rlChartLine is made visible or any
        // chart data is set.
        if(hList.isEmpty() || gList.isEmpty()) return
        viewBind?.let {
            it.rlChartLine.visibility = View.VISIBLE
            val hValue = ArrayList<Entry>()
            val gValue = ArrayList<Entry>()
            // Each entry's x is its list index, which the x-axis formatter below turns into a
            // goal-count label, and guest values are read at the same indexes as home values.
            for (i in 0 until hList.size) {
                // Each element is converted to its string form and parsed as a float.
                hValue.add(Entry(i.toFloat(), hList[i].toString().toFloat()))
                gValue.add(Entry(i.toFloat(), gList[i].toString().toFloat()))
            }
            //home
            val chartHome = LineDataSet(hValue, "")
            chartDataInit(Color.parseColor("#FF6175CA"), chartHome)
            //guest
            val chartGuest = LineDataSet(gValue, "")
            chartDataInit(Color.parseColor("#FFF29132"), chartGuest)
            val lineChart = it.lineChart
            // The guest set is listed first and the home set second, and the chart draws data sets
            // in list order, so the home curve is painted over the guest one.
            lineChart.data = LineData(chartGuest, chartHome)
            lineChart.legend.isEnabled = false//图例
            lineChart.description.isEnabled = false//不显示图表的描述
            lineChart.axisRight.isEnabled = false//不显示右Y坐标轴
            // A tap selects a point only when it lands within 20 dp of it.
            lineChart.maxHighlightDistance = 20f
            lineChart.setScaleEnabled(false)//禁用缩放
            //设置X轴
            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM//X轴显示在底部
            xAxis.setDrawGridLines(true)//绘制网格线
            xAxis.setDrawAxisLine(true)//绘制坐标轴线
            xAxis.axisLineColor = Color.parseColor("#f4f4f4")//坐标轴的颜色
            xAxis.gridColor = Color.parseColor("#ffffff")////设置网格线颜色
            xAxis.axisLineWidth = 2f//坐标轴的宽度
            xAxis.textColor = Color.parseColor("#5d5d5d")//X轴字体颜色
            xAxis.textSize = 12f//X轴字体大小
            // Forcing exactly 8 labels matches the 8 names below, so IndexAxisValueFormatter turns
            // x value 3 into "3" and x value 7 into "7+".
            xAxis.setLabelCount(8, true)//设置X轴显示的个数
            xAxis.valueFormatter = IndexAxisValueFormatter(listOf("0", "1", "2", "3", "4", "5", "6", "7+"))//设置适配器
            //Y轴
            val axisLeft = lineChart.axisLeft
            axisLeft.setDrawGridLines(true)//绘制网格线
            axisLeft.setDrawAxisLine(false)//不绘制坐标轴线
            axisLeft.gridLineWidth = 1f//网格线的宽度
            // The y axis starts at 0 whatever the data holds.
            axisLeft.axisMinimum = 0f
            axisLeft.gridColor = Color.parseColor("#f4f4f4")//设置网格线颜色
            axisLeft.textColor = Color.parseColor("#5d5d5d")//Y轴字体颜色
            axisLeft.textSize = 12f//Y轴字体大小
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // Adds a percent sign to the default label, so a gridline at 25 reads "25%".
                    return super.getAxisLabel(value, axis) + "%"//重写Y轴单位 %
                }
            }
            lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    if (e != null) {
                        // The selected entry's x is used as an index into both lists, so picking a
                        // point on either curve shows both teams' values for that goal count; for
                        // example, x = 2 shows hValue[2] and gValue[2].
                        val x = e.x.toInt()
                        it.layoutChartData.visibility = View.VISIBLE
                        val homeData = hValue[x].y.toString()
                        it.tvHomeData.text = "${homeData}%"
                        val guestData = gValue[x].y.toString()
                        it.tvGuestData.text = "${guestData}%"
                    }
                }

                override fun onNothingSelected() {
                    // Clearing the selection hides the value panel that onValueSelected showed.
                    it.layoutChartData.visibility = View.GONE
                }

            })
            //刷新
            lineChart.invalidate()
        }
    }

    /**
     * 设置曲线形状
     */
    private fun chartDataInit(c: Int, dataSet: LineDataSet) {
        // Both curves get the same style, and only the colour passed in differs between home and
        // guest.
        dataSet.color = c//曲线颜色
        dataSet.setCircleColor(c)//点的颜色
        dataSet.lineWidth = 1f//线宽
        dataSet.circleRadius = 4f//曲点大小
        dataSet.circleHoleRadius = 3f//内圈
        dataSet.setDrawFilled(true)//画填充
        dataSet.setDrawValues(false)//不显示点的数字
        dataSet.fillColor = c//填充颜色同线颜色
        // A selected point gets only a vertical highlight line, 2 wide, and the horizontal one
        // stays off.
        dataSet.setDrawHighlightIndicators(true)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.highLightColor = Color.parseColor("#FFFB7B2D")
        dataSet.highlightLineWidth = 2f
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        map["matchId"] = matchId
        // The request code is 1 and this activity is the listener, so the result is delivered to
        // onReceive.
        getRequest().okhttpRequestGet(1, Url.getPoissonDetail, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val obj = JSONObject.parseObject(model.json)
        // Any code other than 200 leaves the screen unchanged, with no rows and no chart.
        if (DataRequest.getCode(obj) != 200) return
        // Only the "detail" object inside the response data is used to fill the screen.
        val data = JsonTools.getData(DataRequest.getData(obj), "detail")
        initData(data)
    }

    override fun onFailure(info: String) {

    }
}
