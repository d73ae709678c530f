/*
 * Fetches ranking-trend data for one match and draws it as two lines, home and guest, on a line
 * chart. The flow runs onCreate, then init, then requestData; the HTTP layer calls back into
 * onReceive, which pulls the "home" and "away" arrays out and passes them to initChartLine.
 * initChartLine turns each array into chart points and circle colours, then styles both data sets
 * through chartDataInit. colorMap holds the fixed colours that each point's resultCode selects.
 */
package com.bellatix.zdty.activity

import android.graphics.Color
import android.os.Bundle
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityDemoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools

class DemoActivity : BaseActivity<ActivityDemoBinding>(), HttpListener {

    /* 图表颜色（按 resultCode） */
    private val colorMap = mapOf(
        "3" to Color.parseColor("#FFC02A2A"),
        "1" to Color.parseColor("#FF6175CA"),
        "0" to Color.parseColor("#FF3EC5A7")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // If viewBind is null, the whole block is skipped, so no request is sent and the chart is
        // never filled.
        viewBind?.apply {
            setTopBarHeight(root)
            requestData()
        }
    }

    /**
     * Both arrays are read with the same index, so gList must hold at least as many items as
     * hList. Each position becomes the x value, so five home items give x values 0 to 4 on both
     * lines.
     */
    private fun initChartLine(hList: JSONArray, gList: JSONArray) {
        viewBind?.apply {
            var index = 0

            /* 数据集合 */
            val dataHome = ArrayList<Entry>()
            val dataGuest = ArrayList<Entry>()

            /* 圆圈颜色（根据 resultCode） */
            val colorHome = ArrayList<Int>()
            val colorGuest = ArrayList<Int>()

            // The loop is bounded by hList alone, so extra items at the end of gList are never
            // drawn.
            while (index < hList.size) {
                val homePoint = hList.getJSONObject(index)
                val guestPoint = gList.getJSONObject(index)

                /* 主队数据/客队数据 */
                dataHome.add(Entry(index.toFloat(), JsonTools.getDataInt(homePoint, "ranking").toFloat()))
                dataGuest.add(Entry(index.toFloat(), JsonTools.getDataInt(guestPoint, "ranking").toFloat()))

                /* 根据 resultCode 设置圆圈颜色 */
                colorMap[JsonTools.getDataInt(homePoint, "resultCode")]?.let { colorHome.add(it) }
                // A resultCode with no entry in colorMap adds no colour. In that case the colour
                // list can end up shorter than the list of points.
                colorMap[JsonTools.getDataInt(guestPoint, "resultCode")]?.let { colorGuest.add(it) }
                index += 1
            }

            /* 数据集合初始化 */
            val homeSet = LineDataSet(dataHome, "")
            // The two sets differ only in their line colour and circle colours; every other style
            // comes from the shared chartDataInit.
            chartDataInit(Color.parseColor("#FFFB7B2D"), homeSet, colorHome)

            val guestSet = LineDataSet(dataGuest, "")
            // The guest set is listed first and the home set last. MPAndroidChart draws data sets
            // in list order, so the home line is painted over the guest line where they cross.
            chartDataInit(Color.parseColor("#FF6175CA"), guestSet, colorGuest)

            /* 创建 LineData */
            val lineData = LineData(guestSet, homeSet)
            // The left axis is inverted and fixed to 1–20, so ranking 1 sits at the top and
            // ranking 20 at the bottom. A ranking of 3, for example, is drawn near the top. Values
            // outside 1–20 fall outside the visible range. Scaling is turned off, so this range
            // stays fixed.
            lineChart.apply {
                /* 设置 LineData */
                data = lineData

                /* 隐藏图例 */
                legend.isEnabled = false

                /* 隐藏描述 */
                description.isEnabled = false

                /* 右边的Y轴隐藏 */
                axisRight.isEnabled = false

                /* 阻止 x/y 轴缩放 */
                setScaleEnabled(false)

                /* x轴 */
                xAxis.apply {
                    /* x轴整体位置 */
                    position = XAxis.XAxisPosition.BOTTOM
                    /* 是否绘制x轴网格线，默认为true */
                    setDrawGridLines(true)
                    /* 是否绘制x轴轴线(边框线)，默认为true */
                    setDrawAxisLine(true)
                    /* 设置边框线颜色，默认为LTGRAY */
                    axisLineColor = Color.parseColor("#f4f4f4")
                    /* 设置网格线颜色，默认为LTGRAY */
                    gridColor = Color.parseColor("#ffffff")
                    /* 设置边框线宽度，默认0.75f，单位dp */
                    axisLineWidth = 2f
                    /* 设置轴标签颜色，默认为BLACK */
                    textColor = Color.parseColor("#5d5d5d")
                    /* 设置轴标签的尺寸，默认10f，单位dp */
                    textSize = 10f
                }

                /* y轴 */
                axisLeft.apply {
                    /* 是否绘制y轴网格线，默认为true */
                    setDrawGridLines(true)
                    /* 是否绘制y轴轴线(边框线)，默认为true */
                    setDrawAxisLine(false)
                    /* 反转坐标 */
                    isInverted = true
                    /* 网格线宽度 */
                    gridLineWidth = 1f
                    /* y最小临界值 */
                    axisMinimum = 1f
                    /* y最大临界值 */
                    axisMaximum = 20f
                    /* 设置网格线颜色，默认为LTGRAY */
                    gridColor = Color.parseColor("#f4f4f4")
                    /* 设置轴标签颜色，默认为BLACK */
                    textColor = Color.parseColor("#5d5d5d")
                    /* 设置轴标签的尺寸，默认10f，单位dp */
                    textSize = 10f
                }

                /* 数据选择监听器 */
                setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        e?.x
                    }

                    override fun onNothingSelected() {}
                })

                /* 刷新 */
                invalidate()
            }
        }
    }

    /**
     * 图表数据集合初始化
     *
     * @param color:Int 数据折线颜色
     * @param chartSet:LineDataSet 图表数据源
     * @param colorList:ArrayList<Int> 数据源颜色
     */
    private fun chartDataInit(color: Int, chartSet: LineDataSet, colorList: ArrayList<Int>) {
        // Styles the given set in place and returns nothing, so it must run before the set is
        // handed to the chart. Only the vertical highlight line is drawn when a point is tapped,
        // because the horizontal one is turned off.
        chartSet.apply {
            /* 折线颜色 */
            this.color = color

            /* 圆圈颜色 */
            setCircleColors(colorList)

            /* 折线宽度 */
            lineWidth = 3f

            /* 外圆半径 */
            circleRadius = 4f

            /* 空心圆半径 */
            circleHoleRadius = 4f

            /* 是否填充 */
            setDrawFilled(false)

            /* 不绘制坐标值 */
            setDrawValues(false)

            /* 设置曲线显示圆滑度 */
            mode = LineDataSet.Mode.CUBIC_BEZIER

            /* 点击后显示交点 */
            setDrawHighlightIndicators(true)

            /* 不显示水平高亮线 */
            setDrawHorizontalHighlightIndicator(false)

            /* 设置高亮线颜色 */
            highLightColor = Color.parseColor("#FFFB7B2D")

            /* 设置高亮线宽 */
            highlightLineWidth = 1f
        }
    }

    private fun requestData() {
        val map = HashMap<String, Any>().apply {
            put("matchId", "4175185")
        }
        // The activity passes itself as the listener, so the reply comes back through onReceive or
        // onFailure. The match id is a fixed value.
        getRequest().okhttpRequestGet(1, Url.rankTrend, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        // If parsing yields null, the non-null assertion on the next line throws instead of
        // skipping the response.
        val resJson = JSONObject.parseObject(model?.json)
        // Only a code of 200 leads to drawing; any other code is dropped with no message and the
        // chart stays empty.
        if (DataRequest.getCode(resJson!!) == 200) {
            val data = DataRequest.getData(resJson)

            /* 得到主队/客队集合 */
            val hList = JsonTools.getList(data, "home")
            // The "home" array feeds the home line and the "away" array feeds the guest line.
            val gList = JsonTools.getList(data, "away")

            /* 初始化图表 */
            initChartLine(hList, gList)
        }
    }

    override fun onFailure(info: String) {

    }

}
